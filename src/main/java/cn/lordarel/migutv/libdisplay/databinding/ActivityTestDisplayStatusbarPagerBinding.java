/*
 * Binds the views of the activity_test_display_statusbar_pager layout to typed fields. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up each required
 * child by id and builds the holder, so an inflated tree and an existing root fail the same way
 * when an id is absent. The root must be a FrameLayout, and it also fills the container field.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.banner.VerticalNoticeView;
import cn.lordarel.migutv.libdisplay.R;

public final class ActivityTestDisplayStatusbarPagerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VerticalNoticeView bannerView;

    /**
     * Not a separate child: bind fills this with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout mainFragmentContainer;

    @NonNull
    public final VerticalNoticeView statusBarNoticeView;

    @NonNull
    public final TextView tvTurnPageNum;

    @NonNull
    public final TextView tvTurnTitle;

    private ActivityTestDisplayStatusbarPagerBinding(@NonNull FrameLayout rootView,
                                                     @NonNull VerticalNoticeView bannerView, @NonNull FrameLayout container,
                                                     @NonNull FrameLayout mainFragmentContainer,
                                                     @NonNull VerticalNoticeView statusBarNoticeView, @NonNull TextView tvTurnPageNum,
                                                     @NonNull TextView tvTurnTitle) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.container = container;
        this.mainFragmentContainer = mainFragmentContainer;
        this.statusBarNoticeView = statusBarNoticeView;
        this.tvTurnPageNum = tvTurnPageNum;
        this.tvTurnTitle = tvTurnTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestDisplayStatusbarPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestDisplayStatusbarPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself rather than the
        // parent, while the parent still supplies layout params. The addView below does any
        // attaching, and passing attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_test_display_statusbar_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestDisplayStatusbarPagerBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        // Each lookup breaks out of this block on null, and reaching the code after it means some
        // view was missing. For example, if banner_view is found but main_fragment_container is
        // not, the break leaves id at main_fragment_container and the message below reports that
        // name.
        missingId:
        {
            id = R.id.banner_view;
            VerticalNoticeView bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and id is left unchanged. A root that is not
            // a FrameLayout throws ClassCastException instead of the missing-id error.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.main_fragment_container;
            FrameLayout mainFragmentContainer = rootView.findViewById(id);
            if (mainFragmentContainer == null) {
                break missingId;
            }

            id = R.id.status_bar_notice_view;
            VerticalNoticeView statusBarNoticeView = rootView.findViewById(id);
            if (statusBarNoticeView == null) {
                break missingId;
            }

            id = R.id.tvTurnPageNum;
            TextView tvTurnPageNum = rootView.findViewById(id);
            if (tvTurnPageNum == null) {
                break missingId;
            }

            id = R.id.tvTurnTitle;
            TextView tvTurnTitle = rootView.findViewById(id);
            if (tvTurnTitle == null) {
                break missingId;
            }

            return new ActivityTestDisplayStatusbarPagerBinding((FrameLayout) rootView, bannerView, container,
                    mainFragmentContainer, statusBarNoticeView, tvTurnPageNum, tvTurnTitle);
        }
        // Reached only through a break; turns the numeric id into its resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
