/*
 * Binds the dialog_vit_rule layout under a RelativeLayout root, exposing three TextViews,
 * vit_rule_title_tv, vit_rule_content_tv and vit_rule_bottom_tv, plus the ScrollView vit_rule_sv.
 * inflate builds and optionally attaches the view, then passes it to bind. bind checks the ids in
 * the order bottom text, content text, scroll view, title and throws a NullPointerException naming
 * the first one missing, so callers get either a complete binding or an exception.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class DialogVitRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vitRuleBottomTv;

  @NonNull
  public final TextView vitRuleContentTv;

  @NonNull
  public final ScrollView vitRuleSv;

  @NonNull
  public final TextView vitRuleTitleTv;

  private DialogVitRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vitRuleBottomTv, @NonNull TextView vitRuleContentTv,
      @NonNull ScrollView vitRuleSv, @NonNull TextView vitRuleTitleTv) {
    this.rootView = rootView;
    this.vitRuleBottomTv = vitRuleBottomTv;
    this.vitRuleContentTv = vitRuleContentTv;
    this.vitRuleSv = vitRuleSv;
    this.vitRuleTitleTv = vitRuleTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVitRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVitRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vit_rule, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVitRuleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from the root, so each view may be nested at any depth, for example the content
    // text inside the scroll view.
    missingId: {
      id = R.id.vit_rule_bottom_tv;
      TextView vitRuleBottomTv = (TextView) rootView.findViewById(id);
      if (vitRuleBottomTv == null) {
        break missingId;
      }

      id = R.id.vit_rule_content_tv;
      TextView vitRuleContentTv = (TextView) rootView.findViewById(id);
      if (vitRuleContentTv == null) {
        break missingId;
      }

      id = R.id.vit_rule_sv;
      // A view with id vit_rule_sv that is not a ScrollView makes this cast throw
      // ClassCastException.
      ScrollView vitRuleSv = (ScrollView) rootView.findViewById(id);
      if (vitRuleSv == null) {
        break missingId;
      }

      id = R.id.vit_rule_title_tv;
      TextView vitRuleTitleTv = (TextView) rootView.findViewById(id);
      if (vitRuleTitleTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new DialogVitRuleBinding((RelativeLayout) rootView, vitRuleBottomTv, vitRuleContentTv,
          vitRuleSv, vitRuleTitleTv);
    }
    // id holds the first resource not found; a missing vit_rule_content_tv is reported even if
    // vit_rule_sv is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
