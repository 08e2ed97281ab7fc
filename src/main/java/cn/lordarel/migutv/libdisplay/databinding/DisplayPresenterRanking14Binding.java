/*
 * Binds a constraint-layout root that holds a plain view named line and two horizontal grid views,
 * a ranking list and a tab bar. inflate creates the view from its layout and optionally adds it to
 * a parent, then calls bind. bind checks line, ranking_list and tab_bar in that order and builds
 * the binding only when all three are found. Otherwise it throws with the resource name of the
 * first missing ID.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libdisplay.R;

public final class DisplayPresenterRanking14Binding implements ViewBinding {
    /**
     * Kept as a plain View, so bind makes no cast and accepts any view class with this ID.
     */
    public final View line;
    public final MiGuTVHorizontalGridView rankingList;
    private final BaseConstraintLayout rootView;
    public final MiGuTVHorizontalGridView tabBar;

    private DisplayPresenterRanking14Binding(BaseConstraintLayout rootView, View line, MiGuTVHorizontalGridView rankingList, MiGuTVHorizontalGridView tabBar) {
        this.rootView = rootView;
        this.line = line;
        this.rankingList = rankingList;
        this.tabBar = tabBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public BaseConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DisplayPresenterRanking14Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DisplayPresenterRanking14Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned. Attachment, which needs a
        // non-null viewGroup, happens only through the addView below.
        View inflate = layoutInflater.inflate(R.layout.display_presenter_ranking_14, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DisplayPresenterRanking14Binding bind(View view) {
        // For example, if line and ranking_list are found but tab_bar is not, id equals
        // R.id.tab_bar at the throw and the message names tab_bar.
        int id = R.id.line;
        View line = view.findViewById(id);
        if (line != null) {
            id = R.id.ranking_list;
            MiGuTVHorizontalGridView rankingList = (MiGuTVHorizontalGridView) view.findViewById(id);
            if (rankingList != null) {
                id = R.id.tab_bar;
                MiGuTVHorizontalGridView tabBar = (MiGuTVHorizontalGridView) view.findViewById(id);
                if (tabBar != null) {
                    // The root is cast last, so a root of another class throws ClassCastException
                    // only after all three children are found.
                    return new DisplayPresenterRanking14Binding((BaseConstraintLayout) view, line, rankingList, tabBar);
                }
            }
        }
        // getResourceName resolves the integer ID into its full package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
