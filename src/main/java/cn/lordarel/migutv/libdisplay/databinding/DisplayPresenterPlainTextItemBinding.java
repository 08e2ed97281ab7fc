/*
 * Gives typed access to a frame-layout item that holds one required text view. inflate creates the
 * view from its layout resource and optionally attaches it, then calls bind. bind casts the root,
 * looks up plain_text_tv in the root and its descendants, and fails fast with that ID's resource
 * name if it is absent. The container field and the private root refer to the same frame layout.
 */
package cn.lordarel.migutv.libdisplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libdisplay.R;

public final class DisplayPresenterPlainTextItemBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final FrameLayout plainTextContainerLl;
    public final TextView plainTextTv;
    private final FrameLayout rootView;

    private DisplayPresenterPlainTextItemBinding(FrameLayout rootView, FrameLayout plainTextContainerLl, TextView plainTextTv) {
        this.rootView = rootView;
        this.plainTextContainerLl = plainTextContainerLl;
        this.plainTextTv = plainTextTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DisplayPresenterPlainTextItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DisplayPresenterPlainTextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is left to the explicit addView below, so the inflated item itself, not the
        // parent, is what bind receives.
        View inflate = layoutInflater.inflate(R.layout.display_presenter_plain_text_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DisplayPresenterPlainTextItemBinding bind(View view) {
        // The cast runs before the lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even when the text view exists.
        FrameLayout frameLayout = (FrameLayout) view;
        int id = R.id.plain_text_tv;
        TextView plainTextTv = (TextView) view.findViewById(id);
        if (plainTextTv == null) {
            // getResourceName turns the integer ID into a readable resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new DisplayPresenterPlainTextItemBinding(frameLayout, frameLayout, plainTextTv);
    }
}
