package com.cmcc.migusso.ssoutil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class HomeUtils {
    private HomeUtils() {
    }

    /** True when this app answers the HOME intent, i.e. it is the device's launcher. */
    public static boolean checkIsLauncher(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(home, 0)) {
            if (context.getPackageName().equals(info.activityInfo.packageName)) {
                return true;
            }
        }
        return false;
    }
}
