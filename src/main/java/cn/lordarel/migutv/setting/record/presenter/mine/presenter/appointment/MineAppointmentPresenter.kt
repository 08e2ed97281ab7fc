package cn.lordarel.migutv.setting.record.presenter.mine.presenter.appointment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.viewmodel.API
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder
import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.setting.databinding.PresenterMineAppointmentBinding
import cn.lordarel.migutv.setting.record.data.RecordHttpManager
import cn.lordarel.migutv.setting.record.model.AppointmentListBody
import cn.lordarel.migutv.setting.record.model.SubscribeBean
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type

/**
 * Description：我的页 预约楼层 MY_HOME-ACTION: the user's reservations from the reservation server,
 * as [MineAppointmentItemPresenter] cards, and last the card that opens all of them.
 */
class MineAppointmentPresenter : BasePresenter<MineAppointmentPresenter.ViewHolder, CompBody>() {

    override fun getLayoutResId(): Int = R.layout.presenter_mine_appointment

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun getLogTag(): String = TAG

    class ViewHolder(view: View) : BaseViewHolder<CompBody>(view) {

        private val cards = ArrayObjectAdapter(MineAppointmentItemPresenter())
        private lateinit var binding: PresenterMineAppointmentBinding

        override fun initView(itemView: View) {
            binding = PresenterMineAppointmentBinding.bind(itemView)
            binding.tvTitle.text = "我的预约"
            binding.appointmentList.adapter = ItemBridgeAdapter(cards)
        }

        override fun onBindData(data: CompBody) {
            load { list ->
                // A card with no type is the "more" card (all reservations).
                cards.setItems(list.orEmpty() + SubscribeBean(), null)
                binding.tvTip.text = if (list.isNullOrEmpty()) "暂无预约" else ""
            }
        }
    }

    companion object {
        private const val TAG = "MineAppointmentPresenter"

        /**
         * The signed-in user's reservations (those to come, then those past); [done] gets them, or
         * null when the server did not answer, on the main thread.
         */
        @JvmStatic
        fun load(done: (List<SubscribeBean>?) -> Unit) {
            val host = API.Domain.FOLLOW
            val main = Handler(Looper.getMainLooper())
            HttpManager.getInstance().api(host).get("$host${API.Url.appointmentList}",
                mapOf("userId" to RecordHttpManager.getInstance().userId), null,
                object : NetworkManager.Callback<AppointmentListBody?> {
                    override fun onSuccess(m: NetworkManager?, s: NetworkSession?, tag: Int, response: AppointmentListBody?) {
                        val data = response?.data
                        main.post { done(data?.let { it.realTimeList.orEmpty() + it.lookBackList.orEmpty() }) }
                    }

                    override fun onFailure(m: NetworkManager?, s: NetworkSession?, tag: Int, e: Exception?) {
                        LogUtils.e(TAG, "reservations failed: $e")
                        main.post { done(null) }
                    }

                    override fun getResponseType(): Type = object : TypeToken<AppointmentListBody>() {}.type
                })
        }
    }
}
