package cn.lordarel.migutv.setting.model

import java.io.Serializable

/** The team of a football player list; no caller reads its fields. */
class TeamInfoBean : Serializable
