/*
 * Wraps the clarity-choose widget layout, whose FrameLayout root must contain a
 * MiGuTVHorizontalGridView at mgtvh_gridview. Either inflate overload, or bind on an existing
 * root, yields both views as typed fields.
 */
package cn.lordarel.migutv.libmediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libmediaplayer.R;

/**
 * A view binding class for the resource layout/diaplayer_clarity_choose_widget.xml.
 */
public final class DiaplayerClarityChooseWidgetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MiGuTVHorizontalGridView mgtvhGridview;

    private DiaplayerClarityChooseWidgetBinding(@NonNull FrameLayout rootView,
            @NonNull MiGuTVHorizontalGridView mgtvhGridview) {
        this.rootView = rootView;
        this.mgtvhGridview = mgtvhGridview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the root stays detached and gets no parent-derived layout params.
     */
    @NonNull
    public static DiaplayerClarityChooseWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the root is added through addView afterwards, so attachToParent
     * true needs a non-null parent.
     */
    @NonNull
    public static DiaplayerClarityChooseWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diaplayer_clarity_choose_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required child the lookup throws directly, naming mgtvh_gridview through
     * getResourceName. The root cast comes only after that lookup, so a non-FrameLayout root that
     * does contain the grid throws ClassCastException at construction.
     */
    @NonNull
    public static DiaplayerClarityChooseWidgetBinding bind(@NonNull View rootView) {
        int id = R.id.mgtvh_gridview;
        MiGuTVHorizontalGridView mgtvhGridview = rootView.findViewById(id);
        if (mgtvhGridview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DiaplayerClarityChooseWidgetBinding((FrameLayout) rootView, mgtvhGridview);
    }
}
