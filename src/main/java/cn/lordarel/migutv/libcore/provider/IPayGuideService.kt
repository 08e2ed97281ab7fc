package cn.lordarel.migutv.libcore.provider

import android.content.Context
import android.view.View
import cn.lordarel.migutv.libcore.listener.PayGuideErrorBeanListener
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean
import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean

/** The pay module's prompts that the player and detail pages place in their layouts. */
interface IPayGuideService {

    /** The trial tip styled from the half- and full-screen guide beans. */
    fun createVideoTrialWatchingTipsWidgetBean(
        context: Context,
        viewFreshCallback: ((Int) -> Boolean)?,
        tips: String,
        tipsType: Int,
        smallBean: MGPayGuideResponseBean?,
        fullBean: MGPayGuideResponseBean?
    ): View?

    /** The trial tip without guide beans. */
    fun createVideoTrialWatchingTipsWidget(
        context: Context,
        viewFreshCallback: ((Int) -> Boolean)?,
        tips: String = "",
        tipsType: Int,
        block: ((VideoTrialWatchingTipsType) -> Unit)? = null
    ): View?

    /** The single-title purchase prompt after a trial. */
    fun createSingleChipOrderWidgetBean(
        context: Context,
        tips: String?,
        viewFreshCallback: ((Int) -> Boolean)?,
        smallBean: MGPayGuideResponseBean?,
        fullBean: MGPayGuideResponseBean?,
        listener: PayGuideErrorBeanListener
    ): View?

    /** The square pay-guide button of a detail page. */
    fun createMgdbidOrderWidget(context: Context, button: MGPayGuideButtonBean?): View?
}
