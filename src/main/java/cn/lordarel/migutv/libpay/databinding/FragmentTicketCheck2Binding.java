/*
 * Binds the fragment_ticket_check2 layout, keeping its ConstraintLayout root and eight required
 * children in final fields: a background ImageView, two Buttons, a HighlightTextView, two
 * MGSimpleDraweeView images and two TextViews. The inflate overloads build the tree from the
 * layout, attach it on request and then delegate to bind, which is also the entry point for an
 * already inflated tree. bind looks the children up in field order and either returns a complete
 * binding or throws, naming the first ID it could not find.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.HighlightTextView;
import cn.lordarel.migutv.libpay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class FragmentTicketCheck2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView payFragmentTicketCheckBg;

  @NonNull
  public final Button payFragmentTicketCheckBtnInstantly;

  @NonNull
  public final Button payFragmentTicketCheckBtnLater;

  @NonNull
  public final HighlightTextView payFragmentTicketCheckDate;

  @NonNull
  public final MGSimpleDraweeView payFragmentTicketCheckHuhao;

  @NonNull
  public final MGSimpleDraweeView payFragmentTicketCheckPoster;

  @NonNull
  public final TextView payFragmentTicketCheckSeat;

  @NonNull
  public final TextView payFragmentTicketCheckTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked; the
   * constructor itself does no null checks.
   */
  private FragmentTicketCheck2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView payFragmentTicketCheckBg, @NonNull Button payFragmentTicketCheckBtnInstantly,
      @NonNull Button payFragmentTicketCheckBtnLater,
      @NonNull HighlightTextView payFragmentTicketCheckDate,
      @NonNull MGSimpleDraweeView payFragmentTicketCheckHuhao,
      @NonNull MGSimpleDraweeView payFragmentTicketCheckPoster,
      @NonNull TextView payFragmentTicketCheckSeat, @NonNull TextView payFragmentTicketCheckTitle) {
    this.rootView = rootView;
    this.payFragmentTicketCheckBg = payFragmentTicketCheckBg;
    this.payFragmentTicketCheckBtnInstantly = payFragmentTicketCheckBtnInstantly;
    this.payFragmentTicketCheckBtnLater = payFragmentTicketCheckBtnLater;
    this.payFragmentTicketCheckDate = payFragmentTicketCheckDate;
    this.payFragmentTicketCheckHuhao = payFragmentTicketCheckHuhao;
    this.payFragmentTicketCheckPoster = payFragmentTicketCheckPoster;
    this.payFragmentTicketCheckSeat = payFragmentTicketCheckSeat;
    this.payFragmentTicketCheckTitle = payFragmentTicketCheckTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the root detached and without container
   * layout params; the caller adds getRoot() to its own container.
   */
  @NonNull
  public static FragmentTicketCheck2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so only layout params come from parent; addView then
    // attaches when requested, and that call requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_check2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketCheck2Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Before each lookup, id is set to the ID about to be searched, so a break exits with id
    // naming the failed view. For example, a tree without pay_fragment_ticket_check_huhao breaks
    // on the fifth lookup, and the poster, seat and title views are never searched.
    missingId: {
      id = R.id.pay_fragment_ticket_check_bg;
      ImageView payFragmentTicketCheckBg = rootView.findViewById(id);
      if (payFragmentTicketCheckBg == null) {
        break missingId;
      }

      id = R.id.pay_fragment_ticket_check_btn_instantly;
      Button payFragmentTicketCheckBtnInstantly = rootView.findViewById(id);
      if (payFragmentTicketCheckBtnInstantly == null) {
        break missingId;
      }

      id = R.id.pay_fragment_ticket_check_btn_later;
      Button payFragmentTicketCheckBtnLater = rootView.findViewById(id);
      if (payFragmentTicketCheckBtnLater == null) {
        break missingId;
      }

      id = R.id.pay_fragment_ticket_check_date;
      HighlightTextView payFragmentTicketCheckDate = rootView.findViewById(id);
      if (payFragmentTicketCheckDate == null) {
        break missingId;
      }

      id = R.id.pay_fragment_ticket_check_huhao;
      MGSimpleDraweeView payFragmentTicketCheckHuhao = rootView.findViewById(id);
      if (payFragmentTicketCheckHuhao == null) {
        break missingId;
      }

      id = R.id.pay_fragment_ticket_check_poster;
      MGSimpleDraweeView payFragmentTicketCheckPoster = rootView.findViewById(id);
      if (payFragmentTicketCheckPoster == null) {
        break missingId;
      }

      id = R.id.pay_fragment_ticket_check_seat;
      TextView payFragmentTicketCheckSeat = rootView.findViewById(id);
      if (payFragmentTicketCheckSeat == null) {
        break missingId;
      }

      id = R.id.pay_fragment_ticket_check_title;
      TextView payFragmentTicketCheckTitle = rootView.findViewById(id);
      if (payFragmentTicketCheckTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs rootView to be a
      // ConstraintLayout, otherwise it throws ClassCastException rather than the missing-view
      // error below.
      return new FragmentTicketCheck2Binding((ConstraintLayout) rootView, payFragmentTicketCheckBg,
          payFragmentTicketCheckBtnInstantly, payFragmentTicketCheckBtnLater,
          payFragmentTicketCheckDate, payFragmentTicketCheckHuhao, payFragmentTicketCheckPoster,
          payFragmentTicketCheckSeat, payFragmentTicketCheckTitle);
    }
    // Reached only by a break; getResourceName expands the stored int ID into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
