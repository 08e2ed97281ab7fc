/*
 * Binds the core_js_webview_activity layout. Its root must be a RelativeLayout, and twelve child
 * views are looked up by id and kept in final fields, so callers can reach them without repeated
 * lookups. Both inflate overloads pass the new view tree to bind. bind is the only caller of the
 * private constructor, so every instance holds all twelve views non-null. If any child is missing,
 * bind throws a NullPointerException that names the resource.
 */
package cn.lordarel.migutv.libcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.R;

public final class CoreJsWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btEtag;

  @NonNull
  public final TextView btJscontent;

  /**
   * This is the only field typed as Button. The view under bt_jsdata must be a Button or a
   * subclass, while the other bt_ ids only need to be TextViews. A wrong type fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final Button btJsdata;

  @NonNull
  public final TextView tvBrowserkernel;

  @NonNull
  public final TextView tvEtag;

  @NonNull
  public final TextView tvJscontent;

  @NonNull
  public final TextView tvJslenght;

  @NonNull
  public final TextView tvLocaljslenght;

  @NonNull
  public final TextView tvZhuru1;

  @NonNull
  public final TextView tvZhuru2;

  @NonNull
  public final TextView tvZhuru3;

  @NonNull
  public final TextView tvZhuru4;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null. It stores the references as given and does no lookups of its own.
   */
  private CoreJsWebviewActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btEtag,
      @NonNull TextView btJscontent, @NonNull Button btJsdata, @NonNull TextView tvBrowserkernel,
      @NonNull TextView tvEtag, @NonNull TextView tvJscontent, @NonNull TextView tvJslenght,
      @NonNull TextView tvLocaljslenght, @NonNull TextView tvZhuru1, @NonNull TextView tvZhuru2,
      @NonNull TextView tvZhuru3, @NonNull TextView tvZhuru4) {
    this.rootView = rootView;
    this.btEtag = btEtag;
    this.btJscontent = btJscontent;
    this.btJsdata = btJsdata;
    this.tvBrowserkernel = tvBrowserkernel;
    this.tvEtag = tvEtag;
    this.tvJscontent = tvJscontent;
    this.tvJslenght = tvJslenght;
    this.tvLocaljslenght = tvLocaljslenght;
    this.tvZhuru1 = tvZhuru1;
    this.tvZhuru2 = tvZhuru2;
    this.tvZhuru3 = tvZhuru3;
    this.tvZhuru4 = tvZhuru4;
  }

  /**
   * Returns the root given to bind, narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreJsWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the inflater has no parent to build the root's layout
    // params from. The caller supplies them when the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreJsWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. The attach argument
    // is fixed at false so that the inflater returns the layout root rather than the parent, and
    // bind then searches the right tree.
    View root = inflater.inflate(R.layout.core_js_webview_activity, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreJsWebviewActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order, from bt_etag down to tv_zhuru4, and only the first absent view
    // is reported. For example, if both tv_etag and tv_zhuru2 are missing, the message names
    // tv_etag.
    missingId: {
      id = R.id.bt_etag;
      TextView btEtag = rootView.findViewById(id);
      if (btEtag == null) {
        break missingId;
      }

      id = R.id.bt_jscontent;
      TextView btJscontent = rootView.findViewById(id);
      if (btJscontent == null) {
        break missingId;
      }

      id = R.id.bt_jsdata;
      Button btJsdata = rootView.findViewById(id);
      if (btJsdata == null) {
        break missingId;
      }

      id = R.id.tv_browserkernel;
      TextView tvBrowserkernel = rootView.findViewById(id);
      if (tvBrowserkernel == null) {
        break missingId;
      }

      id = R.id.tv_etag;
      TextView tvEtag = rootView.findViewById(id);
      if (tvEtag == null) {
        break missingId;
      }

      id = R.id.tv_jscontent;
      TextView tvJscontent = rootView.findViewById(id);
      if (tvJscontent == null) {
        break missingId;
      }

      id = R.id.tv_jslenght;
      TextView tvJslenght = rootView.findViewById(id);
      if (tvJslenght == null) {
        break missingId;
      }

      id = R.id.tv_localjslenght;
      TextView tvLocaljslenght = rootView.findViewById(id);
      if (tvLocaljslenght == null) {
        break missingId;
      }

      id = R.id.tv_zhuru1;
      TextView tvZhuru1 = rootView.findViewById(id);
      if (tvZhuru1 == null) {
        break missingId;
      }

      id = R.id.tv_zhuru2;
      TextView tvZhuru2 = rootView.findViewById(id);
      if (tvZhuru2 == null) {
        break missingId;
      }

      id = R.id.tv_zhuru3;
      TextView tvZhuru3 = rootView.findViewById(id);
      if (tvZhuru3 == null) {
        break missingId;
      }

      id = R.id.tv_zhuru4;
      TextView tvZhuru4 = rootView.findViewById(id);
      if (tvZhuru4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast needs the root itself to
      // be a RelativeLayout; any other root type fails here with ClassCastException instead of the
      // missing-view message.
      return new CoreJsWebviewActivityBinding((RelativeLayout) rootView, btEtag, btJscontent,
          btJsdata, tvBrowserkernel, tvEtag, tvJscontent, tvJslenght, tvLocaljslenght, tvZhuru1,
          tvZhuru2, tvZhuru3, tvZhuru4);
    }
    // id still holds the value that returned null. This local variable shares its name with the
    // block label without conflict, because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // id that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
