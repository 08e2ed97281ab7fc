/*
 * Renders one purchased order as a row in a TV list and opens the matching content when the row is
 * clicked. The presenter supplies the layout, log tag and ViewHolder. The ViewHolder looks up its
 * views once in initView, then fills them for each Order in onBindData. Binding sets fixed
 * purchased labels, shortens timestamps, formats the price as tickets or yuan, adjusts row height
 * after layout, and installs focus and click listeners. Most field writes sit in try blocks, so a
 * malformed order leaves that view's earlier text instead of failing the bind.
 */
package cn.lordarel.migutv.libpay.ui.presenter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.bean.pay.Order
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder
import cn.lordarel.migutv.libpay.R

import com.valrerex.foundation.bean.arouter.Action
import com.valrerex.foundation.bean.arouter.Parameter
import com.valrerex.foundation.data.MasterObjectData

import java.math.BigDecimal
import java.text.SimpleDateFormat

class MyUnicastPayPresenter:  BasePresenter<MyUnicastPayPresenter.ViewHolder, Order>() {

    override fun getLayoutResId(): Int {
        return R.layout.pay_indentinfo_presenter
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun getLogTag(): String {
        return "IndentInfoPresenter"
    }

    /**
     * Every view reference stays null until initView runs, and all later access uses safe calls,
     * so a missing id only skips that view.
     */
    class ViewHolder(v: View) : BaseViewHolder<Order?>(v) {

        var no_vip_icon_name_tx: TextView? = null
        var vip_icon_name_tx: TextView? = null
        var vip_icon_img: ImageView? = null
        var vip_icon_lay: LinearLayout? = null
        var price_tv: TextView? = null
        var buytime_tx: TextView? = null
        var starttime_tx: TextView? = null
        var endtime_tx: TextView? = null
        var status_tx: TextView? = null
        var go_btn: Button? = null
        var item_lay: ConstraintLayout? = null
        var item_lay_child: LinearLayout? = null

        override fun initView(view: View?) {
            no_vip_icon_name_tx = view?.findViewById(R.id.no_vip_icon_name_tx)
            vip_icon_name_tx = view?.findViewById(R.id.vip_icon_name_tx)
            vip_icon_img = view?.findViewById(R.id.vip_icon_img)
            vip_icon_lay = view?.findViewById(R.id.vip_icon_lay)
            price_tv = view?.findViewById(R.id.price_tv)
            buytime_tx = view?.findViewById(R.id.buytime_tx)
            starttime_tx = view?.findViewById(R.id.starttime_tx)
            endtime_tx = view?.findViewById(R.id.endtime_tx)
            status_tx = view?.findViewById(R.id.status_tx)
            go_btn = view?.findViewById(R.id.go_btn)
            item_lay = view?.findViewById(R.id.item_lay)
            item_lay_child = view?.findViewById(R.id.item_lay_child)

            // Sets the default short row height up front; the posted check in onBindData may raise
            // it to qb_px_65 or set it back to qb_px_51.
            var parems: ViewGroup.LayoutParams? = item_lay?.layoutParams
            parems?.height = ResUtil.getDimension(R.dimen.qb_px_51).toInt()
            item_lay?.setLayoutParams(parems)


        }

        @SuppressLint("SetTextI18n")
        override fun onBindData(data: Order?) {
            //背景
            item_lay_child?.setBackgroundResource(R.mipmap.pay_indentinfo_list_vip_bg)
            //状态
            status_tx?.setText("已购买")
            go_btn?.setText("去观看")
            status_tx?.setTextColor(ResUtil.getColor(R.color.color_FFD883))

            // sdf1 parses "yyyy-MM-dd HH:mm:ss" strings and sdf2 writes them back without the
            // seconds field. Both are created fresh on each bind, so no formatter instance is
            // shared between calls.
            val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm")

            try {
                // If productName is absent, the text is set to null and the view shows nothing.
                no_vip_icon_name_tx?.text = data?.goodsInfo?.properties?.get("productName")
            } catch (e: Exception) {
            }

            //购买时间
            data?.createTimeFormat?.let {
                // createTimeFormat must match sdf1's pattern; like the other times, a failed parse
                // leaves the previous text in place.
                try {
                    buytime_tx?.text = sdf2.format(sdf1.parse(data?.createTimeFormat))
                } catch (e: Exception) {
                }
            }

            try {
                // Only the first bid decides the unit. An empty bids list throws inside the try
                // and leaves the old price text. A null payment code compares unequal and falls
                // through to the yuan branch.
                if (data?.bids?.get(0)?.paymentCode.equals("TV_VALREREX_TICKET_PAY")) {
                    // Ticket prices are shown as a count, e.g. rawPrice 2 gives 2.0, then "2.0",
                    // which strips to "2", displayed as "2张".
                    price_tv?.text = "${data?.rawPrice?.toDouble()?.let { BigDecimal(it.toString()) }?.stripTrailingZeros()?.toPlainString()}张"
                } else {
                    // Other prices are divided by 100, e.g. 1990 gives 19.9f, shown as "19.9元",
                    // and 1000 gives "10.0", which strips to "10元". Building the BigDecimal from
                    // the Float's string keeps the short decimal form.
                    price_tv?.text = "${data?.rawPrice?.toFloat()?.div(100f)?.toString()?.let { BigDecimal(it) }?.stripTrailingZeros()?.toPlainString()}元"
                }
            } catch (e: Exception) {
            }



            //到期时间
            if (data?.mainDeliveryItem?.authData?.endTime != null) {
                try {
                    endtime_tx?.text = sdf2.format(sdf1.parse(data?.mainDeliveryItem!!.authData!!.endTime))
                } catch (e: Exception) {
                }

            } else {
                // Clearing the text means an order without an end time shows nothing rather than
                // an earlier value.
                endtime_tx?.text = ""
            }
            //开始时间
            if (data?.mainDeliveryItem?.authData?.startTime != null) {
                try {
                    starttime_tx?.text = sdf2.format(sdf1.parse(data?.mainDeliveryItem!!.authData!!.startTime))
                } catch (e: Exception) {
                }
            } else {
                starttime_tx?.text = ""
            }
            // Runs after layout so that lineCount reflects the wrapped text. Three or more lines
            // in the price or name selects the taller qb_px_65 row; otherwise the row goes back to
            // qb_px_51.
            no_vip_icon_name_tx?.post {

                if (price_tv?.lineCount!! >= 3 || no_vip_icon_name_tx?.lineCount!! >= 3) {
                    var parems: ViewGroup.LayoutParams? = item_lay?.layoutParams
                    parems?.height = ResUtil.getDimension(R.dimen.qb_px_65).toInt()
                    item_lay?.setLayoutParams(parems)
                } else {
                    var parems: ViewGroup.LayoutParams? = item_lay?.layoutParams
                    parems?.height = ResUtil.getDimension(R.dimen.qb_px_51).toInt()
                    item_lay?.setLayoutParams(parems)
                }

            }



            // Focus scales the row toward 1.03/1.06 and swaps the row background and button
            // colours. Losing focus applies the unfocused drawables, not the vip background set on
            // the child view.
            item_lay?.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->

                FocusViewScaleUtil.setViewAnimatorFeed(item_lay, hasFocus, 1.0f, 1.03f, 1.06f)

                if (hasFocus) {
                    //背景
                    item_lay?.setBackgroundResource(R.drawable.pay_indentinfo_focus)

                    go_btn?.background = ResUtil.getDrawable(R.drawable.pay_shape_indent12_focus)
                    go_btn?.setTextColor(ResUtil.getColor(R.color.color_562710))
                } else {
                    item_lay?.setBackgroundResource(R.drawable.pay_shape_indentinfo_list_top_bg)

                    go_btn?.background = ResUtil.getDrawable(R.drawable.pay_shape_indent12_unfocus)
                    go_btn?.setTextColor(ResUtil.getColor(R.color.white))
                }

            })


            // The presence of mgdbId in extInfo chooses the route. With it, an inner page of
            // detail type "6" opens; without it, a plain detail page opens. Both routes pass the
            // goods id as the content id.
            item_lay?.setOnClickListener {

                if (data?.extInfo?.get("mgdbId") != null) {

                    val action = Action().apply {
                        val parameter = Parameter().apply {
                            detailPageType = "6"
                            extra = MasterObjectData().apply {
                                // The value is read from extInfo under "mgdbId" and stored in the
                                // extra under "mgdbID".
                                put("mgdbID", data?.extInfo?.get("mgdbId"))
                            }
                        }

                        type = "JUMP_INNER_NEW_PAGE"
                        params = parameter
                        // Assigned after params is replaced, so the content id lands on the new
                        // Parameter object.
                        params.contentId = data?.goodsInfo?.id
                    }
                    // Routing happens only when the row view has a context.
                    item_lay?.context?.let { it1 ->
                        ARouterManager.router(
                            it1,
                            action
                        )
                    }

                } else {

                    val action = Action()
                    action.type = "JUMP_DETAIL_PAGE"
                    action.params.contentId = data?.goodsInfo?.id
                    // Both spellings of the content id field receive the same goods id.
                    action.params.contentID = data?.goodsInfo?.id
                    item_lay?.context?.let { it1 ->
                        ARouterManager.router(
                            it1,
                            action
                        )
                    }
                }
            }


        }


    }

}
