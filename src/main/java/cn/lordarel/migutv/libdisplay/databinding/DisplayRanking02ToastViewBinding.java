/*
 * Binds a constraint-layout toast view that holds one required text view, tv_content. inflate
 * creates the view from its layout and optionally adds it to a parent before calling bind. bind
 * finds the text view and throws with its resource name if it is absent.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayRanking02ToastViewBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvContent;

    private DisplayRanking02ToastViewBinding(ConstraintLayout rootView, TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DisplayRanking02ToastViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DisplayRanking02ToastViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned. A true attachToParent then needs
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.display_ranking02_toast_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DisplayRanking02ToastViewBinding bind(View view) {
        int id = R.id.tv_content;
        TextView tvContent = (TextView) view.findViewById(id);
        // The message names tv_content through getResourceName, since it is the only required
        // lookup.
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast after the lookup, so a non-ConstraintLayout root throws
        // ClassCastException.
        return new DisplayRanking02ToastViewBinding((ConstraintLayout) view, tvContent);
    }
}
