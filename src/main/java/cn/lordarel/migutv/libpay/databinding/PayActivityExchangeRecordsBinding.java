/*
 * Binds the pay_activity_exchange_records layout, whose LinearLayout root holds a ConstraintLayout
 * with an ImageView and a TextView, plus a FilterResultVerticalGridView. inflate builds the layout
 * and bind looks up four children by their snake_case ids, wrapping them with the root. The root
 * doubles as llExchangeRecordRoot. A missing child ends binding with a NullPointerException that
 * names its resource id.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.filter.widget.FilterResultVerticalGridView;
import cn.lordarel.migutv.libpay.R;

public final class PayActivityExchangeRecordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clEmptyView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llExchangeRecordRoot;

    /**
     * Typed as FilterResultVerticalGridView, so the view behind R.id.recycler must be that class
     * for the typed lookup to succeed.
     */
    @NonNull
    public final FilterResultVerticalGridView recycler;

    @NonNull
    public final TextView tvText;

    /**
     * Positional parameters include two LinearLayouts; bind passes the same root object for both.
     */
    private PayActivityExchangeRecordsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clEmptyView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llExchangeRecordRoot, @NonNull FilterResultVerticalGridView recycler,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.clEmptyView = clEmptyView;
        this.ivIcon = ivIcon;
        this.llExchangeRecordRoot = llExchangeRecordRoot;
        this.recycler = recycler;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayActivityExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent, leaving it detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayActivityExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root. The separate addView
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pay_activity_exchange_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayActivityExchangeRecordsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Ids here use snake_case resource names while the fields are camelCase; field names
            // come from the ids, so renaming an id in the layout changes the field name.
            id = R.id.cl_empty_view;
            ConstraintLayout clEmptyView = rootView.findViewById(id);
            if (clEmptyView == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // Obtained by casting the root, so this step has no null check and cannot be the
            // reported missing view.
            LinearLayout llExchangeRecordRoot = (LinearLayout) rootView;

            id = R.id.recycler;
            FilterResultVerticalGridView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException for any other
            // type.
            return new PayActivityExchangeRecordsBinding((LinearLayout) rootView, clEmptyView, ivIcon,
                    llExchangeRecordRoot, recycler, tvText);
        }
        // Because id is reassigned before each lookup, the message names the first child found
        // missing, for example iv_icon when cl_empty_view exists but iv_icon does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
