package cn.lordarel.migutv.libcore.provider

import android.content.Context
import android.view.View
import androidx.leanback.widget.Presenter
import cn.lordarel.migutv.libcore.listener.PayGuideErrorBeanListener
import cn.lordarel.migutv.libcore.listener.PayGuidePayListener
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

    /** The ribbon's equity tile (a member tab with the guide's out button), reporting to [listener]. */
    fun createEquityPresenter(listener: PayGuidePayListener): Presenter?

    /** The order button of a detail page's button row. */
    fun createVodOrderWidget(context: Context): View?

    /** The order button ([orderWidget]) takes the focus of its container [view]. */
    fun onOrderFocusChange(orderWidget: View?, view: View?, hasFocus: Boolean)

    /** A click on the order button's container [view]: the button's pay guide route opens. */
    fun onOrderBtnClick(orderWidget: View?, view: View?)

    /** The pay guide's button that the order button shows and opens. */
    fun onSetOrdetText(orderWidget: View?, button: MGPayGuideButtonBean?)

    /** The order button's text. */
    fun onGetOrderText(orderWidget: View?): String
}
