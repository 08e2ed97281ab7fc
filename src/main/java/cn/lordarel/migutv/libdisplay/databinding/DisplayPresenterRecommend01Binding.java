/*
 * Binds a constraint-layout root that holds one horizontal grid view under the recyclerView ID.
 * inflate creates the view from its layout resource and optionally adds it to a parent before
 * calling bind. bind finds the grid and throws with its resource name if it is absent.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libdisplay.R;

public final class DisplayPresenterRecommend01Binding implements ViewBinding {
    public final MiGuTVHorizontalGridView recyclerView;
    /**
     * Typed as ConstraintLayout and returned with that type by getRoot.
     */
    private final ConstraintLayout rootView;

    private DisplayPresenterRecommend01Binding(ConstraintLayout rootView, MiGuTVHorizontalGridView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DisplayPresenterRecommend01Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DisplayPresenterRecommend01Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With false the inflater returns the inflated root rather than the parent, so bind
        // receives the layout's own root.
        View inflate = layoutInflater.inflate(R.layout.display_presenter_recommend_01, viewGroup, false);
        // A true attachToParent requires a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DisplayPresenterRecommend01Binding bind(View view) {
        int id = R.id.recyclerView;
        MiGuTVHorizontalGridView recyclerView = (MiGuTVHorizontalGridView) view.findViewById(id);
        // Only one child is required, so this single check decides success. A null view would
        // throw earlier at findViewById.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast after the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException.
        return new DisplayPresenterRecommend01Binding((ConstraintLayout) view, recyclerView);
    }
}
