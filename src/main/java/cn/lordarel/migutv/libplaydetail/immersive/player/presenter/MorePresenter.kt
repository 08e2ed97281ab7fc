/*
 * Binds one entry of the immersive player's "more" menu row, choosing its label, icon, font weight
 * and colour from the item's seriesTabType ("skip", "collect", "scale" or "scale1"), its focus
 * state and the shared setting provider. MorePresenter only supplies the layout and creates
 * MoreViewHolder. The holder finds its views once in initView and styles them in onBindData.
 * onBindData paints the current state right away. It then installs a focus listener that repaints
 * on each focus change and a click listener that posts a LiveEventBus event and sends an
 * element-click report through ImmersiveAmberEventHelper. Skip and aspect state are read from
 * getSettingProvider() each time, while collect state comes from the bound Menus item.
 */
package cn.lordarel.migutv.libplaydetail.immersive.player.presenter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.ext.getSettingProvider
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libcore.utils.PlayConfig
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.immersive.bean.Menus
import cn.lordarel.migutv.libplaydetail.immersive.helper.ImmersiveAmberEventHelper

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvavex.MGUMPConstValue
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * Supplies only the item layout and the holder factory; all per-item styling and input handling
 * live in MoreViewHolder.
 */
class MorePresenter  : BasePresenter<MorePresenter.MoreViewHolder, Menus>()  {
    override fun getLayoutResId(): Int {
        return R.layout.play_detail_immersive_presenter_item_more
    }

    override fun createViewHolder(view: View): MoreViewHolder {
        return MoreViewHolder(view)
    }

    override fun getLogTag(): String = "MorePresenter"

    @NBSInstrumented
    inner class MoreViewHolder(view: View) : BaseViewHolder<Menus?>(view) {
        private var titleTxt: TextView? = null
        /**
         * Focusable container. Its focus state picks focused or unfocused drawables, and it
         * carries both listeners set in onBindData.
         */
        private var moreTypeContainer: ConstraintLayout? = null
        private var moreTypeTxt: TextView? = null
        /**
         * A Fresco drawee view, so it accepts bundled drawables and, in the collect focus handler,
         * remote image URLs through image4Fresco.
         */
        private var moreTypeImg: MGSimpleDraweeView? = null

        override fun initView(itemView: View?) {
            titleTxt = itemView?.findViewById(R.id.more_title_txt)
            moreTypeContainer = itemView?.findViewById(R.id.more_type_container1)
            moreTypeTxt = itemView?.findViewById(R.id.more_type_txt)
            moreTypeImg = itemView?.findViewById(R.id.more_type_img)
        }

        /**
         * Paints the button for its current focus state, then attaches listeners that capture this
         * data item. A view keeps one focus listener and one click listener, so binding a recycled
         * holder replaces them with ones for the new item.
         */
        override fun onBindData(data: Menus?) {
            titleTxt?.text = data?.title
            // The title is made visible on every bind because the scale1 branch hides it, and a
            // recycled holder would otherwise keep it hidden.
            titleTxt?.visibility = View.VISIBLE
            // The item's RecyclerView layout params are changed in place and assigned back after
            // the when, so a margin set by a branch takes effect.
            val params = view?.layoutParams as RecyclerView.LayoutParams
            // A null item or any other tab type falls into the empty else, so only the title is
            // set.
            when (data?.seriesTabType) {
                "skip" -> {
                    moreTypeImg?.visibility = View.VISIBLE
                    // When focused, the skip branch sets only the label and the focused icon. Font
                    // and colour stay as the focus listener last left them.
                    if (moreTypeContainer?.hasFocus() == true) {
                        // Only true counts as skipping, so a null provider or a false setting both
                        // show the "跳过" state.
                        if (getSettingProvider()?.skipIntroAndOutro == true) {
                            moreTypeTxt?.text = "已跳过"
                            moreTypeImg?.setImageResource(R.drawable.play_detail_ic_skip_focused)
                        } else {
                            moreTypeTxt?.text = "跳过"
                            moreTypeImg?.setImageResource(R.drawable.play_detail_ic_no_skip_focused)
                        }
                    } else {
                        if (getSettingProvider()?.skipIntroAndOutro == true) {
                            moreTypeTxt?.text = "已跳过"
                            moreTypeTxt?.setTypeface(Typeface.DEFAULT_BOLD)
                            moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_FFFFFF))
                            moreTypeImg?.setImageResource(R.drawable.play_detail_ic_skip_unfocused)
                        } else {
                            moreTypeTxt?.text = "跳过"
                            moreTypeTxt?.setTypeface(Typeface.DEFAULT)
                            moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_80_FFFFFF))
                            moreTypeImg?.setImageResource(R.drawable.play_detail_ic_no_skip_unfocused)
                        }
                    }
                    // skip and scale set a left margin of qb_px_6. collect and scale1 keep
                    // whatever margin the params already hold.
                    params.leftMargin = ResUtil.getDimensionPixelSize(R.dimen.qb_px_6)
                }
                "collect" -> {
                    moreTypeImg?.visibility = View.VISIBLE
                    if (moreTypeContainer?.hasFocus() == true) {
                        // Only collectStatus == 1 counts as collected. Any other value shows the
                        // not-collected label "收藏".
                        if (data.collectStatus == 1) {
                            moreTypeTxt?.text = "已收藏"
                            moreTypeImg?.setImageResource(R.drawable.play_detail_ic_collect_focused)
                        } else {
                            moreTypeTxt?.text = "收藏"
                            moreTypeImg?.setImageResource(R.drawable.play_detail_ic_no_collect_focused)
                        }
                        // A focused collect button is bold color_202020 in both states, the same
                        // style the focus listener applies when focus is gained.
                        moreTypeTxt?.setTypeface(Typeface.DEFAULT_BOLD)
                        moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_202020))
                    } else {
                        // Unfocused, a collected item is bold color_FFFFFF and a not-collected one
                        // is regular color_80_FFFFFF. skip and the aspect entries use the same
                        // pairing.
                        if (data.collectStatus == 1) {
                            moreTypeTxt?.text = "已收藏"
                            moreTypeTxt?.setTypeface(Typeface.DEFAULT_BOLD)
                            moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_FFFFFF))
                            moreTypeImg?.setImageResource(R.drawable.play_detail_ic_collect_unfocused)
                        } else {
                            moreTypeTxt?.text = "收藏"
                            moreTypeTxt?.setTypeface(Typeface.DEFAULT)
                            moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_80_FFFFFF))
                            moreTypeImg?.setImageResource(R.drawable.play_detail_ic_no_collect_unfocused)
                        }
                    }
                }
                "scale" -> {
                    // Aspect entries resize the icon to qb_px_22 by qb_px_24 and assign the params
                    // back so the new size is laid out.
                    val layoutParams = moreTypeImg?.getLayoutParams()
                    layoutParams?.width = ResUtil.getDimensionPixelSize(R.dimen.qb_px_22)
                    layoutParams?.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_24)
                    moreTypeImg?.setLayoutParams(layoutParams)
                    moreTypeTxt?.text = "强制全屏"
                    // scale counts as selected only when playAspect equals MODE_FILL's ratio.
                    // Otherwise its icon is GONE and its text dimmed. A null provider gives null,
                    // which is not equal to the ratio, so it also shows as not selected.
                    if (getSettingProvider()?.playAspect != PlayConfig.VideoAspectRation.MODE_FILL.aspectRatio) {
                        moreTypeTxt?.setTypeface(Typeface.DEFAULT)
                        moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_80_FFFFFF))
                        moreTypeImg?.visibility = View.GONE
                    } else {
                        moreTypeImg?.visibility = View.VISIBLE
                        if (moreTypeContainer?.hasFocus() == true) {
                            moreTypeImg?.setImageResource(R.drawable.play_detail_player_icon_sel_focus)
                        } else {
                            moreTypeTxt?.setTypeface(Typeface.DEFAULT_BOLD)
                            moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_FFFFFF))
                            moreTypeImg?.setImageResource(R.drawable.play_detail_player_icon_sel_normal)
                        }
                    }
                    params.leftMargin = ResUtil.getDimensionPixelSize(R.dimen.qb_px_6)
                }
                "scale1" -> {
                    val layoutParams = moreTypeImg?.getLayoutParams()
                    layoutParams?.width = ResUtil.getDimensionPixelSize(R.dimen.qb_px_22)
                    layoutParams?.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_24)
                    moreTypeImg?.setLayoutParams(layoutParams)
                    // INVISIBLE hides the title but keeps its space. The VISIBLE set at the start
                    // of each bind restores it.
                    titleTxt?.visibility = View.INVISIBLE
                    moreTypeTxt?.text = "原画幅"
                    // scale1 mirrors the scale check: it counts as selected when playAspect equals
                    // MODE_FIT's ratio. A null provider makes the comparison false, so the option
                    // shows as not selected.
                    if (getSettingProvider()?.playAspect == PlayConfig.VideoAspectRation.MODE_FIT.aspectRatio) {
                        moreTypeImg?.visibility = View.VISIBLE
                        if (moreTypeContainer?.hasFocus() == true) {
                            moreTypeImg?.setImageResource(R.drawable.play_detail_player_icon_sel_focus)
                        } else {
                            moreTypeTxt?.setTypeface(Typeface.DEFAULT_BOLD)
                            moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_FFFFFF))
                            moreTypeImg?.setImageResource(R.drawable.play_detail_player_icon_sel_normal)
                        }
                    } else {
                        moreTypeTxt?.setTypeface(Typeface.DEFAULT)
                        moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_80_FFFFFF))
                        moreTypeImg?.visibility = View.GONE
                    }
                }
                else -> {}
            }
            // Assigning the params back applies the margin set in the skip or scale branch.
            view.layoutParams = params
            // On focus gain, each known type gets its focused icon and the text becomes bold
            // color_202020. On focus loss, the unfocused style is rebuilt from the same sources
            // used at bind time.
            moreTypeContainer?.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // A null item or unknown type skips the icon change, but the text styling
                    // after the when still applies.
                    when (data?.seriesTabType) {
                        "skip" -> {
                            if (getSettingProvider()?.skipIntroAndOutro == true) {
                                moreTypeImg?.setImageResource(R.drawable.play_detail_ic_skip_focused)
                            } else {
                                moreTypeImg?.setImageResource(R.drawable.play_detail_ic_no_skip_focused)
                            }
                        }
                        "scale", "scale1" -> {
                            // Both aspect entries set the focused icon even when it is GONE, so
                            // visibility alone decides whether it shows.
                            moreTypeImg?.setImageResource(R.drawable.play_detail_player_icon_sel_focus)
                        }

                        "collect" -> {
                            // Only a status of 1 takes the collected images here. A non-empty
                            // image URL from the menu data is loaded through Fresco in place of
                            // the bundled drawable.
                            if (data.collectStatus != 1) {
                                val unfocusImage = data.unfocusImage
                                if (TextUtils.isEmpty(unfocusImage)) {
                                    moreTypeImg?.setImageResource(R.drawable.play_detail_ic_no_collect_focused)
                                } else {
                                    moreTypeImg?.image4Fresco(unfocusImage)
                                }
                            } else {
                                val focusImage = data.focusImage
                                if (TextUtils.isEmpty(focusImage)) {
                                    moreTypeImg?.setImageResource(R.drawable.play_detail_ic_collect_focused)
                                } else {
                                    moreTypeImg?.image4Fresco(focusImage)
                                }
                            }
                        }
                    }
                    moreTypeTxt?.setTypeface(Typeface.DEFAULT_BOLD)
                    moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_202020))
                } else {
                    when (data?.seriesTabType) {
                        "skip" -> {
                            if (getSettingProvider()?.skipIntroAndOutro == true) {
                                moreTypeTxt?.setTypeface(Typeface.DEFAULT_BOLD)
                                moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_FFFFFF))
                                moreTypeImg?.setImageResource(R.drawable.play_detail_ic_skip_unfocused)
                            } else {
                                moreTypeTxt?.setTypeface(Typeface.DEFAULT)
                                moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_80_FFFFFF))
                                moreTypeImg?.setImageResource(R.drawable.play_detail_ic_no_skip_unfocused)
                            }
                        }
                        "collect" -> {
                            // Same rule as on focus gain: only status 1 is collected. A non-empty
                            // unfavoriteImage or favoriteImage URL takes precedence over the local
                            // drawable.
                            if (data.collectStatus != 1) {
                                val unfavoriteImage = data.unfavoriteImage
                                if (TextUtils.isEmpty(unfavoriteImage)) {
                                    moreTypeImg?.setImageResource(R.drawable.play_detail_ic_no_collect_unfocused)
                                } else {
                                    moreTypeImg?.image4Fresco(unfavoriteImage)
                                }
                                moreTypeTxt?.setTypeface(Typeface.DEFAULT)
                                moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_80_FFFFFF))
                            } else {
                                val favoriteImage = data.favoriteImage
                                if (TextUtils.isEmpty(favoriteImage)) {
                                    moreTypeImg?.setImageResource(R.drawable.play_detail_ic_collect_unfocused)
                                } else {
                                    moreTypeImg?.image4Fresco(favoriteImage)
                                }
                                moreTypeTxt?.setTypeface(Typeface.DEFAULT_BOLD)
                                moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_FFFFFF))
                            }
                        }
                        "scale1", "scale" -> {
                            moreTypeImg?.setImageResource(R.drawable.play_detail_player_icon_sel_normal)
                            // Icon visibility, fixed at bind time from playAspect, marks the
                            // current aspect here. A visible icon means this option is selected,
                            // so its text is bold white. Otherwise the text is dimmed.
                            if (moreTypeImg?.visibility == View.VISIBLE) {
                                moreTypeTxt?.setTypeface(Typeface.DEFAULT_BOLD)
                                moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_FFFFFF))
                            } else {
                                moreTypeTxt?.setTypeface(Typeface.DEFAULT)
                                moreTypeTxt?.setTextColor(ResUtil.getColor(R.color.color_80_FFFFFF))
                            }
                        }
                    }
                }
                // Called with the focus flag on both gain and loss, for every tab type.
                FocusViewScaleUtil.setViewAnimator(v, hasFocus)
            }
            // Each click posts the chosen action on a LiveEventBus key, then reports an element
            // click whose extra is the button's current label.
            moreTypeContainer?.setOnClickListener {
                when (data?.seriesTabType) {
                    "collect" -> {
                        // 收藏
                        LiveEventBus.get("click_processor_collect_btn", Int::class.java)
                            .post(data.collectStatus)
                        // Only the collect path sets an element source type on the helper before
                        // reporting. The post above sends collectStatus as it was before the
                        // click, and this listener never changes data.collectStatus.
                        ImmersiveAmberEventHelper.instance?.setElementFromType("menu")
                        val extrasJson = JsonObject()
                        // The extra is the label at click time, for example "收藏" when not
                        // collected. A null text becomes an empty string.
                        var extra = moreTypeTxt?.getText()?.toString()
                        if (extra == null) {
                            extra = ""
                        }
                        extrasJson.addProperty("extra", extra)
                        // The event name follows the status before the click: 1 reports
                        // remove_from_favorite, and any other value reports add_to_favorite.
                        if (data.collectStatus != 1) {
                            ImmersiveAmberEventHelper.instance?.amberElementClickEvent(
                                "add_to_favorite",
                                "",
                                "",
                                "",
                                "",
                                extrasJson.toString()
                            )
                        } else {
                            ImmersiveAmberEventHelper.instance?.amberElementClickEvent(
                                "remove_from_favorite",
                                "",
                                "",
                                "",
                                "",
                                extrasJson.toString()
                            )
                        }
                    }
                    "skip" -> {
                        // 跳过
                        if (getSettingProvider()?.skipIntroAndOutro == true) {
                            // Toggles the shared setting. With a null provider, neither assignment
                            // runs and the post below sends null. The label and icon are not
                            // repainted here; they change on the next bind or focus change.
                            getSettingProvider()?.skipIntroAndOutro = false
                        } else {
                            getSettingProvider()?.skipIntroAndOutro = true
                        }
                        // Posts the value read after the toggle, so receivers get the state just
                        // chosen.
                        LiveEventBus.get("click_processor_skip_btn", Boolean::class.java)
                            .post(getSettingProvider()?.skipIntroAndOutro)
                        val extrasJson = JsonObject()
                        // The setting has already flipped, but the label has not been redrawn, so
                        // the reported extra is the label from before the click.
                        var extra = moreTypeTxt?.getText()?.toString()
                        if (extra == null) {
                            extra = ""
                        }
                        extrasJson.addProperty("extra", extra)
                        ImmersiveAmberEventHelper.instance?.amberElementClickEvent(
                            "skip_begining_and_ending",
                            "",
                            "",
                            "",
                            "",
                            extrasJson.toString()
                        )
                    }
                    "scale", "scale1" -> {
                        // 比例
                        LiveEventBus.get("click_processor_scale_btn", MGUMPConstValue.MGUScaleMode::class.java)
                            .post(data.playerScaleMode)
                        // The post at the start of this branch sends the item's own
                        // playerScaleMode, not the current playAspect, so each aspect entry
                        // requests its own mode. playAspect is not changed here.
                        val extrasJson = JsonObject()
                        var extra = moreTypeTxt?.getText()?.toString()
                        if (extra == null) {
                            extra = ""
                        }
                        extrasJson.addProperty("extra", extra)
                        // Both aspect entries report the same switch_aspect_ratio event. Only the
                        // label in extra tells them apart, for example "强制全屏" versus "原画幅".
                        ImmersiveAmberEventHelper.instance?.amberElementClickEvent(
                            "switch_aspect_ratio",
                            "",
                            "",
                            "",
                            "",
                            extrasJson.toString()
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
