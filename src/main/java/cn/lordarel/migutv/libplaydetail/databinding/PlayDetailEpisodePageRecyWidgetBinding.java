/*
 * Holds typed references to the views of the play_detail_episode_page_recy_widget layout, whose
 * root must be a FrameLayout holding a ViewPager2 with ID viewpage2. Inflating goes through bind,
 * which finds that pager. The resulting object exposes the pager through a public field and the
 * root through getRoot.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.lordarel.migutv.libplaydetail.R;

public final class PlayDetailEpisodePageRecyWidgetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager2 viewpage2;

    private PlayDetailEpisodePageRecyWidgetBinding(@NonNull FrameLayout rootView,
            @NonNull ViewPager2 viewpage2) {
        this.rootView = rootView;
        this.viewpage2 = viewpage2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailEpisodePageRecyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailEpisodePageRecyWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_detail_episode_page_recy_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailEpisodePageRecyWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.viewpage2;
            ViewPager2 viewpage2 = (ViewPager2) rootView.findViewById(id);
            if (viewpage2 == null) {
                break missingId;
            }

            return new PlayDetailEpisodePageRecyWidgetBinding((FrameLayout) rootView, viewpage2);
        }
        // Reached only after a break. id then holds the ID that was not found, and getResourceName
        // turns it into a readable package:type/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
