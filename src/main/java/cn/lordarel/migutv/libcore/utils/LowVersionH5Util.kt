package cn.lordarel.migutv.libcore.utils

import android.os.Build

/** Web pages on old systems: below Android 4.3 the app's own web screen can't run them. */
object LowVersionH5Util {
    fun isJellyBeanMR2Below(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2
}
