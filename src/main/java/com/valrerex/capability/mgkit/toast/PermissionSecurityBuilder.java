package com.valrerex.capability.mgkit.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrerex.capability.mgkit.util.BaseApplicationContext;
import com.valrerex.capability.mgkit.util.DeviceUtil;

/**
 * Builds the permission-use toast: an icon and a message on a background, at the given width,
 * gravity and duration (milliseconds).
 */
public class PermissionSecurityBuilder {

    private String msg;
    private int iconResId;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int textColorResId;
    private int bgResId;
    private int gravity = Gravity.TOP;
    private int duration;

    public PermissionSecurityBuilder msg(String msg) {
        this.msg = msg;
        return this;
    }

    public PermissionSecurityBuilder iconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public PermissionSecurityBuilder width(int width) {
        this.width = width;
        return this;
    }

    public PermissionSecurityBuilder textColorResId(int textColorResId) {
        this.textColorResId = textColorResId;
        return this;
    }

    public PermissionSecurityBuilder bgResId(int bgResId) {
        this.bgResId = bgResId;
        return this;
    }

    public PermissionSecurityBuilder gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public PermissionSecurityBuilder duration(int duration) {
        this.duration = duration;
        return this;
    }

    public Toast build() {
        Context context = BaseApplicationContext.application;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DeviceUtil.dp2px(12);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(Math.max(0, width));
        if (bgResId != 0) {
            layout.setBackgroundResource(bgResId);
        }
        if (iconResId != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconResId);
            layout.addView(icon, new LinearLayout.LayoutParams(DeviceUtil.dp2px(32), DeviceUtil.dp2px(32)));
        }
        TextView text = new TextView(context);
        text.setText(msg);
        text.setPadding(padding, 0, 0, 0);
        if (textColorResId != 0) {
            text.setTextColor(context.getResources().getColor(textColorResId, null));
        }
        layout.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return toast;
    }
}
