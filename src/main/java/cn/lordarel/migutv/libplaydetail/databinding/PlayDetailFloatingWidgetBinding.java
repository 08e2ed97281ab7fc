/*
 * Holds typed references to the seven child views of the play_detail_floating_widget layout, whose
 * root is a ConstraintLayout: three TextViews, two MGSimpleDraweeView images, a RelativeLayout and
 * a LinearLayout. inflate creates the layout and routes it to bind, which resolves each child by
 * ID in the same order as the fields and returns a binding only when all seven are present.
 * Callers then use these public final fields directly; the fields cannot be reassigned, so one
 * binding stays tied to one inflated view tree.
 */
package cn.lordarel.migutv.libplaydetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libplaydetail.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class PlayDetailFloatingWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actorName;

    @NonNull
    public final MGSimpleDraweeView img4k;

    @NonNull
    public final MGSimpleDraweeView imgVip;

    @NonNull
    public final RelativeLayout playView;

    @NonNull
    public final LinearLayout textLl;

    @NonNull
    public final TextView topName;

    @NonNull
    public final TextView typeName;

    /**
     * Private, so the only way to obtain an instance is through bind, which has verified that
     * every argument is non-null.
     */
    private PlayDetailFloatingWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actorName, @NonNull MGSimpleDraweeView img4k,
            @NonNull MGSimpleDraweeView imgVip, @NonNull RelativeLayout playView,
            @NonNull LinearLayout textLl, @NonNull TextView topName, @NonNull TextView typeName) {
        this.rootView = rootView;
        this.actorName = actorName;
        this.img4k = img4k;
        this.imgVip = imgVip;
        this.playView = playView;
        this.textLl = textLl;
        this.topName = topName;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayDetailFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayDetailFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout parameters for the root, while false
        // keeps the return value as the layout root. Attaching happens through addView only when
        // requested.
        View root = inflater.inflate(R.layout.play_detail_floating_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayDetailFloatingWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step below first sets id, then searches the whole tree under rootView. On a
            // null result the break skips the remaining lookups and the constructor call.
            id = R.id.actor_name;
            TextView actorName = (TextView) rootView.findViewById(id);
            if (actorName == null) {
                break missingId;
            }

            id = R.id.img_4k;
            MGSimpleDraweeView img4k = (MGSimpleDraweeView) rootView.findViewById(id);
            if (img4k == null) {
                break missingId;
            }

            id = R.id.img_vip;
            MGSimpleDraweeView imgVip = (MGSimpleDraweeView) rootView.findViewById(id);
            if (imgVip == null) {
                break missingId;
            }

            id = R.id.play_view;
            RelativeLayout playView = (RelativeLayout) rootView.findViewById(id);
            if (playView == null) {
                break missingId;
            }

            id = R.id.text_ll;
            LinearLayout textLl = (LinearLayout) rootView.findViewById(id);
            if (textLl == null) {
                break missingId;
            }

            id = R.id.top_name;
            TextView topName = (TextView) rootView.findViewById(id);
            if (topName == null) {
                break missingId;
            }

            id = R.id.type_name;
            TextView typeName = (TextView) rootView.findViewById(id);
            if (typeName == null) {
                break missingId;
            }

            return new PlayDetailFloatingWidgetBinding((ConstraintLayout) rootView, actorName,
                    img4k, imgVip, playView, textLl, topName, typeName);
        }
        // Example: if actor_name, img_4k and img_vip resolve but play_view does not, id is
        // R.id.play_view here and the NullPointerException message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
