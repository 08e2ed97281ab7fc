/*
 * Holds a typed reference to the one required child of the unicast_rated_price_widget layout, a
 * MiGuTVVerticalGridView. inflate builds the tree and passes its root to bind. bind looks the grid
 * up by id and builds the binding, or throws a NullPointerException naming the resource if the
 * grid is absent.
 */
package cn.lordarel.migutv.libpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;
import cn.lordarel.migutv.libpay.R;

public final class UnicastRatedPriceWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MiGuTVVerticalGridView unicastPriceList;

    private UnicastRatedPriceWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull MiGuTVVerticalGridView unicastPriceList) {
        this.rootView = rootView;
        this.unicastPriceList = unicastPriceList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnicastRatedPriceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnicastRatedPriceWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching happens afterwards, so the
        // view handed to bind is the layout root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.unicast_rated_price_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnicastRatedPriceWidgetBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId:
        {
            id = R.id.unicast_price_list;
            MiGuTVVerticalGridView unicastPriceList = rootView.findViewById(id);
            if (unicastPriceList == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root of another type throws ClassCastException
            // here.
            return new UnicastRatedPriceWidgetBinding((ConstraintLayout) rootView,
                    unicastPriceList);
        }
        // getResourceName yields the package:type/name form; an id unknown to these resources
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
