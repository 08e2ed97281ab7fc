package cn.lordarel.migutv.libcore.utils

import android.content.Context
import android.net.ConnectivityManager

/** The device's network state. */
object MGSVNetworkUtil {
    /** Whether the device has a connected network. */
    fun isNetworkConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true
}
