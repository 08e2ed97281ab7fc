/*
 * Gives callers direct access to the two text views of one exchange rule item, whose root is a
 * linear layout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id once, stores it in a final field, and throws with the missing view's name if
 * one cannot be found. getRoot returns the same view that bind received.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class PayPresenterExchangeRuleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvRule;

    private PayPresenterExchangeRuleItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvNumber,
            @NonNull TextView tvRule) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPresenterExchangeRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated tree gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPresenterExchangeRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed to the inflater only so that layout params are built from it, and
        // attaching is done by the addView call below. An attachToParent of true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.pay_presenter_exchange_rule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPresenterExchangeRuleItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first failure leaves the block with id still set.
        // For example, if tv_number is found and tv_rule is not, id ends as R.id.tv_rule and the
        // message names tv_rule.
        missingId: {
            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = rootView.findViewById(id);
            if (tvRule == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a LinearLayout.
            return new PayPresenterExchangeRuleItemBinding((LinearLayout) rootView, tvNumber,
                    tvRule);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
