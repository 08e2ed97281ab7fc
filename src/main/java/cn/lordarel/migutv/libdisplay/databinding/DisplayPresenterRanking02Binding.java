/*
 * Binds the fifteen child views of a ranking screen under a BaseConstraintLayout root. These are a
 * loading widget, a video container, a poster view, a shader view, image and text views, a collect
 * button, and two vertical grids. inflate creates the view from its layout and optionally adds it
 * to a parent before calling bind. bind looks up each child in a fixed order, stops at the first
 * one missing, and builds the binding only when all are found. Every field is final and set once
 * in the private constructor, so instances come only from bind or inflate.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.bsp.widget.BspVideoLoadingWidget;
import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView;
import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libdisplay.R;
import cn.lordarel.migutv.libdisplay.widget.Ranking02BigPosterView;
import cn.lordarel.migutv.libdisplay.widget.Ranking02ShaderView;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayPresenterRanking02Binding implements ViewBinding {
    /**
     * bind checks this view first, so if it is missing the error names bsp_loading and nothing
     * else is looked up.
     */
    public final BspVideoLoadingWidget bspLoading;
    /**
     * A ConstraintLayout found separately from ivCollect and tvCollect. bind only checks that each
     * ID exists somewhere under the root, not how the views are nested.
     */
    public final ConstraintLayout btnCollect;
    public final FrameLayout flVideoContainer;
    public final MGSimpleDraweeView imgAssetName;
    public final Ranking02BigPosterView imgBigPoster;
    public final MGSimpleDraweeView imgTopName;
    public final ImageView ivCollect;
    /**
     * Both rankList and tabBar are vertical grid views here, while the other ranking bindings in
     * this package use horizontal grids for their lists and tab bars.
     */
    public final MiGuTVVerticalGridView rankList;
    /**
     * Typed as BaseConstraintLayout and returned with that type by getRoot.
     */
    private final BaseConstraintLayout rootView;
    public final Ranking02ShaderView shaderView;
    public final MiGuTVVerticalGridView tabBar;
    public final TextView tvCollect;
    public final TextView tvErrorTip;
    public final TextView txtAssetName;
    public final TextView txtLongLabel;
    public final TextView txtLongTitle;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field of a
     * built binding is null.
     */
    private DisplayPresenterRanking02Binding(BaseConstraintLayout rootView, BspVideoLoadingWidget bspLoading, ConstraintLayout btnCollect, FrameLayout flVideoContainer, MGSimpleDraweeView imgAssetName, Ranking02BigPosterView imgBigPoster, MGSimpleDraweeView imgTopName, ImageView ivCollect, MiGuTVVerticalGridView rankList, Ranking02ShaderView shaderView, MiGuTVVerticalGridView tabBar, TextView tvCollect, TextView tvErrorTip, TextView txtAssetName, TextView txtLongLabel, TextView txtLongTitle) {
        this.rootView = rootView;
        this.bspLoading = bspLoading;
        this.btnCollect = btnCollect;
        this.flVideoContainer = flVideoContainer;
        this.imgAssetName = imgAssetName;
        this.imgBigPoster = imgBigPoster;
        this.imgTopName = imgTopName;
        this.ivCollect = ivCollect;
        this.rankList = rankList;
        this.shaderView = shaderView;
        this.tabBar = tabBar;
        this.tvCollect = tvCollect;
        this.tvErrorTip = tvErrorTip;
        this.txtAssetName = txtAssetName;
        this.txtLongLabel = txtLongLabel;
        this.txtLongTitle = txtLongTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public BaseConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DisplayPresenterRanking02Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DisplayPresenterRanking02Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the inflated root instead of the parent,
        // which is what bind expects.
        View inflate = layoutInflater.inflate(R.layout.display_presenter_ranking_02, viewGroup, false);
        // A true flag needs a non-null viewGroup, otherwise addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A null view throws NullPointerException at the first findViewById. A view whose ID matches
     * but whose class differs fails with ClassCastException at its cast, not with the missing-view
     * message.
     */
    public static DisplayPresenterRanking02Binding bind(View view) {
        // id holds the last looked-up view ID so the error names the missing one
        int id = R.id.bsp_loading;
        // The lookup order decides which ID an error names. If several views are absent, only the
        // first in this sequence is reported.
        BspVideoLoadingWidget bspLoading = (BspVideoLoadingWidget) view.findViewById(id);
        if (bspLoading != null) {
            id = R.id.btn_collect;
            ConstraintLayout btnCollect = (ConstraintLayout) view.findViewById(id);
            if (btnCollect != null) {
                id = R.id.fl_video_container;
                FrameLayout flVideoContainer = (FrameLayout) view.findViewById(id);
                if (flVideoContainer != null) {
                    id = R.id.img_asset_name;
                    MGSimpleDraweeView imgAssetName = (MGSimpleDraweeView) view.findViewById(id);
                    if (imgAssetName != null) {
                        id = R.id.img_big_poster;
                        Ranking02BigPosterView imgBigPoster = (Ranking02BigPosterView) view.findViewById(id);
                        if (imgBigPoster != null) {
                            id = R.id.img_top_name;
                            MGSimpleDraweeView imgTopName = (MGSimpleDraweeView) view.findViewById(id);
                            if (imgTopName != null) {
                                id = R.id.iv_collect;
                                ImageView ivCollect = (ImageView) view.findViewById(id);
                                if (ivCollect != null) {
                                    id = R.id.rank_list;
                                    MiGuTVVerticalGridView rankList = (MiGuTVVerticalGridView) view.findViewById(id);
                                    if (rankList != null) {
                                        id = R.id.shader_view;
                                        Ranking02ShaderView shaderView = (Ranking02ShaderView) view.findViewById(id);
                                        if (shaderView != null) {
                                            id = R.id.tab_bar;
                                            MiGuTVVerticalGridView tabBar = (MiGuTVVerticalGridView) view.findViewById(id);
                                            if (tabBar != null) {
                                                id = R.id.tv_collect;
                                                TextView tvCollect = (TextView) view.findViewById(id);
                                                if (tvCollect != null) {
                                                    id = R.id.tv_error_tip;
                                                    TextView tvErrorTip = (TextView) view.findViewById(id);
                                                    if (tvErrorTip != null) {
                                                        id = R.id.txt_asset_name;
                                                        TextView txtAssetName = (TextView) view.findViewById(id);
                                                        if (txtAssetName != null) {
                                                            id = R.id.txt_long_label;
                                                            TextView txtLongLabel = (TextView) view.findViewById(id);
                                                            if (txtLongLabel != null) {
                                                                id = R.id.txt_long_title;
                                                                TextView txtLongTitle = (TextView) view.findViewById(id);
                                                                if (txtLongTitle != null) {
                                                                    // The root is cast only after all fifteen children
                                                                    // are found, so a root of the wrong class is
                                                                    // detected last.
                                                                    return new DisplayPresenterRanking02Binding((BaseConstraintLayout) view, bspLoading, btnCollect, flVideoContainer, imgAssetName, imgBigPoster, imgTopName, ivCollect, rankList, shaderView, tabBar, tvCollect, tvErrorTip, txtAssetName, txtLongLabel, txtLongTitle);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if bsp_loading and btn_collect are found but fl_video_container is not, id
        // was last set to R.id.fl_video_container. The message is then the prefix followed by that
        // ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
