/*
 * Renders one video definition (quality) choice as a list row from a MediaFile and reports clicks
 * on it. The presenter supplies the row layout and creates the holder. The holder's initView sets
 * up focus styling once per view, and onBindData sets the text, selected state, VIP badge and
 * click handler on each bind. The two share state through selectFlagImg's tag: onBindData writes
 * the selected flag there and the focus listener reads it when focus is lost, so a bind must
 * happen before the row can lose focus. A click passes the bound MediaFile to
 * onDefinitionItemClickListener and then sends an analytics event carrying its rateDesc.
 */
package cn.lordarel.migutv.libplaydetail.immersive.player.presenter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.bean.play.MediaFile
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.libcore.utils.toGone
import cn.lordarel.migutv.libcore.utils.toVisible
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libcore.utils.PlayConfig
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.immersive.helper.ImmersiveAmberEventHelper

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import org.greenrobot.eventbus.EventBus

class DefinitionPresenter : BasePresenter<DefinitionPresenter.DefinitionViewHolder, MediaFile>() {
    /**
     * The holder is an inner class, so each click reads whatever listener is set at that moment.
     * When this is null, a click still sends the analytics event but nothing else reacts.
     */
    var onDefinitionItemClickListener: OnDefinitionItemClickListener? = null
    override fun getLayoutResId(): Int =
        R.layout.play_detail_immersive_presenter_item_definition

    override fun createViewHolder(view: View): DefinitionViewHolder =
        DefinitionViewHolder(view)

    override fun getLogTag(): String {
        return "DefinitionPresenter"
    }

    @NBSInstrumented
    inner class DefinitionViewHolder(view: View) : BaseViewHolder<MediaFile>(view) {
        /**
         * Its tag holds the Boolean selected flag written by onBindData.
         */
        private var selectFlagImg: ImageView? = null
        private var smartSelectFlagImg: ImageView? = null
        /**
         * Ordinary rows are shown in this container. smartDefinitionContainer is used only for a
         * selected auto row that knows its actual playing rate. onBindData makes exactly one of
         * the two visible.
         */
        private var container: LinearLayout? = null
        private var smartDefinitionContainer: RelativeLayout? = null
        private var definitionTypeTxt: TextView? = null
        private var smartDefinitionTypeTxt: TextView? = null
        private var smartDefinitionTxt: TextView? = null
        private var vipImg: MGSimpleDraweeView? = null

        override fun initView(view: View?) {
            smartDefinitionContainer = view?.findViewById(R.id.smart_definition_container)
            smartDefinitionTxt = view?.findViewById<TextView>(R.id.smart_definition_txt)
            smartDefinitionTypeTxt = view?.findViewById(R.id.smart_definition_type_txt)
            smartSelectFlagImg = view?.findViewById(R.id.smart_definition_select_flag_img)
            container = view?.findViewById(R.id.other_definition_container)
            definitionTypeTxt = view?.findViewById(R.id.definition_type_txt)
            selectFlagImg = view?.findViewById(R.id.definition_select_flag_img)
            vipImg = view?.findViewById(R.id.definition_vip_flag_img)
            // While the row has focus, its text is always bold and dark and both check icons use
            // the focus image, whether or not the row is selected. When focus is lost, the icons
            // go back to normal and the text style follows the selected flag.
            view?.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    definitionTypeTxt?.typeface = Typeface.DEFAULT_BOLD
                    definitionTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_202020))
                    smartSelectFlagImg?.setImageResource(R.drawable.play_detail_player_icon_sel_focus)
                    selectFlagImg?.setImageResource(R.drawable.play_detail_player_icon_sel_focus)
                    smartDefinitionTypeTxt?.typeface = Typeface.DEFAULT_BOLD
                    smartDefinitionTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_202020))
                    smartDefinitionTxt?.typeface = Typeface.DEFAULT_BOLD
                    smartDefinitionTxt?.setTextColor(ResUtil.getColor(R.color.color_202020))
                } else {
                    smartSelectFlagImg?.setImageResource(R.drawable.play_detail_player_icon_sel_normal)
                    selectFlagImg?.setImageResource(R.drawable.play_detail_player_icon_sel_normal)
                    // The tag marks whether this item is the selected definition
                    if (selectFlagImg?.tag as Boolean) {
                        definitionTypeTxt?.typeface = Typeface.DEFAULT_BOLD
                        definitionTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_ffffff))
                        smartDefinitionTypeTxt?.typeface = Typeface.DEFAULT_BOLD
                        smartDefinitionTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_ffffff))
                        smartDefinitionTxt?.typeface = Typeface.DEFAULT_BOLD
                        smartDefinitionTxt?.setTextColor(ResUtil.getColor(R.color.color_ffffff))
                    } else {
                        definitionTypeTxt?.typeface = Typeface.DEFAULT
                        definitionTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_80_FFFFFF))
                        smartDefinitionTypeTxt?.typeface = Typeface.DEFAULT
                        smartDefinitionTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_80_FFFFFF))
                        smartDefinitionTxt?.typeface = Typeface.DEFAULT
                        smartDefinitionTxt?.setTextColor(ResUtil.getColor(R.color.color_80_FFFFFF))
                    }
                }
                // This runs in both branches, so the view scales up on focus and back down when
                // focus is lost.
                FocusViewScaleUtil.setViewAnimator(v, hasFocus)
            }
        }

        override fun onBindData(data: MediaFile?) {
            // Show the rate description with its spaces removed
            data?.rateDesc?.let { rateDesc ->
                definitionTypeTxt?.text = rateDesc.split(" ").fold("") { initial, item ->
                    initial + item
                }
            }
            definitionTypeTxt?.tag = data?.rateType
            if (data?.isViewSelected == true) {
                selectFlagImg?.tag = true
                // The smart layout is used only when the selected rate is the auto type and a
                // current play rate is known. For example, a currentPlayRate of "1080P" shows as
                // "（1080P）" next to the auto label. Any other selected row falls back to the
                // ordinary layout with its check icon shown.
                if (TextUtils.equals(data?.rateType, PlayConfig.RateType.AUTO.rateType) && !TextUtils.isEmpty(
                        data?.currentPlayRate
                    )
                ) {
                    smartDefinitionContainer?.toVisible()
                    container?.toGone()
                    smartDefinitionTxt?.typeface = Typeface.DEFAULT_BOLD
                    smartDefinitionTxt?.setTextColor(ResUtil.getColor(R.color.color_ffffff))
                    smartDefinitionTypeTxt?.text = "（${data?.currentPlayRate}）"
                    smartDefinitionTypeTxt?.typeface = Typeface.DEFAULT_BOLD
                    smartDefinitionTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_ffffff))
                } else {
                    // The ordinary layout must be restored here because a recycled holder may
                    // still show the smart layout from an earlier bind.
                    smartDefinitionContainer?.toGone()
                    container?.toVisible()
                    selectFlagImg?.visibility = View.VISIBLE
                    definitionTypeTxt?.typeface = Typeface.DEFAULT_BOLD
                    definitionTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_ffffff))
                }
            } else {
                // Storing false lets the focus listener restore the translucent, normal-weight
                // style when this unselected row loses focus.
                selectFlagImg?.tag = false
                selectFlagImg?.visibility = View.GONE
                definitionTypeTxt?.typeface = Typeface.DEFAULT
                definitionTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_80_FFFFFF))
                smartDefinitionContainer?.toGone()
                container?.toVisible()
            }
            // The corner badge is shown only for items that need authorization. A null badge URL
            // is passed as an empty string.
            if (data?.needAuth == true) {
                vipImg?.visibility = View.VISIBLE
                vipImg?.image4FrescoWrapContent(data.cornerMarkImgUrl ?: "")
            } else {
                vipImg?.visibility = View.GONE
            }
            // The listener is replaced on every bind and captures this bind's data, so a reused
            // holder reports the item it currently shows. The NBS enter and exit calls bracket the
            // handler.
            view?.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                onDefinitionItemClickListener?.onDefinitionItemClick(data)
                // The event's extra field holds the original rateDesc, with its spaces kept,
                // unlike the displayed text.
                val json = JsonObject()
                json.addProperty("extra",data?.rateDesc)
                ImmersiveAmberEventHelper.getInstance()
                    ?.amberElementClickEvent("switch_definition","","","","",json.toString())
                NBSActionInstrumentation.onClickEventExit()
            }
            EventBus.getDefault().isRegistered(this)
        }

        override fun onUnbindData() {
            super.onUnbindData()
            EventBus.getDefault().isRegistered(this)
        }
    }

    /**
     * Implemented by the screen that owns the list, which receives the chosen MediaFile. The value
     * can be null if the row was bound with no data.
     */
    interface OnDefinitionItemClickListener {
        fun onDefinitionItemClick(data: MediaFile?)
    }
}
