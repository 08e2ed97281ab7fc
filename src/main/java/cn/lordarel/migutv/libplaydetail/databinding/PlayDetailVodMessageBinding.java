/*
 * Wraps the play_detail_vod_message layout and exposes its root RelativeLayout and seven child
 * views as typed final fields. These include a VideoDetailMoreMessage, a MiGuMarqueeView and two
 * MGSimpleDraweeView instances. Every instance comes from bind, called directly for an already
 * inflated view or through either inflate overload. bind checks the ids one at a time and stops at
 * the first one that is missing.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuMarqueeView;
import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.widget.vodmessage.VideoDetailMoreMessage;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailVodMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actorName;

  @NonNull
  public final RelativeLayout contentDetailLl;

  @NonNull
  public final MGSimpleDraweeView img4k;

  @NonNull
  public final MGSimpleDraweeView imgVip;

  @NonNull
  public final VideoDetailMoreMessage introductionName;

  @NonNull
  public final MiGuMarqueeView topName;

  @NonNull
  public final TextView typeName;

  private PlayDetailVodMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actorName, @NonNull RelativeLayout contentDetailLl,
      @NonNull MGSimpleDraweeView img4k, @NonNull MGSimpleDraweeView imgVip,
      @NonNull VideoDetailMoreMessage introductionName, @NonNull MiGuMarqueeView topName,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.actorName = actorName;
    this.contentDetailLl = contentDetailLl;
    this.img4k = img4k;
    this.imgVip = imgVip;
    this.introductionName = introductionName;
    this.topName = topName;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailVodMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailVodMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root even though attachToRoot is
    // false. The explicit addView below does the attaching, and that call needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.play_detail_vod_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailVodMessageBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view when a lookup fails.
    int id;
    // The seven lookups run in the order written, and only the first missing one is reported. A
    // layout missing several ids therefore shows them one per failed run.
    missingId: {
      id = R.id.actor_name;
      TextView actorName = rootView.findViewById(id);
      if (actorName == null) {
        break missingId;
      }

      id = R.id.contentDetailLl;
      RelativeLayout contentDetailLl = rootView.findViewById(id);
      if (contentDetailLl == null) {
        break missingId;
      }

      id = R.id.img_4k;
      MGSimpleDraweeView img4k = rootView.findViewById(id);
      if (img4k == null) {
        break missingId;
      }

      id = R.id.img_vip;
      MGSimpleDraweeView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.introduction_name;
      // The local is typed as VideoDetailMoreMessage, so the view under introduction_name must be
      // that class or a subclass. Otherwise the assignment from findViewById's generic return
      // throws ClassCastException.
      VideoDetailMoreMessage introductionName = rootView.findViewById(id);
      if (introductionName == null) {
        break missingId;
      }

      id = R.id.top_name;
      MiGuMarqueeView topName = rootView.findViewById(id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only after all seven lookups pass. A wrong root
      // type therefore shows up as ClassCastException, not as the missing-id error.
      return new PlayDetailVodMessageBinding((RelativeLayout) rootView, actorName,
          contentDetailLl, img4k, imgVip, introductionName, topName, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
