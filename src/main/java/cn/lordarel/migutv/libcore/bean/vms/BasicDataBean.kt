package cn.lordarel.migutv.libcore.bean.vms

import java.io.Serializable

/** Match data a component may carry; read by no part in the build yet. */
class BasicDataBean : Serializable
