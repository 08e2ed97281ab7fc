/*
 * Binds a constraint-layout root that holds two horizontal grid views, a ranking list and a tab
 * bar. inflate builds the view from its layout and optionally adds it to a parent before calling
 * bind. bind looks up ranking_list and then tab_bar. It builds the binding only if both exist, and
 * otherwise throws with the name of the first one missing.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libdisplay.R;

public final class DisplayPresenterRanking03Binding implements ViewBinding {
    public final MiGuTVHorizontalGridView rankingList;
    /**
     * Exposed through getRoot with its BaseConstraintLayout type.
     */
    private final BaseConstraintLayout rootView;
    public final MiGuTVHorizontalGridView tabBar;

    private DisplayPresenterRanking03Binding(BaseConstraintLayout rootView, MiGuTVHorizontalGridView rankingList, MiGuTVHorizontalGridView tabBar) {
        this.rootView = rootView;
        this.rankingList = rankingList;
        this.tabBar = tabBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public BaseConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DisplayPresenterRanking03Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DisplayPresenterRanking03Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With false here the inflated root, not the parent, is returned and bound. The parent
        // still supplies layout params, and a true attachToParent needs it non-null.
        View inflate = layoutInflater.inflate(R.layout.display_presenter_ranking_03, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DisplayPresenterRanking03Binding bind(View view) {
        // If ranking_list is absent, control skips to the throw with id still set to
        // R.id.ranking_list, so the message names it and tab_bar is never checked.
        int id = R.id.ranking_list;
        MiGuTVHorizontalGridView rankingList = (MiGuTVHorizontalGridView) view.findViewById(id);
        if (rankingList != null) {
            id = R.id.tab_bar;
            MiGuTVHorizontalGridView tabBar = (MiGuTVHorizontalGridView) view.findViewById(id);
            if (tabBar != null) {
                // The root is cast after both lookups, so a root that is not a
                // BaseConstraintLayout fails with ClassCastException.
                return new DisplayPresenterRanking03Binding((BaseConstraintLayout) view, rankingList, tabBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
