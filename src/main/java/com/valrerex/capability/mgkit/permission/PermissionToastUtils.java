/*
 * Shows top-of-screen toasts that tell the user which permission is in use and why. The
 * scene-based methods first try a scene-specific message and fall back to the backup utility's
 * default permission text when no scene matches. Scene messages come either from
 * PermissionSceneMap or from a fixed list of keys. Every scene message goes through the
 * five-argument overload, which picks dark or light styling from the application's night mode. A
 * boolean stored in SPHelper under the scene name marks a scene as shown, so each named scene's
 * toast appears only until that flag is set, either by showing it or by saveRequestScene.
 */
package com.valrerex.capability.mgkit.permission;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;

import com.cmcc.migux.localStorage.SPHelper;
import com.valrerex.capability.awesome.R;
import com.valrerex.capability.mgkit.permission.scene.PermissionSceneBean;
import com.valrerex.capability.mgkit.permission.scene.PermissionSceneMap;
import com.valrerex.capability.mgkit.toast.PermissionSecurityBuilder;
import com.valrerex.capability.mgkit.util.BaseApplicationContext;
import com.valrerex.capability.mgkit.util.DeviceUtil;

import java.util.List;

/**
 * @Description: 权限系统授权弹框Toast
 */
public class PermissionToastUtils {

    /**
     * 权限默认提示语
     *
     * @param permission Manifest.permission.xxxx
     */
    public static void showPermissionToast(String permission) {
        // No scene is passed, so the backup utility's default text is shown directly and no
        // first-use flag is consulted.
        PermissionBackupToastUtils.showPermissionDefToast(null, permission);
    }

    /**
     * 权限默认提示语
     *
     * @param permissions Manifest.permission.xxxx
     */
    public static void showPermissionToast(String[] permissions) {
        // The array is turned into a list so that array and list callers share one path.
        showPermissionToast(PermissionUtils.asArrayList(permissions));
    }

    /**
     * 申请权限默认Toast
     *
     * @param permissions EasyPermission.REQUEST_XXXX
     */
    public static void showPermissionToast(List<String> permissions) {
        PermissionBackupToastUtils.showPermissionDefToast(null, permissions);
    }

    /**
     * 权限默认提示语
     *
     * @param permission
     */
    public static void showPermissionToast(String scene, String permission) {
        // Any exception from the scene lookup or the fallback is caught and dropped, so a toast
        // failure never reaches the caller.
        try {
            //场景提示已显示时不再显示默认提示
            if (showToastByScene(scene)) {
                return;
            }
            PermissionBackupToastUtils.showPermissionDefToast(scene, permission);
        } catch (Exception e) {

        }
    }

    /**
     * 权限默认提示语
     *
     * @param permissions Manifest.permission.xxxx
     */
    public static void showPermissionToast(String scene, String[] permissions) {
        showPermissionToast(scene, PermissionUtils.asArrayList(permissions));
    }

    /**
     * 申请权限默认Toast ，
     *
     * @param permissions EasyPermission.REQUEST_XXXX
     */
    public static void showPermissionToast(String scene, List<String> permissions) {
        try {
            //场景提示已显示时不再显示默认提示
            if (showToastByScene(scene)) {
                return;
            }
            PermissionBackupToastUtils.showPermissionDefToast(scene, permissions);
        } catch (Exception e) {

        }
    }

    /**
     * 根据指定场景显示指定的Toast
     *
     * @param scene
     * @return
     */
    private static boolean showToastByScene(String scene) {
        // Null or empty scenes never match, which sends the caller on to the default toast.
        if (TextUtils.isEmpty(scene)) {
            return false;
        }
        //普通场景
        PermissionSceneBean sceneBean = PermissionSceneMap.getSceneBean(scene);
        if (sceneBean != null) {
            // Five arguments resolve to the overload that takes a finished message, so the bean's
            // tip is shown as is, without the function and purpose template. The bean's scene key,
            // not the passed scene, becomes the stored flag key.
            showPermissionToast(sceneBean.getSceneKey(),
                    sceneBean.getFirstUseTip(),
                    sceneBean.getDarkIconRes(),
                    sceneBean.getLightIconRes(),
                    2500);
            return true;
        }
        if (TextUtils.equals(scene, "SELECT_AVATAR")) {
            // Each fixed key passes itself as the flag key, a function name and a purpose for the
            // template, the night icon as darkId and the day icon as lightId, and a 2500 duration.
            showPermissionToast("SELECT_AVATAR", "相册", "选取照片设置头像。",
                    R.mipmap.customview_top_permission_night_album,
                    R.mipmap.customview_top_permission_day_album, 2500);
            return true;
        } else if (TextUtils.equals(scene, "SHOOTING_AVATAR")) {
            showPermissionToast("SHOOTING_AVATAR", "相机", "拍摄照片设置头像。",
                    R.mipmap.customview_top_permission_night_camera,
                    R.mipmap.customview_top_permission_day_camera, 2500);
            return true;
        } else if (TextUtils.equals(scene, "UPLOAD_VIDEO")) {
            showPermissionToast("UPLOAD_VIDEO", "相册", "选取内容上传。",
                    R.mipmap.customview_top_permission_night_album,
                    R.mipmap.customview_top_permission_day_album, 2500);
            return true;
        } else if (TextUtils.equals(scene, "DOWN_LOAD")) {
            showPermissionToast("DOWN_LOAD", "存储", "下载保存内容。",
                    R.mipmap.customview_top_permission_night_storage,
                    R.mipmap.customview_top_permission_day_storage, 2500);
            return true;
        } else if (TextUtils.equals(scene, "SHOOTING_VIDEO")) {
            showPermissionToast("SHOOTING_VIDEO",
                    "相机、麦克风", "拍摄视频并上传。",
                    R.mipmap.customview_top_permission_night_camera_microphone,
                    R.mipmap.customview_top_permission_day_camera_microphone, 2500);
            return true;
        } else if (TextUtils.equals(scene, "SCAN_SCAN")) {
            showPermissionToast("SCAN_SCAN", "相机", "拍摄照片扫码二维码。",
                    R.mipmap.customview_top_permission_night_camera,
                    R.mipmap.customview_top_permission_day_camera, 2500);
            return true;
        } else if (TextUtils.equals(scene, "CLOUD_AUDIENCE")) {
            showPermissionToast("CLOUD_AUDIENCE",
                    "相机、麦克风", "拍摄实时视频上传。",
                    R.mipmap.customview_top_permission_night_camera_microphone,
                    R.mipmap.customview_top_permission_day_camera_microphone, 2500);
            return true;
        } else if (TextUtils.equals(scene, "CLOUD_BOX_CAMERA")) {
            showPermissionToast("CLOUD_BOX_CAMERA", "相机", "拍摄实时视频上传。",
                    R.mipmap.customview_top_permission_night_camera,
                    R.mipmap.customview_top_permission_day_camera, 2500);
            return true;
        } else if (TextUtils.equals(scene, "CLOUD_BOX_AUDIO")) {
            showPermissionToast("CLOUD_BOX_AUDIO", "麦克风", "采集声音上传。",
                    R.mipmap.customview_top_permission_night_audio,
                    R.mipmap.customview_top_permission_day_audio, 2500);
            return true;
        } else if (TextUtils.equals(scene, "CALENDAR")) {
            showPermissionToast("CALENDAR", "日历", "保存预约信息。",
                    R.mipmap.customview_top_permission_night_calendar,
                    R.mipmap.customview_top_permission_day_calendar, 2500);
            return true;
        } else if (TextUtils.equals(scene, "VOICE_SEARCH")) {
            showPermissionToast("VOICE_SEARCH", "麦克风", "录音并搜索。",
                    R.mipmap.customview_top_permission_night_audio,
                    R.mipmap.customview_top_permission_day_audio, 2500);
            return true;
        } else if (TextUtils.equals(scene, "HELP_CUSTOMER_ALBUM")) {
            showPermissionToast("HELP_CUSTOMER_ALBUM", "相册", "选取图片、视频。",
                    R.mipmap.customview_top_permission_night_album,
                    R.mipmap.customview_top_permission_day_album, 2500);
            return true;
        } else if (TextUtils.equals(scene, "HELP_CUSTOMER_CAMERA")) {
            showPermissionToast("HELP_CUSTOMER_CAMERA", "相机", "拍摄图片上传。",
                    R.mipmap.customview_top_permission_night_camera,
                    R.mipmap.customview_top_permission_day_camera, 2500);
            return true;
        } else if (TextUtils.equals(scene, "REPORT")) {
            showPermissionToast("REPORT", "相册", "选取图片内容。",
                    R.mipmap.customview_top_permission_night_album,
                    R.mipmap.customview_top_permission_day_album, 2500);
            return true;
        } else if (TextUtils.equals(scene, "APP_UPDATE")) {
            showPermissionToast("APP_UPDATE", "存储", "保存数据文件。",
                    R.mipmap.customview_top_permission_night_storage,
                    R.mipmap.customview_top_permission_day_storage, 2500);
            return true;
        } else if (TextUtils.equals(scene, "H5_SHARE")) {
            showPermissionToast("H5_SHARE", "存储", "图片分享。",
                    R.mipmap.customview_top_permission_night_storage,
                    R.mipmap.customview_top_permission_day_storage, 2500);
            return true;
        }
        // Unknown scenes return false so that the default permission toast is shown instead.
        return false;
    }


    /**
     * 首次使用toast提示框
     *
     * @param sceneName 当前使用场景
     * @param function  当前功能
     * @param desc      功能目的
     */
    public static void showPermissionToast(String sceneName, String function, String desc, int darkId, int lightId, int duration) {
        // Both parts are required; if either is empty, nothing is shown and no flag is stored.
        if (TextUtils.isEmpty(function) || TextUtils.isEmpty(desc)) {
            return;
        }
        // For example, function 相机 and desc 拍摄照片设置头像。 give 当前正在使用【相机】权限,用以拍摄照片设置头像。
        String toast = "当前正在使用【" + function + "】权限,用以" + desc;
        showPermissionToast(sceneName, toast, darkId, lightId, duration);
    }

    /**
     * 首次使用toast提示框
     * @param sceneName 当前使用场景
     * @param toast 展示文案
     * @param duration 展示时长
     */
    public static void showPermissionToast(String sceneName, String toast, int darkId, int lightId, int duration) {
        try {
            if (TextUtils.isEmpty(toast)) {
                return;
            }
            // The flag is read before sceneName is checked, but it is only acted on below when the
            // name is non-empty.
            boolean _flag = SPHelper.getBoolean(sceneName, false);

            // Toasts without a scene name skip this check and the save at the end, so they show
            // every time.
            if(!TextUtils.isEmpty(sceneName) && _flag){
                return;
            }
            // The toast spans the device width minus 24 dp, computed from the application context
            // on each call.
            int Width = DeviceUtil.getDeviceWidth(BaseApplicationContext.application) - DeviceUtil.dp2px( 24);
            int bgDrawableId;
            int iconDrawableId;
            int DrawableColorID;
            //根据当前情景模式展现不同的样式
            if (getDarkModeStatus(BaseApplicationContext.application)) {
                iconDrawableId = darkId;
                DrawableColorID = R.color.white;
                bgDrawableId = R.drawable.customview_top_permission_night;
            } else {
                iconDrawableId = lightId;
                DrawableColorID = R.color.color_333333;
                bgDrawableId = R.drawable.customview_top_permission_normal;
            }
            // The toast is anchored to the top of the screen and stays for the given duration,
            // which every scene call here sets to 2500.
            new PermissionSecurityBuilder()
                    .msg(toast)
                    .iconResId(iconDrawableId)
                    .width(Width)
                    .textColorResId(DrawableColorID)
                    .bgResId(bgDrawableId)
                    .gravity(Gravity.TOP)
                    .duration(duration)
                    .build().show();
            // The flag is written only after show() returns without throwing, so a failed build
            // leaves the scene able to show again.
            if(!TextUtils.isEmpty(sceneName)){
                SPHelper.put(sceneName, true);
            }

        } catch (Exception e) {
        }
    }

    /**
     * 获取是否处于夜间模式
     *
     * @param context
     * @return
     */
    public static boolean getDarkModeStatus(Context context) {
        // A null context counts as light mode.
        if (context == null) {
            return false;
        }
        boolean result = false;

        try {
            // Masking uiMode keeps only the night bits, so the result is true just for
            // UI_MODE_NIGHT_YES; NIGHT_NO and UNDEFINED give false.
            int mode = context.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
            result = mode == Configuration.UI_MODE_NIGHT_YES;
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 保存当前权限申请的scene
     * @param scene
     */
    public static void saveRequestScene(String scene){
        if(TextUtils.isEmpty(scene)){
            return;
        }
        // This writes the same key that showPermissionToast checks, so saving a scene suppresses
        // its first-use toast while the flag stays stored. For a known scene, the default toast is
        // skipped as well.
        SPHelper.put(scene, true);
    }
}
