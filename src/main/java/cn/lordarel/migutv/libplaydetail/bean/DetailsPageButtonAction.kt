package cn.lordarel.migutv.libplaydetail.bean

import com.valrerex.foundation.bean.arouter.Action

/** A detail page button's route (the app's Action: type and params). */
class DetailsPageButtonAction : Action()
