package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import cn.lordarel.migutv.libcore.leanback.MatchVerticalGridView;
import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;
import cn.lordarel.migutv.libpay.R;
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

/** Binding for pay_activity_orderpage. */
public final class PayActivityOrderpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MGSimpleDraweeView huhaoImg;

  @NonNull
  public final MiGuTVVerticalGridView recyclerViewMember;

  @NonNull
  public final MatchVerticalGridView tabNameList;

  private PayActivityOrderpageBinding(@NonNull ConstraintLayout rootView, @NonNull MGSimpleDraweeView huhaoImg, @NonNull MiGuTVVerticalGridView recyclerViewMember, @NonNull MatchVerticalGridView tabNameList) {
    this.rootView = rootView;
    this.huhaoImg = huhaoImg;
    this.recyclerViewMember = recyclerViewMember;
    this.tabNameList = tabNameList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityOrderpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityOrderpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_activity_orderpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityOrderpageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.huhao_img;
      MGSimpleDraweeView huhaoImg = rootView.findViewById(id);
      if (huhaoImg == null) {
        break missingId;
      }

      id = R.id.recycler_view_member;
      MiGuTVVerticalGridView recyclerViewMember = rootView.findViewById(id);
      if (recyclerViewMember == null) {
        break missingId;
      }

      id = R.id.tab_name_list;
      MatchVerticalGridView tabNameList = rootView.findViewById(id);
      if (tabNameList == null) {
        break missingId;
      }

      return new PayActivityOrderpageBinding((ConstraintLayout) rootView, huhaoImg, recyclerViewMember, tabNameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
