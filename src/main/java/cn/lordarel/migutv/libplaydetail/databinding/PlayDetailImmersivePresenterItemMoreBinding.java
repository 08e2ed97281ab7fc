/*
 * Holds typed references for the more item layout: a title text, a ConstraintLayout named
 * moreTypeContainer1, an MGSimpleDraweeView and a second text. The inflate overloads create the
 * view tree and pass its root to bind. bind looks the four children up by id, in declaration
 * order. It either returns a new instance with all of them or throws a NullPointerException naming
 * the first id it could not find.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailImmersivePresenterItemMoreBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTitleTxt;

  @NonNull
  public final ConstraintLayout moreTypeContainer1;

  @NonNull
  public final MGSimpleDraweeView moreTypeImg;

  @NonNull
  public final TextView moreTypeTxt;

  private PlayDetailImmersivePresenterItemMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreTitleTxt, @NonNull ConstraintLayout moreTypeContainer1,
      @NonNull MGSimpleDraweeView moreTypeImg, @NonNull TextView moreTypeTxt) {
    this.rootView = rootView;
    this.moreTitleTxt = moreTitleTxt;
    this.moreTypeContainer1 = moreTypeContainer1;
    this.moreTypeImg = moreTypeImg;
    this.moreTypeTxt = moreTypeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Built with attachToParent false whatever the caller asks, so the parent only supplies layout
    // params. The explicit addView that follows does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.play_detail_immersive_presenter_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDetailImmersivePresenterItemMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.more_title_txt;
      TextView moreTitleTxt = rootView.findViewById(id);
      if (moreTitleTxt == null) {
        break missingId;
      }

      id = R.id.more_type_container1;
      ConstraintLayout moreTypeContainer1 = rootView.findViewById(id);
      if (moreTypeContainer1 == null) {
        break missingId;
      }

      id = R.id.more_type_img;
      MGSimpleDraweeView moreTypeImg = rootView.findViewById(id);
      if (moreTypeImg == null) {
        break missingId;
      }

      id = R.id.more_type_txt;
      TextView moreTypeTxt = rootView.findViewById(id);
      if (moreTypeTxt == null) {
        break missingId;
      }

      return new PlayDetailImmersivePresenterItemMoreBinding((ConstraintLayout) rootView,
          moreTitleTxt, moreTypeContainer1, moreTypeImg, moreTypeTxt);
    }
    // Example: when more_title_txt and more_type_container1 are found but more_type_img is not, id
    // holds R.id.more_type_img and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
