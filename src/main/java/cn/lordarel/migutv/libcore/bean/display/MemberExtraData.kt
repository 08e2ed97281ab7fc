package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/** Extra data of a display item or component; read by no part in the build yet. */
class MemberExtraData : Serializable
