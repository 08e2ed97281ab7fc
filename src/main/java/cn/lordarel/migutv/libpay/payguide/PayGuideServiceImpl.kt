package cn.lordarel.migutv.libpay.payguide

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import cn.lordarel.migutv.libcore.listener.PayGuideErrorBeanListener
import cn.lordarel.migutv.libcore.listener.PayGuidePayListener
import cn.lordarel.migutv.libcore.provider.IPayGuideService
import cn.lordarel.migutv.libcore.provider.VideoTrialWatchingTipsType
import cn.lordarel.migutv.libpay.payguide.widget.MgdbidOrderWidget
import cn.lordarel.migutv.libpay.payguide.widget.SingleChipOrderWidget
import cn.lordarel.migutv.libpay.payguide.widget.VideoTrialWatchingTipsWidget
import cn.lordarel.migutv.libpay.payguide.widget.VodOrderWidget
import cn.lordarel.migutv.libplaydetail.controller.RibbonViewHolder
import cn.lordarel.migutv.libplaydetail.presenter.RibbonEquityPayPresenter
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

    /** The detail page's equity tiles, each holder reporting to [listener]. */
    override fun createEquityPresenter(listener: PayGuidePayListener): Presenter = object : Presenter() {
        private val tiles = RibbonEquityPayPresenter()

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            tiles.onCreateViewHolder(parent).also { (it as RibbonViewHolder<*>).payGuidePayListener = listener }

        override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) = tiles.onBindViewHolder(viewHolder, item)

        override fun onUnbindViewHolder(viewHolder: ViewHolder) = tiles.onUnbindViewHolder(viewHolder)
    }

    override fun createVodOrderWidget(context: Context): View = VodOrderWidget(context)

    override fun onOrderFocusChange(orderWidget: View?, view: View?, hasFocus: Boolean) {
        (orderWidget as? VodOrderWidget)?.onFocusChange(hasFocus)
    }

    override fun onOrderBtnClick(orderWidget: View?, view: View?) {
        (orderWidget as? VodOrderWidget)?.onClick()
    }

    override fun onSetOrdetText(orderWidget: View?, button: MGPayGuideButtonBean?) {
        (orderWidget as? VodOrderWidget)?.setButton(button)
    }

    override fun onGetOrderText(orderWidget: View?): String = (orderWidget as? VodOrderWidget)?.text ?: ""
}
