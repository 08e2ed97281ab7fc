/*
 * Gives typed access to the root BaseConstraintLayout of fragment_display_main and ten child
 * views, including four FragmentContainerView slots, a ViewPager2, an MGSimpleDraweeView and a
 * plain View. Callers either create the tree through an inflate overload or wrap an existing tree
 * with bind; both routes end in bind, which resolves the ten children by ID and throws with the
 * resource name of the first one not found. No field aliases the root here, so every field except
 * rootView comes from a lookup.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libcore.widget.BaseLinearLayout;
import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class FragmentDisplayMainBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseConstraintLayout contentPageView;

  @NonNull
  public final MGSimpleDraweeView mainBackground;

  @NonNull
  public final BaseConstraintLayout mainContent;

  @NonNull
  public final FragmentContainerView mainFullvideoContainer;

  @NonNull
  public final FragmentContainerView mainShortvideoContainer;

  @NonNull
  public final FragmentContainerView mainStatusBar;

  @NonNull
  public final FragmentContainerView mainTopBarContainer;

  @NonNull
  public final ViewPager2 mainViewpager2;

  /**
   * Typed only as View, so callers need a cast to use any subtype-specific methods.
   */
  @NonNull
  public final View maxAdCon;

  @NonNull
  public final BaseLinearLayout topViewLayout;

  /**
   * Private: the only caller is bind, after every view has been found.
   */
  private FragmentDisplayMainBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout contentPageView, @NonNull MGSimpleDraweeView mainBackground,
      @NonNull BaseConstraintLayout mainContent,
      @NonNull FragmentContainerView mainFullvideoContainer,
      @NonNull FragmentContainerView mainShortvideoContainer,
      @NonNull FragmentContainerView mainStatusBar,
      @NonNull FragmentContainerView mainTopBarContainer, @NonNull ViewPager2 mainViewpager2,
      @NonNull View maxAdCon, @NonNull BaseLinearLayout topViewLayout) {
    this.rootView = rootView;
    this.contentPageView = contentPageView;
    this.mainBackground = mainBackground;
    this.mainContent = mainContent;
    this.mainFullvideoContainer = mainFullvideoContainer;
    this.mainShortvideoContainer = mainShortvideoContainer;
    this.mainStatusBar = mainStatusBar;
    this.mainTopBarContainer = mainTopBarContainer;
    this.mainViewpager2 = mainViewpager2;
    this.maxAdCon = maxAdCon;
    this.topViewLayout = topViewLayout;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_display_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so it names the missing view when the labeled block
    // is left early.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, from content_page_view to top_view_layout;
      // if several views are missing, only the first in that order is reported, for instance
      // main_background before max_ad_con.
      id = R.id.content_page_view;
      BaseConstraintLayout contentPageView = rootView.findViewById(id);
      if (contentPageView == null) {
        break missingId;
      }

      id = R.id.main_background;
      MGSimpleDraweeView mainBackground = rootView.findViewById(id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.main_content;
      BaseConstraintLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_fullvideo_container;
      FragmentContainerView mainFullvideoContainer = rootView.findViewById(id);
      if (mainFullvideoContainer == null) {
        break missingId;
      }

      id = R.id.main_shortvideo_container;
      FragmentContainerView mainShortvideoContainer = rootView.findViewById(id);
      if (mainShortvideoContainer == null) {
        break missingId;
      }

      id = R.id.main_status_bar;
      FragmentContainerView mainStatusBar = rootView.findViewById(id);
      if (mainStatusBar == null) {
        break missingId;
      }

      id = R.id.main_top_bar_container;
      FragmentContainerView mainTopBarContainer = rootView.findViewById(id);
      if (mainTopBarContainer == null) {
        break missingId;
      }

      id = R.id.main_viewpager2;
      ViewPager2 mainViewpager2 = rootView.findViewById(id);
      if (mainViewpager2 == null) {
        break missingId;
      }

      id = R.id.max_ad_con;
      View maxAdCon = rootView.findViewById(id);
      if (maxAdCon == null) {
        break missingId;
      }

      id = R.id.top_view_layout;
      BaseLinearLayout topViewLayout = rootView.findViewById(id);
      if (topViewLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the bound
      // view is not a BaseConstraintLayout.
      return new FragmentDisplayMainBinding((BaseConstraintLayout) rootView, contentPageView,
          mainBackground, mainContent, mainFullvideoContainer, mainShortvideoContainer,
          mainStatusBar, mainTopBarContainer, mainViewpager2, maxAdCon, topViewLayout);
    }
    // Converts the numeric ID into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
