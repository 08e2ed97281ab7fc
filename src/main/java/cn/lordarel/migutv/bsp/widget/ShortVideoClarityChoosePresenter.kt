/*
 * Binds MediaFilesData items to list entries that show the item's rateDesc text, a selection icon,
 * a corner-mark image for items needing auth, and one of several background layers chosen by
 * selection and focus state. setMediaFilesCallBack stores a callback, and createViewHolder hands
 * the stored value to each new holder. The holder's initView looks up the views once. onBindData
 * resets the entry and draws its unfocused look, then setListener attaches focus, key and click
 * listeners. The focus listener redraws the entry whenever focus changes, and the key and click
 * listeners report the item to the callback.
 */
package cn.lordarel.migutv.bsp.widget

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.bean.play.MediaFilesData
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libmediaplayer.R
import cn.lordarel.migutv.libmediaplayer.databinding.DiaplayerClarityChooseItemListBinding

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

class ShortVideoClarityChoosePresenter :
    BasePresenter<ShortVideoClarityChoosePresenter.EpisodeListViewHolder, MediaFilesData>() {
    private val TAG = "EpisondeListPresenter"

    /**
     * Read only in createViewHolder, so each holder keeps the value held when it was created;
     * changing this later does not reach holders that already exist.
     */
    private var mMediaFileCallback: ((MediaFilesData?, Boolean?,Boolean?) -> Unit)? = null
    override fun getLayoutResId(): Int {
        return R.layout.diaplayer_clarity_choose_item_list
    }

    override fun createViewHolder(view: View): EpisodeListViewHolder {

        // Passes null when setMediaFilesCallBack has not yet been called, and the holder then
        // never reports clicks.
        return EpisodeListViewHolder(view, mMediaFileCallback)
    }

    override fun getLogTag(): String {
        return TAG
    }

    class EpisodeListViewHolder(
        view: View,
        val mediaFileCallback: ((MediaFilesData?, Boolean?,Boolean?) -> Unit)?
    ) :
        BaseViewHolder<MediaFilesData>(view) {
        /**
         * All view fields stay null until initView runs, and stay null if it gets a null view; the
         * code reaches them only through safe calls.
         */
        private var binding: DiaplayerClarityChooseItemListBinding? = null
        private var clContainer: ConstraintLayout? = null
        private var clNormal: ConstraintLayout? = null
        private var clPlaying: ConstraintLayout? = null
        private var clPlayingFocus: ConstraintLayout? = null
        private var clFocus: ConstraintLayout? = null


        private var tvEpisodeNumCenter: TextView? = null

        private var ivVipBg: MGSimpleDraweeView? = null
        private var ivVipBg2: MGSimpleDraweeView? = null
        private var ivSelSelect: ImageView? = null


        override fun initView(view: View?) {
            binding = view?.let {
                DiaplayerClarityChooseItemListBinding.bind(it)
            }
            clContainer = binding?.clContainer
            clNormal = binding?.clNormal
            clPlaying = binding?.clPlaying
            clPlayingFocus = binding?.clPlayingFocus
            clFocus = binding?.clFocus
            tvEpisodeNumCenter = binding?.tvEpisodeNumCenter
            ivVipBg = binding?.ivVipBg
            ivVipBg2 = binding?.ivVipBg2
            ivSelSelect = binding?.ivSelSelect
            // Pressing up from any entry moves focus to the view with id video_progress.
            this.view.setNextFocusUpId(R.id.video_progress)
            // Keeps the container focusable in touch mode, which lets the focus listener redraw it
            // there too.
            clContainer?.setFocusableInTouchMode(true)
        }

        override fun onBindData(data: MediaFilesData?) {
            // Holders are reused, so every layer is hidden and the corner mark goes back to its
            // unfocused anchor before the new item is drawn.
            hideAllStatus()
            setMargin(false)
            tvEpisodeNumCenter?.text = data?.rateDesc
            // 12 is the unfocused text size; the focus listener switches between it and 13.
            tvEpisodeNumCenter?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ResUtil.getDimension(R.dimen.mg_sp_12)
            )
            tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
            // data must not be null, since !! throws otherwise; past this line data is smart-cast
            // to non-null, which is why data.needAuth below needs no safe call.
            if (data?.isViewSelected!!) {
                setNormalPlaying(data)
                // With isOnclick set, the bound item already shows the same black bold text, focus
                // layer and focus icon that a focused selected entry shows.
                if (data?.isOnclick!!) {
                    clPlayingFocus?.visibility = View.VISIBLE
                    tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
                    tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD)
                    ivSelSelect?.visibility = View.VISIBLE
                    ivSelSelect?.setImageDrawable(
                        ResUtil.getDrawable(R.drawable.play_detail_player_icon_sel_focus)
                    )
                    ivVipBg2?.visibility = View.GONE
                }
            } else {
                setNormalStatus(data)
            }
            // Both image views get the same corner mark; a selected item shows ivVipBg2 and an
            // unselected one ivVipBg. The run block is skipped entirely when ivVipBg is null. For
            // example, selected, not isOnclick and needAuth gives clPlaying, white normal text,
            // the normal icon and ivVipBg2.
            if (data.needAuth) {
                ivVipBg?.run {
                    data?.cornerMarkImgUrl?.let {

                        ivVipBg?.image4Fresco(it)
                    }
                    data?.cornerMarkImgUrl?.let {

                        ivVipBg2?.image4Fresco(it)
                    }
                    if (data?.isViewSelected!!) {
                        ivVipBg2?.visibility = View.VISIBLE
                        ivVipBg?.visibility = View.GONE
                    } else {
                        ivVipBg?.visibility = View.VISIBLE
                        ivVipBg2?.visibility = View.GONE
                    }
                }
            } else {
                ivVipBg?.visibility = View.GONE
                ivVipBg2?.visibility = View.GONE
            }
            // Listeners are set again on each bind so that they capture the item now bound rather
            // than an earlier one.
            setListener(data)
        }

        /**
         * Nothing to release: the next bind replaces every listener and every visibility.
         */
        override fun onUnbindData() {

        }

        /**
         * Selected look without focus: playing layer, white normal-weight text, normal selection
         * icon.
         */
        private fun setNormalPlaying(data: MediaFilesData?) {
            clPlaying?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
            tvEpisodeNumCenter?.setTypeface(null, Typeface.NORMAL)
            ivSelSelect?.visibility = View.VISIBLE
            ivSelSelect?.setImageDrawable(
                ResUtil.getDrawable(R.drawable.play_detail_player_icon_sel_normal)
            )
        }

        /**
         * Unselected look without focus: normal layer and no selection icon.
         */
        private fun setNormalStatus(data: MediaFilesData?) {
            clNormal?.visibility = android.view.View.VISIBLE
            tvEpisodeNumCenter?.setVisibility(android.view.View.VISIBLE)
            tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
            tvEpisodeNumCenter?.setTypeface(null, Typeface.NORMAL)
            ivSelSelect?.visibility = View.GONE
        }

        @SuppressLint("SuspiciousIndentation")
        private fun setListener(data: MediaFilesData?) {
            // Each change redraws the entry from scratch. On gaining focus, an unselected needAuth
            // item shows clFocus, black bold text at size 13, ivVipBg2 and no icon. On losing
            // focus it returns to clNormal, size 12 and ivVipBg. Losing focus never restores the
            // isOnclick look that onBindData draws.
            this.clContainer?.setOnFocusChangeListener { view, isFocus ->
                hideAllStatus()
                setMargin(isFocus)
                if (isFocus) {
                    ivVipBg?.visibility = View.GONE
                    // On focus, ivVipBg2 shows for any needAuth item, selected or not, unlike
                    // onBindData, which shows it only for selected ones.
                    if (data != null && data.needAuth) {
                        ivVipBg2?.visibility = View.VISIBLE
                    } else ivVipBg2?.visibility = View.GONE
                    tvEpisodeNumCenter?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ResUtil.getDimension(R.dimen.mg_sp_13)
                    )
                    // This throws if the entry was bound with null data.
                    if (data?.isViewSelected!!) {
                        clPlayingFocus?.visibility = View.VISIBLE
                        tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
                        tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD)
                        ivSelSelect?.visibility = View.VISIBLE
                        ivSelSelect?.setImageDrawable(
                            ResUtil.getDrawable(R.drawable.play_detail_player_icon_sel_focus)
                        )
                    } else {
                        clFocus?.visibility = View.VISIBLE
                        tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
                        tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD)
                        ivSelSelect?.visibility = View.GONE
                    }
                } else {
                    if (data != null && data.needAuth) {
                        ivVipBg?.visibility = View.VISIBLE
                    } else ivVipBg?.visibility = View.GONE
                    ivVipBg2?.visibility = View.GONE
                    tvEpisodeNumCenter?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ResUtil.getDimension(R.dimen.mg_sp_12)
                    )

                    if (data?.isViewSelected!!) {
                        setNormalPlaying(data)
                    } else {
                        setNormalStatus(data)
                    }

                }
            }
            // The callback fires only on key release, which is consumed so that the platform's
            // click on the same release does not call again: one press gives one call. Other
            // keys are left unconsumed for other handlers.
            this.clContainer?.setOnKeyListener { _, _, event ->
                if (event?.action == KeyEvent.ACTION_UP) {
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                            data?.let {
                                mediaFileCallback?.invoke(it, true,true)
                            }
                            return@setOnKeyListener true
                        }
                    }
                }
                false
            }
            // Touch clicks and platform clicks report the item with the same arguments as the key
            // path; with null data nothing is reported.
            clContainer?.setOnClickListener { v ->
                data?.let {
                    mediaFileCallback?.invoke(it, true,true)
                }
            }
        }

        /**
         * Only the four background layers are hidden; callers set text, icon and corner marks
         * themselves.
         */
        private fun hideAllStatus() {
            clFocus?.visibility = View.GONE
            clNormal?.visibility = android.view.View.GONE
            clPlaying?.visibility = View.GONE
            clPlayingFocus?.visibility = View.GONE
        }

        // Anchors the VIP corner mark to the container while focused, otherwise to the placeholder background.
        fun setMargin(isFocus: Boolean) {

            // ivVipBg must exist and sit in a ConstraintLayout, or this cast throws. Only its
            // right and top constraints move, between the container and the placeholder
            // background.
            val layoutParams = ivVipBg?.layoutParams as ConstraintLayout.LayoutParams
            if (isFocus) {
                layoutParams.rightToRight = R.id.cl_container
                layoutParams.topToTop = R.id.cl_container

            } else {
                layoutParams.rightToRight = R.id.view_placeholder_bg
                layoutParams.topToTop = R.id.view_placeholder_bg

            }

        }
    }

    /**
     * Must be called before the list creates its holders, because each holder copies the callback
     * when it is made.
     */
    fun setMediaFilesCallBack(mediaFileCallback: ((MediaFilesData?, Boolean?,Boolean?) -> Unit)?) {
        mMediaFileCallback = mediaFileCallback
    }


}
