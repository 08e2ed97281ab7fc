/*
 * Holds typed references to the views of the market_dialog_signin_rule layout: a RelativeLayout
 * root, three TextViews and a ScrollView. Both inflate overloads create the layout and hand its
 * root to bind. bind looks up each child by id and builds the instance through the private
 * constructor, and it can also be called directly on a view inflated elsewhere. If any child is
 * missing, binding stops with a NullPointerException that names the first absent id, so every
 * public field of a finished instance is non-null.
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

public final class MarketDialogSigninRuleBinding implements ViewBinding {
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

    /**
     * The constructor is private, so instances come only from bind, after every lookup has
     * succeeded.
     */
    private MarketDialogSigninRuleBinding(@NonNull RelativeLayout rootView, @NonNull TextView vitRuleBottomTv,
            @NonNull TextView vitRuleContentTv, @NonNull ScrollView vitRuleSv, @NonNull TextView vitRuleTitleTv) {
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
    public static MarketDialogSigninRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_* attributes get no parent to resolve against
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDialogSigninRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies the
        // root's layout parameters and the addView below does the attaching. Callers passing
        // attachToParent true must pass a non-null parent.
        View root = inflater.inflate(R.layout.market_dialog_signin_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketDialogSigninRuleBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.vit_rule_bottom_tv;
            TextView vitRuleBottomTv = rootView.findViewById(id);
            if (vitRuleBottomTv == null) {
                break missingId;
            }

            id = R.id.vit_rule_content_tv;
            TextView vitRuleContentTv = rootView.findViewById(id);
            if (vitRuleContentTv == null) {
                break missingId;
            }

            id = R.id.vit_rule_sv;
            ScrollView vitRuleSv = rootView.findViewById(id);
            if (vitRuleSv == null) {
                break missingId;
            }

            id = R.id.vit_rule_title_tv;
            TextView vitRuleTitleTv = rootView.findViewById(id);
            if (vitRuleTitleTv == null) {
                break missingId;
            }

            // The cast requires the bound root to be a RelativeLayout; a view of another type
            // throws ClassCastException here.
            return new MarketDialogSigninRuleBinding((RelativeLayout) rootView, vitRuleBottomTv, vitRuleContentTv,
                    vitRuleSv, vitRuleTitleTv);
        }
        // Reached only through a break, with id still holding the lookup that failed. For example,
        // if vit_rule_sv is absent, the first two lookups succeed and the message carries
        // vit_rule_sv's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
