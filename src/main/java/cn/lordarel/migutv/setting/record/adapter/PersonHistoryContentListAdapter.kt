/*
 * A RecyclerView adapter that shows a list of HotWord history entries as poster cards, each with a
 * Fresco-loaded background and the entry's target_title. Each card scales up on focus, swaps to
 * focus backgrounds and black text, and starts a delayed marquee on its title. The delete tab
 * appears only while the card has focus in MODE_DELETE. setOnItemClickListener must be called
 * before any card is bound, because binding reads the lateinit listener and throws otherwise.
 * setOperationMode triggers no redraw, so a new mode shows up on the next focus change.
 */
package cn.lordarel.migutv.setting.record.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.utils.toGone
import cn.lordarel.migutv.libcore.utils.toVisible
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.setting.databinding.ItemPersonHistoryDetailLayoutBinding
import cn.lordarel.migutv.setting.record.data.RecordDeleteOperationModeEnum
import cn.lordarel.migutv.setting.record.model.HotWord

import com.google.gson.Gson

class PersonHistoryContentListAdapter(private val context: Context) : RecyclerView.Adapter<BindingViewHolder>(){

    /**
     * Owned list; setData copies the caller's items into it, so later changes to the caller's list
     * are not seen here.
     */
    private var data:MutableList<HotWord> = mutableListOf()
    private lateinit var mOnItemClickListener: OnItemClickListener
    /**
     * Card that most recently lost focus; the next card to gain focus clears its selected state.
     */
    private var mLastFocusView: View? = null
    private var mLastFocusPsotion: Int? = -1
    /**
     * Scale factor handed to FocusViewScaleUtil for the focused card.
     */
    private var mScale: Float = 1.1f

    private var mOperationMode = RecordDeleteOperationModeEnum.MODE_NOT_DELETE



    fun setData(data: MutableList<HotWord>) {
        //数据初始化
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * pos must lie in 0 until size, or removeAt throws. Click handlers capture their bind-time
     * position, so the shifted tail is rebound. Example: with 5 items, removing pos 1 leaves 4 and
     * rebinds 3 items from position 1; removing the last item skips the range update.
     */
    fun removeItemData(pos: Int){
        data.removeAt(pos)
        notifyItemRemoved(pos)
        if(pos != data.size){
            notifyItemRangeChanged(pos , data.size - pos)
        }
    }


    fun setOperationMode(operationMode:RecordDeleteOperationModeEnum){
        mOperationMode = operationMode
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(ItemPersonHistoryDetailLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        ))
    }

    /**
     * position is captured by the click and focus lambdas below; removeItemData rebinds shifted
     * items so it stays current.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val word:HotWord = data[position]
        val binding:ItemPersonHistoryDetailLayoutBinding = holder.binding as ItemPersonHistoryDetailLayoutBinding
        binding.posterItemImg?.visibility = View.VISIBLE
        binding.posterItemImg?.image4Fresco(word.background_image_url)
        // The short title is a fixed label, the same for every entry.
        binding.posterItemShortTitle.text = "观看不足1%"

        binding.posterItemLongTitle.visibility = View.VISIBLE
        binding.posterItemLongTitle.text = word.target_title.toString()

        // fails early when no click listener has been set
        mOnItemClickListener
        binding.itemRoot.setOnClickListener(){
            mOnItemClickListener.onItemClick(it, position)
        }

        binding.itemRoot.setOnFocusChangeListener { view, hasFocus ->
            FocusViewScaleUtil.setViewAnimator(
                binding.itemRoot,
                hasFocus,
                mScale
            )

            LogUtils.d("[" + javaClass.simpleName + "] ", "mOperationMode:  ${mOperationMode}")


            onFocusStyle(binding.posterItemLongTitle,hasFocus);

            if (hasFocus) {
                LogUtils.d("[" + javaClass.simpleName + "] ", "registFocusposition ---hasFocus: ${position},${hasFocus}, isVisible: ${binding.itemRootDeleteTab?.let { it.visibility == View.VISIBLE }} ")

                view.isSelected = true
                // Selection moves here: this card is marked and the last-left card is unmarked.
                mLastFocusView?.isSelected = false

                // The mode is read when focus arrives, not when the card is bound.
                if (mOperationMode == RecordDeleteOperationModeEnum.MODE_DELETE){
                        binding.itemRootDeleteTab?.toVisible()

                }else{
                    binding.itemRootDeleteTab?.toGone()
                }


                binding.flHistoryItemRoot.setBackgroundResource(R.drawable.st_record_item_detail_gradient_focus_bg)
                binding.posterItemLongTitleView.setBackgroundResource(R.drawable.st_record_item_longtitle_background_focus)
                binding.posterItemLongTitle.setTextColor(ContextCompat.getColor(context, R.color.black))


            } else {
                LogUtils.d("[" + javaClass.simpleName + "] ", "registFocusposition notFocus---notFocus: ${hasFocus}, isVisible: ${binding.itemRootDeleteTab?.let { it.visibility == View.VISIBLE }} ")
                // The card that loses focus stays selected and is remembered, so it keeps that
                // state until another card gains focus.
                view.isSelected = true
                mLastFocusView = view
                binding.itemRootDeleteTab?.toGone()

                binding.flHistoryItemRoot.setBackgroundResource(R.drawable.st_record_item_detail_gradient_normal_bg)
                binding.posterItemLongTitleView.setBackgroundResource(R.color.transparent)
                binding.posterItemLongTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Title寬度 超出顯示
     */
    private fun onFocusStyle(tv: TextView?,hasFocus:Boolean){
        // The tag holds the latest focus state, so the delayed marquee below does nothing if focus
        // was lost within the 1000 ms delay.
        tv?.tag = hasFocus
        if(hasFocus){
            tv?.postDelayed({
                if(tv.tag != true){
                    return@postDelayed
                }
                tv.ellipsize = TextUtils.TruncateAt.MARQUEE
                // -1 makes the marquee repeat without limit.
                tv.marqueeRepeatLimit = -1
                tv.requestFocus()
            },1000)
        }else{
            // Losing focus returns the title to end-ellipsis truncation.
            tv?.ellipsize = TextUtils.TruncateAt.END
            tv?.requestFocus()
        }
    }


    /**
     * In MODE_DELETE, the tab is shown or hidden once per item in data, so the last item's
     * isFocused() result decides its final visibility. Each focused item also posts a rebind of
     * position.
     */
    private fun setFocusBg(binding: ItemPersonHistoryDetailLayoutBinding, position: Int) {

        LogUtils.d("[" + javaClass.simpleName + "] ", "focus_data: " + Gson().toJson(data))

        if (mOperationMode == RecordDeleteOperationModeEnum.MODE_DELETE){

            data?.forEach{
                if (it.isFocused() == true){
                    binding.itemRootDeleteTab?.toVisible()
                    binding.root.post {
                        notifyItemChanged(position)
                    }
                }else{
                    binding.itemRootDeleteTab?.toGone()

                }
            }

        }else{
            // Outside delete mode the tab is hidden; repeating the call once per item changes
            // nothing after the first.
            data.forEach{
                binding.itemRootDeleteTab?.toGone()
            }
        }
    }
}
