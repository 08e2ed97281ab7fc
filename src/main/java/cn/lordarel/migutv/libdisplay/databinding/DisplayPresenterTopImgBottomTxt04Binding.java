/*
 * Binds a linear-layout root that holds one grid view of the TopImgBottomHorizontalGridView type
 * under the recyclerView ID. inflate creates the view from its layout and optionally attaches it,
 * then passes it to bind. bind looks up the grid, throws with the ID's resource name if it is
 * missing, and casts the root.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.libdisplay.widget.TopImgBottomHorizontalGridView;

public final class DisplayPresenterTopImgBottomTxt04Binding implements ViewBinding {
    /**
     * Typed as the specific grid widget, so callers use its members without a cast. The cast in
     * bind enforces that type.
     */
    public final TopImgBottomHorizontalGridView recyclerView;
    private final LinearLayout rootView;

    private DisplayPresenterTopImgBottomTxt04Binding(LinearLayout rootView, TopImgBottomHorizontalGridView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DisplayPresenterTopImgBottomTxt04Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DisplayPresenterTopImgBottomTxt04Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false returns the inflated LinearLayout itself, with the parent used only for
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.display_presenter_top_img_bottom_txt_04, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DisplayPresenterTopImgBottomTxt04Binding bind(View view) {
        int id = R.id.recyclerView;
        // A view with this ID but a different class throws ClassCastException here instead of
        // reaching the null check.
        TopImgBottomHorizontalGridView recyclerView = (TopImgBottomHorizontalGridView) view.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout, otherwise the cast throws after the child was found.
        return new DisplayPresenterTopImgBottomTxt04Binding((LinearLayout) view, recyclerView);
    }
}
