/*
 * Shows a horizontally scrolling row of short-video cards for one feed component. The data comes
 * either from the component's own items, converted in place for style SHORT_WITH_LONG-02, or from
 * a paged feed request. ItemViewHolder binds a CompBody and fills an ArrayObjectAdapter whose
 * cards are drawn by ShortWithLongItem04Presenter. It asks for another page when the selection
 * gets near the end. The first page sets the initial selection, and later pages are appended
 * through setFeedData, which retries after 300 ms while the grid is scrolling or laying out. Page
 * PAUSE and RESUME states reach onBindDataUpdate, which pauses, resumes or starts playback on the
 * card views that are attached.
 */
package cn.lordarel.migutv.libfeed.presenter

import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.core.view.get
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import cn.lordarel.migutv.bsp.BspVideoViewController
import cn.lordarel.migutv.bsp.preload.BspPreloadManager
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.display.Paramter
import cn.lordarel.migutv.libcore.bean.shortvideo.Action
import cn.lordarel.migutv.libcore.bean.shortvideo.LongInfo
import cn.lordarel.migutv.libcore.bean.shortvideo.NewCompDataBean
import cn.lordarel.migutv.libcore.bean.shortvideo.Params
import cn.lordarel.migutv.libcore.bean.shortvideo.Pics
import cn.lordarel.migutv.libcore.bean.shortvideo.ShortVideoData
import cn.lordarel.migutv.libcore.bean.shortvideo.ShortVideoListBean
import cn.lordarel.migutv.libcore.data.HttpCallback
import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView
import cn.lordarel.migutv.libcore.utils.BaseHandler
import cn.lordarel.migutv.libcore.viewmodel.getFeedShortVideoList
import cn.lordarel.migutv.libfeed.R
import cn.lordarel.migutv.libfeed.listener.FeedViewCallBack
import cn.lordarel.migutv.libfeed.utils.FeedVideoAmberUtils
import cn.lordarel.migutv.libfeed.widget.ShrotWithLong04ItemView
import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolderInterface
import com.cmcc.migux.util.JsonUtil
import com.google.gson.internal.LinkedTreeMap
import kotlin.math.abs

class ShortWithLong04Presenter: BasePresenter<ShortWithLong04Presenter.ItemViewHolder, CompBody>() {

    override fun getLayoutResId(): Int {
        return R.layout.feed_presenter_comp_short_with_long_04
    }

    override fun createViewHolder(view: View): ItemViewHolder = ItemViewHolder(view)

    /**
     * Companion fields are shared by every holder of this presenter. curIndex is overwritten on
     * each selection change in any row, and the SHORT_WITH_LONG-02 path and the scroll scaling
     * read it back; paramter holds whichever request parameters were bound last.
     */
    companion object {
        const val TAG = "ShortWithLong04Presenter"
        var isFirstPlay = false
        var curIndex: Int = 0
        var curVideoPositon: Long = 0
        var paramter: Paramter? = null
        var playNextIndex = 0
    }

    override fun getLogTag(): String {
        return TAG
    }


    /**
     * Keeps one grid, one adapter and at most one playback controller per bound component. The
     * fields below track whether the page is paused and whether this holder may start playback
     * itself.
     */
    class ItemViewHolder(view: View) : BaseViewHolder<CompBody>(view), BaseViewHolderInterface {

        /**
         * Cards shrink to MIN_SCALE at the edges of the grid and grow to MAX_SCALE when centred;
         * onScrolled interpolates between the two.
         */
        val MIN_SCALE = 0.93f
        val MAX_SCALE = 1f
        private var compType: String?=null

        private var hotHScheduleRecyclerView: MiGuTVHorizontalGridView? = null
        private var compBody: CompBody? = null
        private var arrayAdapter: ArrayObjectAdapter? = null
        /**
         * Copied from the bound item; when true, loaded items are flagged firstGroup and checked
         * by BspPreloadManager, and statToPlay is allowed to start playback.
         */
        private var isFirstComp = false
        /**
         * Becomes true after the first handled PAUSE, so every later RESUME resumes the cards
         * instead of starting playback again.
         */
        private var isFirstPaused = false
        var bspVideoViewController: BspVideoViewController? = null
            private set
        /**
         * Starts true, so a PAUSE that arrives before any RESUME or player start is ignored, and
         * the first RESUME is handled.
         */
        private var onPaused = true
        /**
         * Set once a card reports an uninitialised player through the callback; from then on
         * statToPlay returns without touching the cards.
         */
        private var initializeFeedPlayer = false

        override fun initView(itemView: View) {
            FeedVideoAmberUtils.instance?.setPageSessionId()
            hotHScheduleRecyclerView =
                itemView.findViewById(R.id.recyclerView)
            if (arrayAdapter == null) {
                // The adapter and its item presenter are built once per holder, so the listeners
                // below keep pointing at this holder across rebinds.
                val itemPresenter = ShortWithLongItem04Presenter(this, feedViewCallBack = object : FeedViewCallBack() {

                    override fun initializeFeedPlayer(isInitialize: Boolean) {
                        if(!isInitialize){
                            onPaused=false
                            initializeFeedPlayer=true
                        }
                    }

                    // The previous controller is stopped before the new one is stored, so this
                    // holder keeps at most one live controller.
                    override fun updateBspController(bspController: BspVideoViewController?) {
                        this@ItemViewHolder.resetController()
                        this@ItemViewHolder.bspVideoViewController = bspController
                    }

                    override fun setOnKeyListener(event: KeyEvent?) {
                    }

                    // Moves to the next card by focusing its fragment group and asking it to
                    // autoplay. Nothing happens at the last item, or when the next card is not
                    // attached, because findViewByPosition then returns null.
                    override fun nextPlayVideo() {
                        if (hotHScheduleRecyclerView == null) return

                        val nextIndex: Int = hotHScheduleRecyclerView?.selectedPosition!! + 1

                        if (hotHScheduleRecyclerView?.adapter == null) return

                        if (nextIndex < hotHScheduleRecyclerView!!.layoutManager!!.itemCount) {
                            val view: View = hotHScheduleRecyclerView?.layoutManager?.findViewByPosition(nextIndex) ?: return
                            // The cast requires every attached child of this grid to be a
                            // ShrotWithLong04ItemView.
                            val  view2 = view as ShrotWithLong04ItemView
                            val bspFragmentGroup = view2.bspFragmentGroup
                            bspFragmentGroup?.requestFocus()
                            view2.setVideoAutoPlay("1")
                        }
                    }
                })
                arrayAdapter = ArrayObjectAdapter(itemPresenter)
            }
            hotHScheduleRecyclerView?.apply {
                this.setHasFixedSize(true)
                this.setGravity(Gravity.CENTER)
                this.adapter = ItemBridgeAdapter(arrayAdapter)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }
                    // Each card's scale comes from the ratio of its smaller to its larger gap from
                    // the grid edges. For example, with width 1000, left 100 and right 400, the
                    // gaps are 100 and 600, so rate is about 0.167 and scale is 0.93 + 0.167 ×
                    // 0.07 ≈ 0.942. A centred card gets rate 1 and scale 1; a card cut off by an
                    // edge keeps rate 0 and scale 0.93.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val childCount: Int = recyclerView.childCount
                        for (i in 0 until childCount) {
                            val child: View = recyclerView.get(i)
                            val left: Int = child.left
                            val right: Int = recyclerView.width - child.right
                            var rate = 0f
                            if (left >= 0 && right >= 0) {
                                val min = left.coerceAtMost(right)
                                val max = left.coerceAtLeast(right)
                                rate = min * 1f / max
                            }
                            val scale: Float = MIN_SCALE + abs(rate) * (MAX_SCALE - MIN_SCALE)
                            child.scaleX = scale
                            child.scaleY = scale
                            // With only two cards attached, one is forced back to full size: the
                            // last adapter item once curIndex is past 0, otherwise the first
                            // attached child. Because this sits inside the loop, it is applied
                            // again after each child is scaled.
                            if (recyclerView.childCount == 2) {
                                val index = recyclerView.layoutManager?.itemCount
                                if (curIndex > 0) {
                                    val childCount1 = index ?: continue
                                    val child1 = recyclerView.layoutManager?.findViewByPosition(childCount1 - 1) ?: continue
                                    child1.scaleX = MAX_SCALE
                                    child1.scaleY = MAX_SCALE
                                } else {
                                    recyclerView[0].scaleX = MAX_SCALE
                                    recyclerView[0].scaleY = MAX_SCALE
                                }
                            }
                        }
                    }
                })
                setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
                    // Every selection updates the shared curIndex. For SHORT_WITH_LONG-04 it also
                    // loads another page when fewer than 10 items remain from the selected
                    // position, provided the position differs from the stored focusIndex. For
                    // example, size 20 at position 12 leaves 8, so a page is requested.
                    override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                        super.onChildViewHolderSelected(parent, child, position, subposition)
                        curIndex = position
                        if (("SHORT_WITH_LONG-04" == compBody?.compStyle)) {
                            val size = arrayAdapter?.size() ?: 0
                            val sum: Int = size - position
                            if (LogUtils.openLogManual) {
                                LogUtils.e("cj0330 sum = " + size + " position =  " + position + " size = " + sum)
                            }
                            // The old focus is read before the overwrite below, so the exposure
                            // event reports the item that was focused before this selection.
                            var postiotnOld = compBody?.focusIndex ?: 0
                            if(sum<10){
                                if(postiotnOld!= position && postiotnOld >= 0 && position >=0 ){
                                    loadLeftData()
                                }
                            }
                            compBody?.focusIndex = position
                            FeedVideoAmberUtils.instance?.amberEventPositionExpose(
                                position,
                                compBody?.compExpose,
                                compBody?.shortVideoList?.get(postiotnOld)
                            )
                        }
                    }
                })
            }
        }

        /**
         * The callback is restored from feedCallback because onUnbindData sets it to null. The
         * adapter is cleared first, so a rebind rebuilds the row from the item's stored list or
         * from a fresh request.
         */
        override fun onBindData(item: CompBody) {
            callback = feedCallback
            arrayAdapter?.clear()
            compType=item.compStyle
            compBody = item
            // On the first bind the items are converted from item.data, and changeFeedDataByLeGao
            // stores them on the item. Later binds reuse that list and restore the shared
            // curIndex.
            if ("SHORT_WITH_LONG-02" == item.compStyle) {
                if (item.shortVideoList == null) {
                    setFeedDataLeGao(changeFeedDataByLeGao(item))
                } else {
                    arrayAdapter?.addAll(0, item.shortVideoList)
                    hotHScheduleRecyclerView?.setSelectedPosition(curIndex)
                }
            } else {
                val dataSourceRequest = item.dataSourceRequest

                isFirstComp=item.isFirstComp

                // Without a parameter in the first data-source request, the method returns early:
                // nothing is loaded and no group exposure is sent.
                val parm = dataSourceRequest?.get(0)?.paramter ?: return
                paramter =dataSourceRequest[0]?.paramter ?: throw NullPointerException("null cannot be cast to non-null type cn.lordarel.migutv.libcore.bean.display.Paramter")

                if(LogUtils.openLogManual){
                    LogUtils.e("recommend short binddata, adapter size = "+arrayAdapter?.size() )
                }

                hotHScheduleRecyclerView?.setIsRightNextFloorFocus(false)

                // The first bind requests a page. A rebind of an item that already holds a list
                // re-adds it and restores the focusIndex saved by the selection listener.
                if (item.shortVideoList == null && paramter != null) {
                    if(LogUtils.openLogManual){
                        LogUtils.e("recommend short binddata show data" )
                    }

                    getFeedShortVideoList(paramter!!.toMap(), callback)
                } else {
                    arrayAdapter?.addAll(0, item.shortVideoList)
                    hotHScheduleRecyclerView?.setSelectedPosition(item.focusIndex)
                }
            }

            FeedVideoAmberUtils.instance?.amberEventGroupExpose(item)
        }

        /**
         * PAUSE is handled only when the row is not already paused, and RESUME only when it is.
         * The first handled RESUME goes through statToPlay; after any handled PAUSE, RESUME calls
         * onResume on the attached cards instead.
         */
        override fun onBindDataUpdate(state: DisplayFragment.Companion.State) {
            if(LogUtils.openLogManual) {
                LogUtils.d("wyj0615------curIndex:$curIndex")
            }

            if (("SHORT_WITH_LONG-02" == compType) && isFirstPlay) {
                isFirstPlay = false
                hotHScheduleRecyclerView?.setSelectedPosition(curIndex)
            }

            if (state === DisplayFragment.Companion.State.PAUSE && !onPaused) {
                onPaused=true

                if(LogUtils.openLogManual) {
                    LogUtils.e("ShortWithLong04Presenter onBindDataUpdate ${onPaused}")
                }

                setItemState(false)
                isFirstPaused=true
            }else if(state === DisplayFragment.Companion.State.RESUME && onPaused){
                onPaused=false

                if(!isFirstPaused){
                    statToPlay()
                }else{
                    setItemState(true)
                }
            }
        }
        override fun onUnbindData() {
            // Clearing callback means a page load passes null until the next bind restores it, and
            // any pending append retry is dropped.
            callback = null
            mHandler.removeCallbacksAndMessages(null)
        }
        /**
         * Called before a new controller is stored, so playback of the replaced card stops.
         */
        fun resetController() {
            bspVideoViewController?.stopPlayBack()
            bspVideoViewController = null
        }
        //加载更多数据
        private fun loadLeftData() {
            val paramter = compBody?.dataSourceRequest?.get(0)?.paramter
            if (paramter != null) getFeedShortVideoList(
                paramter!!.toMap(),
                callback
            )
        }
        //Item状态刷新
        private fun setItemState(isPlay: Boolean){
            var layoutManager= hotHScheduleRecyclerView?.layoutManager?: return
            for ( i in 0 until layoutManager.childCount){
                val child = layoutManager.getChildAt(i)
                val view = child as? ShrotWithLong04ItemView ?: continue
                if (isPlay) {
                    view.onResume()
                } else{
                    if(LogUtils.openLogManual) {
                        LogUtils.e("ShortWithLong04Presenter onBindDataUpdate setItemState onPause $isPlay")
                    }
                    view.onPause()
                }
            }

        }
        //初始化播放器
        private fun statToPlay() {
            if (!onPaused) {
                var layoutManager = hotHScheduleRecyclerView?.layoutManager?: return

                if(!isFirstComp||initializeFeedPlayer){
                    return
                }

                for (i in 0 until layoutManager.childCount) {
                    val child = layoutManager.getChildAt(i)
                    val view = child as? ShrotWithLong04ItemView
                    view?.statToPlay()
                }
            }
        }
        // Retries appending feed data posted while the list was scrolling or laying out
        private val mHandler: BaseHandler = object : BaseHandler() {
            @Suppress("UNCHECKED_CAST")
            override fun handleMessage(msg: Message?) {
                try {
                    setFeedData(msg?.obj as List<ShortVideoData>?)
                } catch (e: Exception) {
                }
            }
        }
        /**
         * Appends only when the grid is idle (scrollState 0) and not computing layout. Otherwise
         * the list is posted again after 300 ms. Each post first removes any pending message, so
         * only the most recently deferred list is kept.
         */
        private fun setFeedData(list: List<ShortVideoData>?){
            if (hotHScheduleRecyclerView?.scrollState == 0 && !hotHScheduleRecyclerView!!.isComputingLayout) {
                mHandler.removeCallbacksAndMessages(null)
                // The adapter size is used as the insertion index for both the adapter and the
                // item's stored list, so both lists are expected to hold the same number of
                // entries.
                val positionStart = arrayAdapter?.size() ?: 0
                if (isFirstComp && list != null) {
                    for ((i, shortVideoData) in list.withIndex()) {
                        list[i].firstGroup=isFirstComp
                        BspPreloadManager.checkRepeatPid(shortVideoData.PID)
                    }
                }
                if (list != null && list.isNotEmpty()) {
                    arrayAdapter?.addAll(positionStart, list)
                    compBody?.shortVideoList?.addAll(positionStart, list)
                }

            } else {
                val msg = Message()
                msg.obj = list
                mHandler.removeCallbacksAndMessages(null)
                mHandler.sendMessageDelayed(msg, 300)
            }
        }

        /**
         * Builds the first page directly when the adapter is empty and the grid is idle; every
         * other page, including a first page that arrives while the grid is busy, goes through
         * setFeedData.
         */
        private var callback: HttpCallback<ShortVideoListBean>? = object : HttpCallback<ShortVideoListBean>() {
            override fun onSuccess(shortVideos: ShortVideoListBean?) {
                if (shortVideos == null) {
                    return
                }

                // An empty or missing page is ignored and leaves the current items unchanged.
                if (shortVideos.data.isNullOrEmpty()) {
                    return
                }
                if (LogUtils.openLogManual) {
                    LogUtils.e("recommend short callback compId = " + compBody?.id + ", data size = " + shortVideos.data?.size)
                }

                // Indices are counted within this page, so they restart at 0 for every appended
                // page.
                for ((i, shortVideoData) in shortVideos.data!!.withIndex()) {
                    shortVideoData.compExpose = compBody?.compExpose
                    shortVideoData.index = i
                }


                // This branch also needs a non-null adapter. An empty adapter with a busy grid
                // falls through to setFeedData, which defers the page.
                if (arrayAdapter != null && arrayAdapter!!.size() == 0 && hotHScheduleRecyclerView?.scrollState == 0 && !hotHScheduleRecyclerView!!.isComputingLayout) {
                    arrayAdapter!!.addAll(0, shortVideos.data!!)
                    val list = ArrayList<ShortVideoData>()
                    list.addAll(0, shortVideos.data!!)
                    if (isFirstComp) {
                        for ((i, shortVideoData) in list.withIndex()) {
                            list[i].firstGroup=isFirstComp
                            BspPreloadManager.checkRepeatPid(shortVideoData.PID)
                        }
                    }
                    // The initial selection is the second card when the page holds at least 3
                    // items, otherwise the first: 5 items select index 1, 2 items select index 0.
                    val positionIndex = if (list.size >= 3){
                        1
                    } else{
                        0
                    }
                    compBody?.focusIndex=positionIndex
                    // Only the initially selected card of the first component gets
                    // isFirstGroupAndPosition.
                    if (list.size > positionIndex && isFirstComp) {
                        list[positionIndex].isFirstGroupAndPosition = true
                        if(LogUtils.openLogManual) {
                            LogUtils.e("lordarelTV", "isFirst true, data " + JsonUtil.toJson(list))
                        }
                    }
                    hotHScheduleRecyclerView?.setSelectedPosition(positionIndex)
                    // The item keeps its own list holding the same objects as the adapter. This
                    // list is what rebinds and setFeedData read and extend.
                    compBody?.shortVideoList = list
                } else {
                    setFeedData(shortVideos.data)
                }
            }

            override fun onFailed(code: Int, message: String) {}
        }
        /**
         * Property initialisers run in declaration order, so this field must stay below callback
         * to capture the non-null instance that onBindData restores.
         */
        private val feedCallback = callback

        //LeGao change
        private fun setFeedDataLeGao(list: List<ShortVideoData>){
            if (LogUtils.openLogManual) {
                LogUtils.e("recommend short callback compId = " + compBody?.id + ", data size = " + list.size)
            }

            for ((i, shortVideoData) in list.withIndex()) {
                shortVideoData.compExpose = compBody?.compExpose
                shortVideoData.index = i
            }

            if (arrayAdapter != null && arrayAdapter!!.size() == 0 && hotHScheduleRecyclerView?.scrollState == 0 && !hotHScheduleRecyclerView!!.isComputingLayout) {
                arrayAdapter!!.addAll(0, list)
                val shortVideosList = ArrayList<ShortVideoData>()
                shortVideosList.addAll(0, list)
                if (isFirstComp) {
                    for ((i, shortVideoData) in shortVideosList.withIndex()) {
                        shortVideosList[i].firstGroup=isFirstComp
                        BspPreloadManager.checkRepeatPid(shortVideoData.PID)
                    }
                }
                val positionIndex = if (shortVideosList.size >= 3){
                    1
                } else {
                    0
                }


                compBody?.focusIndex=positionIndex
                if (shortVideosList.size > positionIndex && isFirstComp) {
                    shortVideosList[positionIndex].isFirstGroupAndPosition = true
                    if(LogUtils.openLogManual) {
                        LogUtils.e("lordarelTV", "isFirst true, data " + JsonUtil.toJson(shortVideosList))
                    }
                }

                hotHScheduleRecyclerView?.setSelectedPosition(positionIndex)
                compBody?.shortVideoList = shortVideosList

            }
        }
        /**
         * Converts each raw entry of item.data into a ShortVideoData. The top-level action carries
         * only the type, and the long info carries the name, pics, actor and an action holding
         * only the content ID. The result is stored on the item, so later binds skip the
         * conversion.
         */
        private fun changeFeedDataByLeGao(item: CompBody): List<ShortVideoData> {
            val list = ArrayList<ShortVideoData>()
            val list1  = item.data
            if(list1!=null){
                for ((index,data) in list1.withIndex()) {
                    val compData = data
                    compData.compExpose = item.compExpose
                    val shortVideoData = ShortVideoData()
                    shortVideoData.compStyle = item.compStyle
                    shortVideoData.compExpose = item.compExpose
                    shortVideoData.index = index
                    // Only the first four picture fields are filled, from the entry's
                    // high-resolution images; the other four are null.
                    val pics = Pics(compData.pics?.highResolutionHMSJ, compData.pics?.highResolutionVMSJ, compData.pics?.highResolutionH, compData.pics?.highResolutionV, null, null, null, null)
                    if(LogUtils.openLogManual) {
                        LogUtils.d("changeFeedDataByLeGao -- pics: " + JsonUtil.toJson(pics))
                    }
                    shortVideoData.pics = pics
                    shortVideoData.newCompDataBean = NewCompDataBean(item.data, -1)
                    if (compData.extraData != null) {
                        // The cast requires extraData to be a Gson LinkedTreeMap. Its "name" entry
                        // becomes detail and its "contId" entry becomes PID, which the
                        // first-component path passes to BspPreloadManager.
                        val extraData = compData.extraData as LinkedTreeMap<*, *>
                        if (extraData["name"] != null) {
                            shortVideoData.detail = extraData["name"].toString()
                        }
                        val extraData2 = compData.extraData as LinkedTreeMap<*, *>
                        if (extraData2["contId"] != null) {
                            shortVideoData.PID = extraData2["contId"].toString()
                        }
                    }
                    val action = Action()
                    action.type = compData.action?.type
                    shortVideoData.action = action

                    val params = Params()
                    params.contentID = compData.action?.params?.contentID
                    val action1 = Action()
                    action1.params = params

                    val shortVideoInfo = LongInfo()
                    shortVideoInfo.name = compData.name
                    shortVideoInfo.pics = pics
                    shortVideoInfo.action = action1
                    shortVideoInfo.actor = compData.actor

                    shortVideoData.longInfo = shortVideoInfo

                    list.add(shortVideoData)

                }
            }
            item.shortVideoList = list
            return list
        }
    }
}
