package cn.lordarel.migutv.libpay.payguide

import android.content.Context
import android.view.View
import cn.lordarel.migutv.libcore.listener.PayGuideErrorBeanListener
import cn.lordarel.migutv.libcore.provider.IPayGuideService
import cn.lordarel.migutv.libcore.provider.VideoTrialWatchingTipsType
import cn.lordarel.migutv.libpay.payguide.widget.MgdbidOrderWidget
import cn.lordarel.migutv.libpay.payguide.widget.SingleChipOrderWidget
import cn.lordarel.migutv.libpay.payguide.widget.VideoTrialWatchingTipsWidget
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean
import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean

/** The pay prompts of this module (registered in App as the IPayGuideService). */
class PayGuideServiceImpl : IPayGuideService {

    override fun createVideoTrialWatchingTipsWidgetBean(
        context: Context, viewFreshCallback: ((Int) -> Boolean)?, tips: String, tipsType: Int,
        smallBean: MGPayGuideResponseBean?, fullBean: MGPayGuideResponseBean?
    ): View = VideoTrialWatchingTipsWidget(context, viewFreshCallback, tips, tipsType, smallBean, fullBean)

    override fun createVideoTrialWatchingTipsWidget(
        context: Context, viewFreshCallback: ((Int) -> Boolean)?, tips: String, tipsType: Int,
        block: ((VideoTrialWatchingTipsType) -> Unit)?
    ): View = VideoTrialWatchingTipsWidget(context, viewFreshCallback, tips, tipsType, block)

    override fun createSingleChipOrderWidgetBean(
        context: Context, tips: String?, viewFreshCallback: ((Int) -> Boolean)?,
        smallBean: MGPayGuideResponseBean?, fullBean: MGPayGuideResponseBean?, listener: PayGuideErrorBeanListener
    ): View = SingleChipOrderWidget(context, tips, viewFreshCallback, smallBean, fullBean, listener)

    override fun createMgdbidOrderWidget(context: Context, button: MGPayGuideButtonBean?): View =
        MgdbidOrderWidget(context, button)
}
