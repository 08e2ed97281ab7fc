package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cn.lordarel.migutv.setting.R;

/** Binding for follow_level_1. */
public final class FollowLevel1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final LinearLayout itemTabLayout;

  @NonNull
  public final TextView itemTabTitle;

  private FollowLevel1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemContainer, @NonNull LinearLayout itemTabLayout, @NonNull TextView itemTabTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemTabLayout = itemTabLayout;
    this.itemTabTitle = itemTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowLevel1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_tab_layout;
      LinearLayout itemTabLayout = rootView.findViewById(id);
      if (itemTabLayout == null) {
        break missingId;
      }

      id = R.id.item_tab_title;
      TextView itemTabTitle = rootView.findViewById(id);
      if (itemTabTitle == null) {
        break missingId;
      }

      return new FollowLevel1Binding((FrameLayout) rootView, (FrameLayout) rootView, itemTabLayout, itemTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
