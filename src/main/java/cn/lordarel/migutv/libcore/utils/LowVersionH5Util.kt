package cn.lordarel.migutv.libcore.utils

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AlertDialog
import cn.lordarel.migutv.libcore.R

/** Web pages on old systems: below Android 4.3 the app's own web screen can't run them. */
object LowVersionH5Util {
    fun isJellyBeanMR2Below(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2

    /** Tells the user that this system can't open the page; its button runs [back]. */
    fun showPreScoreSpoilersDialog(context: Context, back: () -> Unit) {
        AlertDialog.Builder(context).setMessage(R.string.core_low_version_hint)
            .setPositiveButton(R.string.core_low_version_back) { _, _ -> back() }
            .show()
    }
}
