package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.TvMatchInfoTabLayout;
import cn.lordarel.migutv.libplaydetail.R;

/** Binding for include_play_details_tab_layout, the tab row that the top-toast presenters include. */
public final class IncludePlayDetailsTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TvMatchInfoTabLayout rootView;

  private IncludePlayDetailsTabLayoutBinding(@NonNull TvMatchInfoTabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TvMatchInfoTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayDetailsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayDetailsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_play_details_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayDetailsTabLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludePlayDetailsTabLayoutBinding((TvMatchInfoTabLayout) rootView);
  }
}
