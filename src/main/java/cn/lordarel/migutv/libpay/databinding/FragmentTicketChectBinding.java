/*
 * Binds the fragment_ticket_chect layout: its ConstraintLayout root plus ten required children,
 * which are six AppCompatTextViews (two of them named as buttons), a TicketCheckCountdownView, a
 * nested ConstraintLayout and two MGSimpleDraweeView images. Creation always flows through bind,
 * whether the caller starts from inflate or hands in an inflated tree. bind either finds all ten
 * children by ID or throws before building anything.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;
import cn.lordarel.migutv.libpay.view.TicketCheckCountdownView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class FragmentTicketChectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomLeftBtn;

  @NonNull
  public final AppCompatTextView bottomRightBtn;

  @NonNull
  public final TicketCheckCountdownView countdownView;

  @NonNull
  public final ConstraintLayout filmInformationLayout;

  @NonNull
  public final MGSimpleDraweeView filmPosterImage;

  @NonNull
  public final AppCompatTextView filmTitle;

  @NonNull
  public final AppCompatTextView seatNumberText;

  @NonNull
  public final AppCompatTextView tiketChectTimeTip;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MGSimpleDraweeView unicastOrderLicenseeBg;

  private FragmentTicketChectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomLeftBtn, @NonNull AppCompatTextView bottomRightBtn,
      @NonNull TicketCheckCountdownView countdownView,
      @NonNull ConstraintLayout filmInformationLayout,
      @NonNull MGSimpleDraweeView filmPosterImage, @NonNull AppCompatTextView filmTitle,
      @NonNull AppCompatTextView seatNumberText, @NonNull AppCompatTextView tiketChectTimeTip,
      @NonNull AppCompatTextView title, @NonNull MGSimpleDraweeView unicastOrderLicenseeBg) {
    this.rootView = rootView;
    this.bottomLeftBtn = bottomLeftBtn;
    this.bottomRightBtn = bottomRightBtn;
    this.countdownView = countdownView;
    this.filmInformationLayout = filmInformationLayout;
    this.filmPosterImage = filmPosterImage;
    this.filmTitle = filmTitle;
    this.seatNumberText = seatNumberText;
    this.tiketChectTimeTip = tiketChectTimeTip;
    this.title = title;
    this.unicastOrderLicenseeBg = unicastOrderLicenseeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the returned root has no parent and no container
   * layout params.
   */
  @NonNull
  public static FragmentTicketChectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketChectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params;
    // attaching is done by addView below, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_ticket_chect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketChectBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Every failed lookup breaks out of this block with id still holding that lookup's ID,
    // skipping the constructor; if countdownView is absent, for example, the third check breaks,
    // the error names countdownView, and the seven later IDs go unchecked.
    missingId: {
      id = R.id.bottom_left_btn;
      AppCompatTextView bottomLeftBtn = rootView.findViewById(id);
      if (bottomLeftBtn == null) {
        break missingId;
      }

      id = R.id.bottom_right_btn;
      AppCompatTextView bottomRightBtn = rootView.findViewById(id);
      if (bottomRightBtn == null) {
        break missingId;
      }

      id = R.id.countdownView;
      TicketCheckCountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.filmInformationLayout;
      ConstraintLayout filmInformationLayout = rootView.findViewById(id);
      if (filmInformationLayout == null) {
        break missingId;
      }

      id = R.id.film_poster_image;
      MGSimpleDraweeView filmPosterImage = rootView.findViewById(id);
      if (filmPosterImage == null) {
        break missingId;
      }

      id = R.id.film_title;
      AppCompatTextView filmTitle = rootView.findViewById(id);
      if (filmTitle == null) {
        break missingId;
      }

      id = R.id.seat_number_text;
      AppCompatTextView seatNumberText = rootView.findViewById(id);
      if (seatNumberText == null) {
        break missingId;
      }

      id = R.id.tiket_chect_time_tip;
      AppCompatTextView tiketChectTimeTip = rootView.findViewById(id);
      if (tiketChectTimeTip == null) {
        break missingId;
      }

      // The generic title ID is searched only within this root's subtree, so views with the same
      // ID elsewhere in the app do not match; if the subtree holds several, findViewById returns
      // the first it finds.
      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unicast_order_licensee_bg;
      MGSimpleDraweeView unicastOrderLicenseeBg = rootView.findViewById(id);
      if (unicastOrderLicenseeBg == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all ten children were found.
      return new FragmentTicketChectBinding((ConstraintLayout) rootView, bottomLeftBtn,
          bottomRightBtn, countdownView, filmInformationLayout, filmPosterImage, filmTitle,
          seatNumberText, tiketChectTimeTip, title, unicastOrderLicenseeBg);
    }
    // getResourceName maps the int ID back to its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
