/*
 * Holds typed references to the eight child views of the
 * play_detail_immersive_asset_detail_info_dialog layout under a ConstraintLayout root: a
 * FrameLayout, six TextViews and a MiGuTVHorizontalGridView. Control runs from inflate, which
 * creates the tree, to bind, which resolves each view by ID in the same order as the fields and
 * stops at the first absent one. A successful bind returns an object whose public fields let
 * callers use these views without further lookups. getRoot hands back the ConstraintLayout for
 * placing the whole tree.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView;
import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailImmersiveAssetDetailInfoDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout actorRootView;

    @NonNull
    public final TextView assetDetailIntroTxt;

    @NonNull
    public final TextView assetTitleTxt;

    @NonNull
    public final TextView backTip1;

    @NonNull
    public final TextView backTip2;

    @NonNull
    public final TextView dialogAssetUpdateStatusTxt;

    @NonNull
    public final MiGuTVHorizontalGridView directorActorGridview;

    @NonNull
    public final TextView introTxt;

    /**
     * Private, so instances exist only after bind has found all eight views; the constructor just
     * stores them.
     */
    private PlayDetailImmersiveAssetDetailInfoDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout actorRootView, @NonNull TextView assetDetailIntroTxt,
            @NonNull TextView assetTitleTxt, @NonNull TextView backTip1,
            @NonNull TextView backTip2, @NonNull TextView dialogAssetUpdateStatusTxt,
            @NonNull MiGuTVHorizontalGridView directorActorGridview, @NonNull TextView introTxt) {
        this.rootView = rootView;
        this.actorRootView = actorRootView;
        this.assetDetailIntroTxt = assetDetailIntroTxt;
        this.assetTitleTxt = assetTitleTxt;
        this.backTip1 = backTip1;
        this.backTip2 = backTip2;
        this.dialogAssetUpdateStatusTxt = dialogAssetUpdateStatusTxt;
        this.directorActorGridview = directorActorGridview;
        this.introTxt = introTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailImmersiveAssetDetailInfoDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, no layout parameters are generated from a container, and the attach
        // flag is false so nothing is added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailImmersiveAssetDetailInfoDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. If attachToParent is
        // true, the root is then added to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.play_detail_immersive_asset_detail_info_dialog,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailImmersiveAssetDetailInfoDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Because it is assigned before each findViewById,
        // a break leaves it pointing at the view that was not found.
        int id;
        missingId:
        {
            id = R.id.actor_root_view;
            FrameLayout actorRootView = (FrameLayout) rootView.findViewById(id);
            if (actorRootView == null) {
                break missingId;
            }

            id = R.id.asset_detail_intro_txt;
            TextView assetDetailIntroTxt = (TextView) rootView.findViewById(id);
            if (assetDetailIntroTxt == null) {
                break missingId;
            }

            id = R.id.asset_title_txt;
            TextView assetTitleTxt = (TextView) rootView.findViewById(id);
            if (assetTitleTxt == null) {
                break missingId;
            }

            id = R.id.back_tip_1;
            TextView backTip1 = (TextView) rootView.findViewById(id);
            if (backTip1 == null) {
                break missingId;
            }

            id = R.id.back_tip_2;
            TextView backTip2 = (TextView) rootView.findViewById(id);
            if (backTip2 == null) {
                break missingId;
            }

            id = R.id.dialog_asset_update_status_txt;
            TextView dialogAssetUpdateStatusTxt = (TextView) rootView.findViewById(id);
            if (dialogAssetUpdateStatusTxt == null) {
                break missingId;
            }

            // The grid view is looked up by ID and cast like the others; a view with this ID of
            // another type would throw ClassCastException at the cast.
            id = R.id.director_actor_gridview;
            MiGuTVHorizontalGridView directorActorGridview = (MiGuTVHorizontalGridView) rootView.findViewById(
                    id);
            if (directorActorGridview == null) {
                break missingId;
            }

            id = R.id.intro_txt;
            TextView introTxt = (TextView) rootView.findViewById(id);
            if (introTxt == null) {
                break missingId;
            }

            return new PlayDetailImmersiveAssetDetailInfoDialogBinding((ConstraintLayout) rootView,
                    actorRootView, assetDetailIntroTxt, assetTitleTxt, backTip1, backTip2,
                    dialogAssetUpdateStatusTxt, directorActorGridview, introTxt);
        }
        // Example: if the first six lookups succeed and director_actor_gridview is missing, id is
        // R.id.director_actor_gridview. intro_txt is never searched, and getResourceName puts the
        // full resource name of the grid into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
