/*
 * Wraps the display_view_one_negative_screen_login_item layout: a LinearLayout root with four
 * children, two TextViews, an MGSimpleDraweeView and an ImageView. Callers either use inflate,
 * which builds the view tree and passes it to bind, or call bind directly on an existing tree.
 * bind checks all four IDs before it builds the binding and reports the first one that fails.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class DisplayViewOneNegativeScreenLoginItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final MGSimpleDraweeView imageHead;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView txtName;

    /**
     * Stores references that bind has already checked; nothing here checks them again.
     */
    private DisplayViewOneNegativeScreenLoginItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnLogin, @NonNull MGSimpleDraweeView imageHead,
            @NonNull ImageView imgIcon, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.imageHead = imageHead;
        this.imgIcon = imgIcon;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayViewOneNegativeScreenLoginItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayViewOneNegativeScreenLoginItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. With attachToParent true, addView
        // attaches the root afterward, and bind still receives the root, not the parent.
        View root = inflater.inflate(R.layout.display_view_one_negative_screen_login_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayViewOneNegativeScreenLoginItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the exception. At that point id
        // tells which of btn_login, image_head, img_icon or txt_name was not found.
        missingId: {
            id = R.id.btn_login;
            TextView btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.image_head;
            MGSimpleDraweeView imageHead = rootView.findViewById(id);
            if (imageHead == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = rootView.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child has been found.
            return new DisplayViewOneNegativeScreenLoginItemBinding((LinearLayout) rootView,
                    btnLogin, imageHead, imgIcon, txtName);
        }
        // Reports the resource name rather than the raw integer ID, so the message points at the
        // layout entry that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
