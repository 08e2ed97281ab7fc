/*
 * Shows a dialog that names the runtime permissions a feature lacks and offers to open the app's
 * system settings page. The constructor stores the context and permission list, and setSceneBean
 * and the listener setters add optional state. showDialog then builds the coloured message and
 * calls show(), which creates the AlertDialog, sets its content layout, size and theme colours,
 * and looks up the views. Only after that does it set the message and replace the button handlers.
 * Both buttons notify the registered listeners and then dismiss; the OK button first calls
 * AppDetailSettingUtil.jumpPermissionPage.
 */
package com.valrerex.capability.mgkit.widget;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valrerex.capability.awesome.R;
import com.valrerex.capability.mgkit.permission.scene.PermissionSceneBean;
import com.valrerex.capability.mgkit.util.AppDetailSettingUtil;
import com.valrerex.capability.mgkit.util.ColorUtils;
import com.valrerex.capability.mgkit.util.DeviceUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionAlertDialog {

    private LinearLayout mLayBg;
    private TextView tvTitle;
    private TextView mMessageText;

    private TextView okButton;
    private TextView cancelButton;
    private ImageView imgLine;

    private AlertDialog mAlertDialog;
    private boolean cancelable;

    private Context mContext;

    private List<String> permissions;
    private PermissionSceneBean sceneBean;

    private PermissionAlertDialogListener permissionAlertDialogListener;
    private PermissionDeniedDialogListener mPermissionDeniedDialogListener;

    /**
     * Placeholder click handler that only dismisses. show() installs it on both buttons, and
     * showDialog replaces it right away with handlers that also notify the listeners.
     */
    private OnClickListener mDefaultListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            dismiss();
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    public PermissionAlertDialog(Context context, List<String> permissions) {
        mContext = context;
        this.permissions = permissions;
    }

    public void setSceneBean(PermissionSceneBean sceneBean) {
        this.sceneBean = sceneBean;
    }

    /**
     * Picks the message form by the scene bean. With a non-empty denied tip, it uses the short
     * permission names twice in blue, with gray text around them and the tip itself in gray.
     * Otherwise it uses the full names from string resources in a fixed sentence. show() must run
     * before setMessage and the button setters, because the views are only looked up there.
     */
    public void showDialog() {
        CharSequence spannableBuilder;
        int grayColor = mContext.getResources().getColor(R.color.color_6C6C6C);
        int blueColor = mContext.getResources().getColor(R.color.color_0AACFF);
        if (sceneBean != null && !TextUtils.isEmpty(sceneBean.getDeniedTip())) {
            String permissionString = getPermissions(permissions, true);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Each part records the builder length before and after its append, so every span
            // covers exactly that part. For example, a first part of 4 characters gives the span
            // 0..4, and the next part starts at 4.
            int startIndex = builder.length();
            builder.append("无法访问");
            int endIndex = builder.length();
            builder.setSpan(new ForegroundColorSpan(grayColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            startIndex = builder.length();
            builder.append(permissionString);
            endIndex = builder.length();
            builder.setSpan(new ForegroundColorSpan(blueColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            startIndex = builder.length();
            builder.append("，开启");
            endIndex = builder.length();
            builder.setSpan(new ForegroundColorSpan(grayColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            startIndex = builder.length();
            builder.append(permissionString);
            endIndex = builder.length();
            builder.setSpan(new ForegroundColorSpan(blueColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            startIndex = builder.length();
            builder.append("权限，才能").append(sceneBean.getDeniedTip()).append("，请点击前往系统设置授权。");
            endIndex = builder.length();
            builder.setSpan(new ForegroundColorSpan(grayColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableBuilder = builder;
        } else {
            // With a 4-character name list, the message is 13 + 4 + 21 = 38 characters long and
            // the blue span is 13..17. With no recognised permissions the span is 13..13 and
            // covers nothing.
            String message = "当前功能所需要的必要权限：" + getPermissions(permissions, false) + "，如需继续使用请点击前往系统应用设置页授权";
            SpannableString spannableString = new SpannableString(message);
            // highlight only the permission names between the fixed 13-char prefix and 21-char suffix
            spannableString.setSpan(new ForegroundColorSpan(blueColor), 13,
                    spannableString.length() - 21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableBuilder = spannableString;
        }
        show();
        setMessage(spannableBuilder);
        // This replaces mDefaultListener on the OK button. It opens the settings page, then fires
        // onDialogDismiss and onDirectSetting (each only if set), and then dismisses.
        setOkButton(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppDetailSettingUtil.jumpPermissionPage(mContext);
                if (permissionAlertDialogListener != null) {
                    permissionAlertDialogListener.onDialogDismiss();
                }

                if (mPermissionDeniedDialogListener != null) {
                    mPermissionDeniedDialogListener.onDirectSetting();
                }
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The cancel button does the same as OK without opening settings, and reports
        // onThinkAnymore instead of onDirectSetting.
        setCloseButton(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                if (permissionAlertDialogListener != null) {
                    permissionAlertDialogListener.onDialogDismiss();
                }

                if (mPermissionDeniedDialogListener != null) {
                    mPermissionDeniedDialogListener.onThinkAnymore();
                }

                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void show() {
        // Each call creates a new AlertDialog. Calling showDialog twice without dismissing leaves
        // the first window open while the fields now point to the second one.
        mAlertDialog = new AlertDialog.Builder(mContext).create();
        if (mAlertDialog != null) {
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.setCancelable(cancelable);
            // The dialog must be showing before getWindow().setContentView and findViewById, or
            // the layout views would not be attached yet.
            mAlertDialog.show();
            Window window = mAlertDialog.getWindow();
            window.setContentView(R.layout.mgvui_permission_alert_dialog);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is 84% of the device width, truncated. For example, 1080 gives 907.2,
            // which becomes 907.
            params.width = (int) (0.84 * DeviceUtil.getDeviceWidth());
            window.setAttributes(params);

            mLayBg = mAlertDialog.findViewById(R.id.dialog_loading_view);
            tvTitle = mAlertDialog.findViewById(R.id.tv_title);
            mMessageText = mAlertDialog.findViewById(R.id.tv_msg);
            imgLine = mAlertDialog.findViewById(R.id.img_line);

            okButton = mAlertDialog.findViewById(R.id.btn_ok);
            cancelButton = mAlertDialog.findViewById(R.id.btn_cancel);

            if (okButton != null) {
                okButton.setOnClickListener(mDefaultListener);
            }
            if (cancelButton != null) {
                cancelButton.setOnClickListener(mDefaultListener);
            }

            // Back is consumed only when a PermissionAlertDialogListener is set. In that case the
            // listener is told, but the dialog itself is not closed here. Without a listener,
            // returning false lets the default back handling run, and that closes the dialog only
            // if it is cancelable.
            mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (permissionAlertDialogListener != null) {
                            permissionAlertDialogListener.onDialogDismiss();
                            return true;
                        }
                    }
                    return false;
                }
            });
            setViewColor();
        }
    }

    // dark-mode state and text colors are read reflectively from the foundation ColorUtils
    private void setViewColor() {
        // Any failure, such as a missing class, field or method, ends in the catch block. The
        // layout then keeps its default look. If the failure comes after the backgrounds are set,
        // the backgrounds change but the text colours do not.
        try {
            String className = "com.valrerex.foundation.mgutil.ColorUtils";
            Class<?> clazz = Class.forName(className);
            Field getDarkMode = clazz.getDeclaredField("isDarkMode");
            getDarkMode.setAccessible(true);
            // Passing the Class object to Field.get only works because the field is read as a
            // static one; a static field ignores the instance argument.
            boolean isDarkMode = (boolean) getDarkMode.get(clazz);
            if (isDarkMode) {
                mLayBg.setBackground(ContextCompat.getDrawable(mContext,R.drawable.permission_dialog_bg_dark));
                cancelButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.permission_dialog_btn_left_dark));
                imgLine.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_dialog_dividing_line_dark));
            } else {
                mLayBg.setBackground(ContextCompat.getDrawable(mContext,R.drawable.permission_dialog_bg));
                cancelButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.base_dialog_btn_left));
                imgLine.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_dialog_dividing_line));
            }
            ColorUtils.setTextColor(tvTitle,getColorStr(clazz,"getOneTextColor"));
            ColorUtils.setTextColor(mMessageText,getColorStr(clazz,"getTwoTextColor"));
            ColorUtils.setTextColor(cancelButton,getColorStr(clazz,"getOneTextColor"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a no-argument method by name and invokes it with the Class as receiver, which works
     * for static methods. It casts the result to String, and callers pass that string to
     * ColorUtils.setTextColor.
     */
    private String getColorStr(Class<?> clazz, String getColorMtd) throws Exception {
        Method method = clazz.getDeclaredMethod(getColorMtd);
        method.setAccessible(true);
        return (String) method.invoke(clazz);
    }

    /**
     * mMessageText is only set by show(), so calling this first throws a NullPointerException.
     */
    public void setMessage(CharSequence message) {
        mMessageText.setText(message);
    }

    /**
     * A null listener is ignored, so the current handler stays in place.
     */
    public void setOkButton(OnClickListener listener) {
        if (okButton != null && listener != null) {
            okButton.setOnClickListener(listener);
        }
    }

    public void setCloseButton(OnClickListener listener) {
        if (cancelButton != null && listener != null) {
            cancelButton.setOnClickListener(listener);
        }
    }

    /**
     * Clearing both click handlers before closing means a second tap that arrives while the window
     * closes runs no handler again. Calling this before show() does nothing.
     */
    public void dismiss() {
        if (okButton != null) {
            okButton.setOnClickListener(null);
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(null);
        }
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Maps each permission to a display name, drops unknown ones (empty strings), and merges
     * duplicates through a HashSet. For example, READ and WRITE_EXTERNAL_STORAGE both give the
     * storage name once. HashSet order is not the list order, so the names may appear in any
     * order. Names are joined with "、", and the trailing separator is removed. The list must be
     * non-null.
     */
    public String getPermissions(List<String> permissions, boolean isSimple) {
        StringBuilder builder = new StringBuilder();
        Set<String> set = new HashSet<>();
        String permissionStr;
        for (String permission : permissions) {
            if (isSimple) {
                permissionStr = getSimplePermissionString(permission);
            } else {
                permissionStr = getPermissionString(permission);
            }
            if (!TextUtils.isEmpty(permissionStr)) {
                set.add(permissionStr);
            }
        }
        for (String permission : set) {
            builder.append(permission).append("、");
        }
        // The guard keeps an empty result from throwing when the last character is deleted.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Gives the full localized name from string resources. Read/write or fine/coarse pairs map to
     * one name, and any other permission gives "".
     */
    public String getPermissionString(String permission) {
        if (TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE) || TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return mContext.getResources().getString(R.string.storage_permission);
        } else if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
            return mContext.getResources().getString(R.string.camera_permission);
        } else if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
            return mContext.getResources().getString(R.string.microphone_permission);
        } else if (TextUtils.equals(permission, Manifest.permission.READ_CALENDAR) || TextUtils.equals(permission, Manifest.permission.WRITE_CALENDAR)) {
            return mContext.getResources().getString(R.string.calendar_permission);
        } else if (TextUtils.equals(permission, Manifest.permission.ACCESS_FINE_LOCATION) || TextUtils.equals(permission, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return mContext.getResources().getString(R.string.location_permission);
        } else if (TextUtils.equals(permission, Manifest.permission.READ_PHONE_STATE)) {
            return mContext.getResources().getString(R.string.phone_permission);
        } else {
            return "";
        }
    }

    /**
     * Same mapping as getPermissionString, but it returns fixed short Chinese labels for use
     * inside the denied-tip sentence.
     */
    public String getSimplePermissionString(String permission) {
        if (TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE) || TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return "存储";
        } else if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
            return "摄像头";
        } else if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
            return "麦克风";
        } else if (TextUtils.equals(permission, Manifest.permission.READ_CALENDAR) || TextUtils.equals(permission, Manifest.permission.WRITE_CALENDAR)) {
            return "日历";
        } else if (TextUtils.equals(permission, Manifest.permission.ACCESS_FINE_LOCATION) || TextUtils.equals(permission, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return "定位";
        } else if (TextUtils.equals(permission, Manifest.permission.READ_PHONE_STATE)) {
            return "电话";
        } else {
            return "";
        }
    }

    public void setOnPermissionAlertDialogListener(PermissionAlertDialogListener permissionAlertDialogFragmentListener) {
        permissionAlertDialogListener = permissionAlertDialogFragmentListener;
    }

    public void setPermissionDeniedDialogListener(PermissionDeniedDialogListener listener) {
        mPermissionDeniedDialogListener = listener;
    }


    /**
     * This can be called before or after show(). Before show, the value is stored and applied when
     * the dialog is created; after, it also updates the live dialog.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (mAlertDialog != null) {
            mAlertDialog.setCancelable(cancelable);
        }
    }

    /**
     * Its only callback fires on either button and on back. Setting it also changes back-key
     * behaviour.
     */
    public interface PermissionAlertDialogListener {
        void onDialogDismiss();
    }

    /**
     * Tells apart the two buttons: onDirectSetting for OK and onThinkAnymore for cancel.
     */
    public interface PermissionDeniedDialogListener {
        void onDirectSetting();

        void onThinkAnymore();
    }
}
