package cn.lordarel.migutv.libcore.bean.record

import java.io.Serializable

/** One history or favourite entry shown on the mine page; read by no part in the build yet. */
class MineHistoryCollectDataVoBean : Serializable
