/*
 * Binds the main play-detail screen layout: a ConstraintLayout root holding seventeen required
 * views of mixed types, among them custom widgets from other modules and a ViewStub. Either
 * inflate overload inflates the layout and passes the root to bind, and bind can also be called on
 * a root obtained elsewhere. bind resolves the seventeen ids in a fixed order and stops at the
 * first one not found, throwing with its resource name. Otherwise it stores all seventeen views
 * plus the root in final fields that never change afterwards.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.widget.DisplayView;
import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.widget.PlayMgdbidScrollView;
import cn.lordarel.migutv.video.playing.widget.VideoPlayingWidget;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailMgbidActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout activityLoadingContainer;

    /**
     * Typed as a scroll view class from this module; the result of findViewById is cast to this
     * type at the assignment in bind, so a view of another class under bgPlayDetail throws
     * ClassCastException there.
     */
    @NonNull
    public final PlayMgdbidScrollView bgPlayDetail;

    @NonNull
    public final RelativeLayout directChild;

    @NonNull
    public final AppCompatImageView ivAppointment;

    @NonNull
    public final LinearLayout llAppointmentButton;

    @NonNull
    public final LinearLayout llCollectViewRoot;

    @NonNull
    public final View mgdbidViewPlayerBg;

    @NonNull
    public final FrameLayout playDetailAd01Container;

    /**
     * DisplayView and the VideoPlayingWidget below come from other modules; this binding only
     * looks them up and holds them, and calls nothing on them.
     */
    @NonNull
    public final DisplayView playDetailDisplayLayout;

    @NonNull
    public final FrameLayout playDetailFunMenuContainer;

    @NonNull
    public final FrameLayout playDetailTeamInfoContainer;

    @NonNull
    public final VideoPlayingWidget playDetailVideoPlayingWidget;

    @NonNull
    public final RelativeLayout playLayoutContainer;

    @NonNull
    public final MGSimpleDraweeView skinView;

    /**
     * Holds the stub object itself; once ViewStub.inflate runs, the stub removes itself from the
     * hierarchy, so this field then refers to a detached view rather than to the inflated content.
     */
    @NonNull
    public final ViewStub statusBarViewStub;

    @NonNull
    public final TextView tvAppointment;

    @NonNull
    public final TextView tvMenuHistoryTip;

    /**
     * Private and reached only from bind, with every argument already checked for null, so no
     * field of a built instance is ever null.
     */
    private PlayDetailMgbidActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout activityLoadingContainer,
            @NonNull PlayMgdbidScrollView bgPlayDetail, @NonNull RelativeLayout directChild,
            @NonNull AppCompatImageView ivAppointment,
            @NonNull LinearLayout llAppointmentButton,
            @NonNull LinearLayout llCollectViewRoot, @NonNull View mgdbidViewPlayerBg,
            @NonNull FrameLayout playDetailAd01Container,
            @NonNull DisplayView playDetailDisplayLayout,
            @NonNull FrameLayout playDetailFunMenuContainer,
            @NonNull FrameLayout playDetailTeamInfoContainer,
            @NonNull VideoPlayingWidget playDetailVideoPlayingWidget,
            @NonNull RelativeLayout playLayoutContainer, @NonNull MGSimpleDraweeView skinView,
            @NonNull ViewStub statusBarViewStub, @NonNull TextView tvAppointment,
            @NonNull TextView tvMenuHistoryTip) {
        this.rootView = rootView;
        this.activityLoadingContainer = activityLoadingContainer;
        this.bgPlayDetail = bgPlayDetail;
        this.directChild = directChild;
        this.ivAppointment = ivAppointment;
        this.llAppointmentButton = llAppointmentButton;
        this.llCollectViewRoot = llCollectViewRoot;
        this.mgdbidViewPlayerBg = mgdbidViewPlayerBg;
        this.playDetailAd01Container = playDetailAd01Container;
        this.playDetailDisplayLayout = playDetailDisplayLayout;
        this.playDetailFunMenuContainer = playDetailFunMenuContainer;
        this.playDetailTeamInfoContainer = playDetailTeamInfoContainer;
        this.playDetailVideoPlayingWidget = playDetailVideoPlayingWidget;
        this.playLayoutContainer = playLayoutContainer;
        this.skinView = skinView;
        this.statusBarViewStub = statusBarViewStub;
        this.tvAppointment = tvAppointment;
        this.tvMenuHistoryTip = tvMenuHistoryTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailMgbidActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's own layout_ attributes are not applied as layout params,
        // and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailMgbidActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root; with true, inflate
        // would return the parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.play_detail_mgbid_activity, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailMgbidActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Trace: if llCollectViewRoot and skinView are both absent, the four lookups before
            // llCollectViewRoot succeed, id is left at llCollectViewRoot, control jumps past the
            // return, and skinView is never tried.
            id = R.id.activity_loading_container;
            FrameLayout activityLoadingContainer = rootView.findViewById(id);
            if (activityLoadingContainer == null) {
                break missingId;
            }

            // The ids here mix camelCase and snake_case names, but each field takes the camelCase
            // form; bgPlayDetail stays bgPlayDetail and direct_child becomes directChild.
            id = R.id.bgPlayDetail;
            PlayMgdbidScrollView bgPlayDetail = rootView.findViewById(id);
            if (bgPlayDetail == null) {
                break missingId;
            }

            id = R.id.direct_child;
            RelativeLayout directChild = rootView.findViewById(id);
            if (directChild == null) {
                break missingId;
            }

            id = R.id.iv_appointment;
            AppCompatImageView ivAppointment = rootView.findViewById(id);
            if (ivAppointment == null) {
                break missingId;
            }

            id = R.id.llAppointmentButton;
            LinearLayout llAppointmentButton = rootView.findViewById(id);
            if (llAppointmentButton == null) {
                break missingId;
            }

            id = R.id.llCollectViewRoot;
            LinearLayout llCollectViewRoot = rootView.findViewById(id);
            if (llCollectViewRoot == null) {
                break missingId;
            }

            id = R.id.mgdbid_view_player_bg;
            View mgdbidViewPlayerBg = rootView.findViewById(id);
            if (mgdbidViewPlayerBg == null) {
                break missingId;
            }

            id = R.id.playDetailAd01Container;
            FrameLayout playDetailAd01Container = rootView.findViewById(id);
            if (playDetailAd01Container == null) {
                break missingId;
            }

            id = R.id.playDetailDisplayLayout;
            DisplayView playDetailDisplayLayout = rootView.findViewById(id);
            if (playDetailDisplayLayout == null) {
                break missingId;
            }

            id = R.id.playDetailFunMenuContainer;
            FrameLayout playDetailFunMenuContainer = rootView.findViewById(id);
            if (playDetailFunMenuContainer == null) {
                break missingId;
            }

            id = R.id.playDetailTeamInfoContainer;
            FrameLayout playDetailTeamInfoContainer = rootView.findViewById(id);
            if (playDetailTeamInfoContainer == null) {
                break missingId;
            }

            id = R.id.play_detail_video_playing_widget;
            VideoPlayingWidget playDetailVideoPlayingWidget = rootView.findViewById(id);
            if (playDetailVideoPlayingWidget == null) {
                break missingId;
            }

            id = R.id.play_layout_container;
            RelativeLayout playLayoutContainer = rootView.findViewById(id);
            if (playLayoutContainer == null) {
                break missingId;
            }

            id = R.id.skinView;
            MGSimpleDraweeView skinView = rootView.findViewById(id);
            if (skinView == null) {
                break missingId;
            }

            // findViewById finds the stub only while it is still in the tree, so calling bind on a
            // root whose stub was already inflated ends here with the missing-view exception,
            // unless another view carries this id.
            id = R.id.status_bar_view_stub;
            ViewStub statusBarViewStub = rootView.findViewById(id);
            if (statusBarViewStub == null) {
                break missingId;
            }

            id = R.id.tv_appointment;
            TextView tvAppointment = rootView.findViewById(id);
            if (tvAppointment == null) {
                break missingId;
            }

            id = R.id.tv_menu_history_tip;
            TextView tvMenuHistoryTip = rootView.findViewById(id);
            if (tvMenuHistoryTip == null) {
                break missingId;
            }

            // The root is cast only after all seventeen lookups pass, so missing children are
            // reported ahead of a wrong root type.
            return new PlayDetailMgbidActivityBinding((ConstraintLayout) rootView,
                    activityLoadingContainer, bgPlayDetail, directChild, ivAppointment,
                    llAppointmentButton, llCollectViewRoot, mgdbidViewPlayerBg,
                    playDetailAd01Container, playDetailDisplayLayout, playDetailFunMenuContainer,
                    playDetailTeamInfoContainer, playDetailVideoPlayingWidget, playLayoutContainer,
                    skinView, statusBarViewStub, tvAppointment, tvMenuHistoryTip);
        }
        // Reached only through a break; getResourceName gives the package:id/entry form, so the
        // message names the id rather than printing its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
