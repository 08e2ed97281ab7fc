/*
 * Gives typed access to a layout whose root is itself a horizontal grid view. The inflate
 * overloads build the view from the layout resource and optionally add it to a parent, then hand
 * it to bind. bind casts the root and stores it in both fields, so getRoot and recyclerView return
 * the same object.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libdisplay.R;

public final class DisplayPresenterOneNegativeScreenBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, which returns it with the grid type so callers
     * need no cast from View.
     */
    private final MiGuTVHorizontalGridView rootView;
    public final MiGuTVHorizontalGridView recyclerView;

    private DisplayPresenterOneNegativeScreenBinding(MiGuTVHorizontalGridView rootView, MiGuTVHorizontalGridView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MiGuTVHorizontalGridView getRoot() {
        return this.rootView;
    }

    public static DisplayPresenterOneNegativeScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DisplayPresenterOneNegativeScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the inflated grid rather
        // than the parent, while the parent still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.display_presenter_one_negative_screen, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DisplayPresenterOneNegativeScreenBinding bind(View view) {
        // A null view throws with the message rootView. A root of any other class fails with
        // ClassCastException at the cast below.
        if (view != null) {
            // The root view is itself the grid view.
            MiGuTVHorizontalGridView gridView = (MiGuTVHorizontalGridView) view;
            return new DisplayPresenterOneNegativeScreenBinding(gridView, gridView);
        }
        throw new NullPointerException("rootView");
    }
}
