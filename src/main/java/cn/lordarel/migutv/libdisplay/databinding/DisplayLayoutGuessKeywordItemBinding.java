/*
 * Wraps the display_layout_guess_keyword_item layout, whose root is itself the single TextView, so
 * no child lookups are needed. bind only null-checks and casts the root, and both fields refer to
 * that one view.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayLayoutGuessKeywordItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final TextView guessKeywordItemTxt;

  private DisplayLayoutGuessKeywordItemBinding(@NonNull TextView rootView,
      @NonNull TextView guessKeywordItemTxt) {
    this.rootView = rootView;
    this.guessKeywordItemTxt = guessKeywordItemTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayLayoutGuessKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayLayoutGuessKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.display_layout_guess_keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayLayoutGuessKeywordItemBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and a binding holding null views would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView guessKeywordItemTxt = (TextView) rootView;

    return new DisplayLayoutGuessKeywordItemBinding((TextView) rootView, guessKeywordItemTxt);
  }
}
