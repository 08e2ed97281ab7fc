/*
 * Binds the small market_layout_signin_calendar_item layout: a FrameLayout root with one TextView
 * child. inflate creates it and bind performs the single id lookup, throwing a
 * NullPointerException with the resource name if the text view is absent. The root is exposed both
 * by getRoot and as llItemRoot.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libpay.R;

public final class MarketLayoutSigninCalendarItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * 父容器
     */
    @NonNull
    public final FrameLayout llItemRoot;

    @NonNull
    public final TextView tvCalendarTxt;

    /**
     * Both FrameLayout parameters receive the same root object from bind.
     */
    private MarketLayoutSigninCalendarItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llItemRoot,
            @NonNull TextView tvCalendarTxt) {
        this.rootView = rootView;
        this.llItemRoot = llItemRoot;
        this.tvCalendarTxt = tvCalendarTxt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutSigninCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no parent-derived layout parameters until
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketLayoutSigninCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only helps build layout parameters here. The addView below attaches the root
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.market_layout_signin_calendar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketLayoutSigninCalendarItemBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout, or this cast throws ClassCastException before any lookup
        // runs.
        FrameLayout llItemRoot = (FrameLayout) rootView;

        // With only one lookup, an inline check replaces the labelled-block pattern used for
        // multi-view layouts.
        int id = R.id.tvCalendarTxt;
        TextView tvCalendarTxt = rootView.findViewById(id);
        if (tvCalendarTxt == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MarketLayoutSigninCalendarItemBinding((FrameLayout) rootView, llItemRoot, tvCalendarTxt);
    }
}
