package cn.lordarel.migutv.setting.setting.widget

import android.content.Context
import android.widget.Toast

/** The setting pages' short notice. */
object CustomToast {
    @JvmStatic
    fun showToast(context: Context?, text: String) {
        context ?: return
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }
}
