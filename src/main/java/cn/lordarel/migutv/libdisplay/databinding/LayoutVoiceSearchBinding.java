/*
 * Binds layout_voice_search. Its ConstraintLayout root holds a back button, a fragment container
 * for search results, a loading group with a progress bar and tips text, a no-result container and
 * a search indicator text. Both inflate overloads end in bind. bind looks up seven ids in a fixed
 * order, stops at the first absent one and throws with its resource name; otherwise it sets each
 * field once, and no field is ever reassigned.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.libdisplay.R;

public final class LayoutVoiceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiGuTVButton btnBack;

  /**
   * Only the container view is kept; this class holds no reference to any fragment placed inside
   * it.
   */
  @NonNull
  public final FragmentContainerView conSearchResult;

  /**
   * indiLoading and loadingProgressBar are looked up separately, and nothing here requires one to
   * be nested in the other, because findViewById searches the whole tree under the root.
   */
  @NonNull
  public final ConstraintLayout indiLoading;

  @NonNull
  public final LinearLayout indiNoResultContainer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView txtSearchIndicator;

  @NonNull
  public final TextView videoLoadingTips;

  private LayoutVoiceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiGuTVButton btnBack, @NonNull FragmentContainerView conSearchResult,
      @NonNull ConstraintLayout indiLoading, @NonNull LinearLayout indiNoResultContainer,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView txtSearchIndicator,
      @NonNull TextView videoLoadingTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.conSearchResult = conSearchResult;
    this.indiLoading = indiLoading;
    this.indiNoResultContainer = indiNoResultContainer;
    this.loadingProgressBar = loadingProgressBar;
    this.txtSearchIndicator = txtSearchIndicator;
    this.videoLoadingTips = videoLoadingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_voice_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceSearchBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    // Lookup order decides what is reported: if con_search_result and video_loading_tips are both
    // missing, bind breaks at the second lookup with id equal to R.id.con_search_result.
    missingId: {
      id = R.id.btn_back;
      MiGuTVButton btnBack = (MiGuTVButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.con_search_result;
      FragmentContainerView conSearchResult = (FragmentContainerView) rootView.findViewById(id);
      if (conSearchResult == null) {
        break missingId;
      }

      id = R.id.indi_loading;
      ConstraintLayout indiLoading = (ConstraintLayout) rootView.findViewById(id);
      if (indiLoading == null) {
        break missingId;
      }

      id = R.id.indi_no_result_container;
      LinearLayout indiNoResultContainer = (LinearLayout) rootView.findViewById(id);
      if (indiNoResultContainer == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = (ProgressBar) rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.txt_search_indicator;
      TextView txtSearchIndicator = (TextView) rootView.findViewById(id);
      if (txtSearchIndicator == null) {
        break missingId;
      }

      id = R.id.video_loading_tips;
      TextView videoLoadingTips = (TextView) rootView.findViewById(id);
      if (videoLoadingTips == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new LayoutVoiceSearchBinding((ConstraintLayout) rootView, btnBack, conSearchResult,
          indiLoading, indiNoResultContainer, loadingProgressBar, txtSearchIndicator,
          videoLoadingTips);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if the id
    // cannot be resolved, that call throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
