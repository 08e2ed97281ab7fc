package cn.lordarel.migutv.libcore.listener

/** Hears the far-screen (phone to TV) bindings change. */
interface FarScreenListener {
    fun onDevicesChanged(devices: List<String>)
}
