package cn.lordarel.migutv.video.playing.able

import android.view.View
import android.view.ViewGroup
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.video.playing.play.model.VMProvider
import cn.lordarel.migutv.video.playing.play.process.vm.PlayVM

/**
 * Reports each tip or error overlay that the tips container shows ("error_ui_show"): which one,
 * for which match and program.
 */
class ErrorUIReportAble(tipsWidget: ViewGroup, private val vmProvider: VMProvider) {

    init {
        tipsWidget.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                val playParam = vmProvider.get(PlayVM::class.java)?.videoPlayModel?.playParam
                AnalyticsHelper.getSingleton()?.amberEventAction(
                    "error_ui_show", mapOf(
                        "errorUI" to (child?.javaClass?.simpleName ?: ""),
                        "mgdbId" to (playParam?.mgdbId ?: ""),
                        "programId" to (playParam?.programId ?: "")
                    )
                )
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }
}
