/*
 * Records every video player created while monitoring is on and serves per-player details to the
 * monitor screen by list index. onPlayerCreated wraps a player in a FakePlayer that holds it
 * weakly, captures the caller's stack, and posts the entry to a main-thread Handler, which appends
 * it to stackTraceInfoList. A self-rescheduling check every 2000 ms refreshes player ids, removes
 * entries whose player is gone and notifies the registered callbacks. List changes mostly go
 * through that handler, but feedSQMData attaches SQM maps to entries directly, and the getters
 * read the newest map. A separate weakly held list of LogicPlayer instances allows only one to be
 * active: the active one is suspended before another is added.
 */
package com.valrerex.capability.playermonitor

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.valrerex.capability.base.arch.visible.isUserVisible
import com.valrerex.capability.playcontract.interface_.PlayerMonitorPlayer
import com.valrerex.capability.playcontract.log.BSPLogController
import com.valrerex.capability.playcontract.logic.LogicPlayer
import com.ixvevik.player.view.MGBaseVideoView
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

object PlayerMonitor : Handler.Callback {

    /**
     * Values returned by FakePlayer.getPlayerState and getPlayerState; they match the numeric
     * legend above that method.
     */
    const val PLAY_STATE_UNKNOWN = 0
    const val PLAY_STATE_PAUSE = 1
    const val PLAY_STATE_PLAYING = 2
    const val PLAY_STATE_RELEASED = 3


    private const val tag = "PlayerMonitor"

    //播放器实例引用队列
    private val referenceQueue = ReferenceQueue<View>()

    /**
     * Bound to the main looper with this object as its callback, so handleMessage and every list
     * change it makes run on the main thread, in the order the messages were posted.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), this)

    private const val WHAT_COLLECT_STACK_TRACE_INFO = 1
    private const val WHAT_CHECK_REFERENCE_QUEUE = 2
    private const val WHAT_REMOVE_PLAYER_BY_REFERENCE_ID = 3
    private const val WHAT_UPDATE_PLAYER_INFO = 4
    private const val WHAT_CLEAR_PLAYER_VIEW = 5

    /**
     * One entry per recorded player, in the order they were collected. The index taken by the
     * getters is a position in this list, so removing an entry shifts the indices of all later
     * ones.
     */
    private val stackTraceInfoList = ArrayList<StackTraceInfo>()
    /**
     * Callbacks are held weakly. A callback that nothing else references can stop being notified,
     * and its cleared reference stays in the list and is skipped through it.get()?.
     */
    private val callbackSet = ArrayList<WeakReference<Callback>>()

    private var logicPlayerList: ArrayList<WeakReference<LogicPlayer>> = ArrayList()

    //最多可同时播放的播放器总数
    private const val maxActiveLogicPlayerCount = 1

    var playTraceFragment: (() -> Fragment)? = null


    /**
     * Runs only while monitoring is on. From API 26, startForegroundService is used, and Android
     * then expects the service to call startForeground soon after it starts.
     */
    fun attach(application: Application) {
        if (isPlayerMonitorOpen()) {
            val intent = Intent(application, PlayerMonitorService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                application.startForegroundService(intent)
            } else {
                application.startService(intent)
            }
        }
    }


    /**
     * Stops the service whatever the monitor flag says.
     */
    fun detach(application: Application) {
        application.stopService(Intent(application, PlayerMonitorService::class.java))
    }

    /**
     * Only MGBaseVideoView and PlayerMonitorPlayer produce a real FakePlayer. Any other object, or
     * null, is ignored.
     */
    fun onPlayerCreated(anyPlayer: Any?) {
        if (isPlayerMonitorOpen()&&anyPlayer!=null) {
            val fakePlayer = FakePlayer(anyPlayer)
            if(fakePlayer.isActualPlayer()){
                collectionPlayerInfo(fakePlayer)
            }
        }
    }

    /**
     * Only clears the weak reference, through the handler. The entry stays until the next periodic
     * check sees a null player and posts its removal.
     */
    fun onPlayerRelease(anyPlayer: Any?) {
        if (isPlayerMonitorOpen()) {
            if (anyPlayer != null && checkoutIsPlayer(anyPlayer)) {
                handler.obtainMessage(WHAT_CLEAR_PLAYER_VIEW, anyPlayer).sendToTarget()

            }
        }
    }


    /**
     * Example: a map with PlayerID "p1". If the entry for "p1" already has a PlayerInfo, the map
     * is appended. If it has none, a PlayerInfo is created holding just this map. If no entry has
     * id "p1", the lookup gives -1, getOrNull returns null and the map is dropped.
     */
    fun feedSQMData(data: Map<String, String>) {
        if (isPlayerMonitorOpen()) {
            val playerId = data["PlayerID"]


            playerId?.apply {
                val fetchStackTraceInfo = stackTraceInfoList.getOrNull(getIndexByPlayerId(this))
                fetchStackTraceInfo?.playerInfo?.sqmData?.add(data) ?: run {
                    val sqmList = mutableListOf(data)
                    stackTraceInfoList.getOrNull(getIndexByPlayerId(this))?.playerInfo =
                        PlayerInfo(this, sqmList)
                }
            }

        }
    }


    /**
     * Counts entries whose player may already be gone but whose removal has not yet been handled.
     */
    fun getPlayerCount(): Int {
        return stackTraceInfoList.size
    }

    fun getActivePlayerCount(): Int {
        return stackTraceInfoList.filter { it.fakePlayer.isActive() }.size
    }

    /**
     * Keeps entries whose player is still reachable and whose view is visible. A single candidate
     * is returned even if it is paused. With several candidates, the first that is playing wins.
     * Otherwise the result is null.
     */
    fun getActivePlayerId(): String? {
        val playerId =
            stackTraceInfoList.filter { it.fakePlayer.getInnerPlayer() != null }
                .filter { isViewVisible(it.fakePlayer.getPlayerView()) }
        // fragmentList is scratch space that isViewVisible fills, so it is emptied once the
        // filtering is done.
        fragmentList.clear()
        if(playerId.isEmpty()){
            return null
        }
        if (playerId.size == 1) {
            return playerId[0].fakePlayer.getPlayerId()
        }
        for(stackTrace in playerId){
            if(stackTrace.fakePlayer.isPlaying()){
                return stackTrace.fakePlayer.getPlayerId()
            }
        }
        return null
    }

    /**
     * Uses the first entry with this id. A view that is not an MGBaseVideoView reaches
     * PlayerAdapter.isReuse as null. No match gives false.
     */
    fun isPlayerReuse(playerId: String?):Boolean?{
        stackTraceInfoList.forEachIndexed { index, it ->
            if(TextUtils.equals(it.playerId,playerId)){
                val view = it.fakePlayer.getPlayerView() as? MGBaseVideoView
                return PlayerAdapter.isReuse(view)
            }
        }
        return false
    }

    /**
     * 判断view的所在Activity/Fragment 是否显示
     */
    private fun isViewVisible(view: View?): Boolean {
        // The fragment lookup below works in two steps. First every fragment, including nested
        // child fragments, is collected. Then the view's ancestors are walked up to find the
        // nearest fragment root.
        if (view == null) {
            return false
        }

        var result = false
        // A context that is neither a FragmentActivity nor the Application, such as a wrapper
        // around an activity, leaves result false.
        if(view.context is FragmentActivity){

            val activity = view.context as? FragmentActivity
            activity?.apply {
                fragmentList.clear()
                this.supportFragmentManager.fragments.forEach { fragment ->
                    //将所有的基类fragment收集到列表当中
                    fragmentList.add(fragment)
                    findFragment(fragment)
                }
                val viewFragment = getViewFragment(view.parent)
                result = if (viewFragment == null) {
                    //该view不属于任何一个fragment的视图层级,那么判断该fragment所在的activity是否可见
                    this.hasWindowFocus()

                } else {
                    // Inside a fragment, the view counts as visible only when the fragment is
                    // user-visible and resumed.
                    viewFragment.isUserVisible() && viewFragment.lifecycle.currentState == Lifecycle.State.RESUMED

                }

            }

        }else if(view.context is Application){
            // A view built with the application context has no activity of its own, so the
            // activity is taken from its direct parent's context.
            val activity = (view.parent as? View)?.context as? FragmentActivity
            activity?.apply {
                fragmentList.clear()
                this.supportFragmentManager.fragments.forEach { fragment ->
                    //将所有的基类fragment收集到列表当中
                    fragmentList.add(fragment)
                    findFragment(fragment)
                }
                val viewFragment = getViewFragment(view.parent)
                result = if (viewFragment == null) {
                    //该view不属于任何一个fragment的视图层级,那么判断该fragment所在的activity是否可见
                    this.hasWindowFocus()

                } else {
                    viewFragment.isUserVisible() && viewFragment.lifecycle.currentState == Lifecycle.State.RESUMED

                }


            }
        }
        return result
    }

    /**
     * Checks each ancestor against the root views of the collected fragments and walks upward, so
     * the nearest, innermost fragment is found first. Returns null once an ancestor with no parent
     * has been checked.
     */
    private fun getViewFragment(view: ViewParent?): Fragment? {
        var find = false
        var fragment: Fragment? = null
        fragmentList.forEach {
            if (view != null && view == it.view) {
                fragment = it
                find = true
            }

        }
        if (find) {
            return fragment
        } else {

            if (view?.parent == null) {
                return null
            }
            return getViewFragment(view.parent)
        }

    }

    private fun findFragment(fragment: Fragment) {
        // Reading childFragmentManager on a fragment that has not been attached throws, so
        // fragments without a context are skipped.
        if(fragment.context == null){
            return
        }
        if(fragment.childFragmentManager.fragments.isEmpty()){
            return
        }
        // Depth-first, so fragmentList lists each parent before its children.
        fragment.childFragmentManager.fragments.forEach {
            fragmentList.add(it)
            findFragment(it)

        }


    }



    /**
     * This is the identity hash of the current view, and 0 when the view is gone. It differs from
     * StackTraceInfo.referenceId, which hashes the FakePlayer wrapper.
     */
    fun getPlayerReferenceId(index: Int): Int {
        val player = getPlayerViewByIndex(index)
        return System.identityHashCode(player)
    }

    /**
     * Returns the toString of the Activity that findActivity returns, or an empty string when
     * there is no view or no activity.
     */
    fun getPlayerLocation(index: Int): String {
        getPlayerViewByIndex(index)?.let {
            val activity = findActivity(it)
            if (activity != null) {
                return activity.toString()
            } else {
                return ""
            }
        } ?: return ""
    }

    /**
     * Reads only the newest SQM map and tries the key "contentId" before "ContentId". Returns an
     * empty string when neither key is present or there is no data.
     */
    fun getContentId(index: Int): String {
        stackTraceInfoList.getOrNull(index)?.playerInfo?.sqmData?.lasts()?.get("contentId")
            ?.let {
                return it
            }
        stackTraceInfoList.getOrNull(index)?.playerInfo?.sqmData?.lasts()?.get("ContentId")
            ?.let {
                return it
            }

        return ""
    }

    /**
     * Example: "1" gives 1, while a missing key or a value such as "yes" gives -1.
     */
    fun getHttpProxyHit(index: Int): Int {
        stackTraceInfoList.getOrNull(index)?.playerInfo?.sqmData?.lasts()?.get("httpProxyHit")
            ?.let {
                return it.toIntOrNull() ?: -1
            }
        return -1
    }


    /**
     * Gives an empty string, never null, when the key or the data is missing.
     */
    fun getProtocol(index: Int): String? {

        stackTraceInfoList.getOrNull(index)?.playerInfo?.sqmData?.lasts()?.get("protocol")
            ?.let {
                return it
            }
        return ""
    }


    /**
     * Null covers both a missing key and a value that is not an integer.
     */
    fun isUseProxy(index: Int): Int? {
        stackTraceInfoList.getOrNull(index)?.playerInfo?.sqmData?.lasts()?.get("useHttpProxy")
            ?.let {
                return it.toIntOrNull()
            }

        return null
    }

    /**
     * Returns the live list, so later feedSQMData calls show up in it.
     */
    fun getSqmInfo(index: Int): MutableList<Map<String, String>>? {
        return stackTraceInfoList.getOrNull(index)?.playerInfo?.sqmData
    }

    /**
     * attach, onPlayerCreated, onPlayerRelease, feedSQMData and the periodic check all consult
     * this flag.
     */
    fun isPlayerMonitorOpen(): Boolean {
        return BSPLogController.enableLog(3)
    }



    fun getPlayerState(index: Int): Int {
        return getPlayerViewPlayState(index)
    }

    /**
     * An unknown id gives index -1, which maps to PLAY_STATE_UNKNOWN.
     */
    fun getPlayerState(playerId: String): Int {
        return getPlayerViewPlayState(getIndexByPlayerId(playerId))
    }


    /**
     * Only MGBaseVideoView can be driven here. Other views are ignored.
     */
    fun resumePlayer(view: View) {
        if (view is MGBaseVideoView) {
            view.start()
        }
    }

    fun pausePlayer(view: View?) {
        if (view is MGBaseVideoView) {
            view.pause()
        }
    }

    /**
     * 暂停当前播放器,并将其视图放回原来的父容器
     */
    fun giveBackPlayer() {
        // Undoes play(index, container). The view must be removed from the container first,
        // because addView throws for a child that already has a parent. It is then re-added as the
        // first child of the parent that play recorded.
        pausePlayer(currentPlayerView?.get())
        (currentPlayerView?.get()?.parent as? ViewGroup)?.removeView(currentPlayerView?.get())
        playerOriginParent?.get()?.addView(currentPlayerView?.get(), 0)
    }

    /**
     * Both -1 and an index past the end give null.
     */
    fun getPlayerViewByIndex(index: Int): View? {
        if (index == -1) {
            return null
        }
        if (stackTraceInfoList.size > index) {
            val playerView = stackTraceInfoList[index].fakePlayer.getPlayerView()
            val playerViewRefId = stackTraceInfoList[index].referenceId
            // The player is gone, so its entry's removal is queued. The index stays valid for the
            // rest of this call but shifts once the message is handled.
            if (playerView == null) {
                handler.obtainMessage(WHAT_REMOVE_PLAYER_BY_REFERENCE_ID,playerViewRefId, -1)
                    .sendToTarget()
            }
            return playerView
        }
        return null
    }


    private fun getPlayerViewPlayState(index: Int): Int {
        if (index == -1) {
            return PLAY_STATE_UNKNOWN
        }
        if (stackTraceInfoList.size > index) {
            return stackTraceInfoList[index].fakePlayer.getPlayerState()
        }
        return PLAY_STATE_UNKNOWN
    }




    fun getStackTraceByIndex(index: Int): List<StackTraceElement>? {
        if (stackTraceInfoList.size > index) {
            return stackTraceInfoList[index].stackTrace
        }
        return null
    }

    fun getPlayerId(index: Int): String? {
        if (stackTraceInfoList.size > index) {
            return stackTraceInfoList[index].playerId
        }
        return null
    }

    /**
     * Linear search that returns the first match, or -1 when nothing matches.
     */
    fun getIndexByPlayerId(playerId: String): Int {
        stackTraceInfoList.forEachIndexed { index, stackTraceInfo ->
            if (TextUtils.equals(stackTraceInfo.playerId, playerId)) {
                return index
            }
        }
        return -1
    }

    fun addCallback(callback: Callback) {
        // Duplicates are allowed, and each registration is notified separately.
        callbackSet.add(WeakReference(callback))
    }

    /**
     * Removes only the first registration that matches.
     */
    fun removeCallback(callback: Callback) {
        val index = callbackSet.indexOfFirst { it.get() == callback }
        if (index != -1) {
            callbackSet.removeAt(index)
        }
    }

    /**
     * 继续播放指定下标的播放器
     */
    fun play(playerIndex: Int) {
        // An index out of range does nothing.
        val fakePlayer = stackTraceInfoList.getOrNull(playerIndex)?.fakePlayer
        fakePlayer?.resume()
    }

    /**
     * 将指定下标的播放器视图移入容器中并继续播放
     */
    fun play(playerIndex: Int,viewContainer: ViewGroup?) {

        // Example: if the view has no parent, playerOriginParent wraps null and giveBackPlayer
        // later adds it nowhere. With a null container the view is detached but still resumed.
        val player = stackTraceInfoList.getOrNull(playerIndex)?.fakePlayer?.getPlayerView()
        player?.apply {
            playerOriginParent = WeakReference(this.parent as? ViewGroup)
            playerOriginParent?.let {
                currentPlayerView = WeakReference(this)
                val parent = it.get()
                if (parent != null) {
                    parent.removeView(this)
                }
                viewContainer?.addView(this)
                resumePlayer(this)
            }


        }



    }

    /**
     * Called after a new entry is added and after each periodic check.
     */
    interface Callback {
        fun playerInstanceCountChanged()
    }

    /**
     * Holds the player weakly so that monitoring never keeps it alive. An unrecognized type leaves
     * weakPlayer null, and every query then returns an empty, false or null result.
     */
    class FakePlayer(anyPlayer: Any) {
        private val weakPlayer: WeakReference<Any>? = when(anyPlayer){
            is MGBaseVideoView ->{
                WeakReference(anyPlayer)
            }
            is PlayerMonitorPlayer ->{
                WeakReference(anyPlayer)
            }
            else -> null
        }

        fun isActualPlayer() = weakPlayer != null




        /**
         * Returns an empty string once the player has been collected or cleared.
         */
        fun getPlayerId():String{
            return when(val player = weakPlayer?.get() ?: return ""){
                is MGBaseVideoView ->{
                    (weakPlayer.get() as? MGBaseVideoView)?.getPlayerID() ?: ""
                }
                is PlayerMonitorPlayer ->{
                    (weakPlayer.get() as? PlayerMonitorPlayer)?.getPlayerId() ?: ""
                }
                else ->{
                    ""
                }
            }
        }

        fun getInnerPlayer() = weakPlayer?.get()


        /**
         * After this, getInnerPlayer is null, so the periodic check treats the entry as gone and
         * removes it.
         */
        fun clearPlayerRef() {
            weakPlayer?.clear()

        }

        /**
         * Active means the wrapper still has an underlying player from getPlayer().
         */
        fun isActive(): Boolean {
            return when (weakPlayer?.get()) {
                is MGBaseVideoView -> {
                    val player = weakPlayer.get() as? MGBaseVideoView
                    player?.getPlayer() != null
                }
                is PlayerMonitorPlayer -> {
                    val player = weakPlayer.get() as? PlayerMonitorPlayer
                    player?.getPlayer() != null
                }
                else -> {
                    false
                }
            }

        }

        /**
         * An MGBaseVideoView is its own view, while a PlayerMonitorPlayer supplies its view
         * through view().
         */
        fun getPlayerView(): View? {
            return when(weakPlayer?.get()){
                is MGBaseVideoView ->{
                    weakPlayer.get() as? View
                }
                is PlayerMonitorPlayer ->{
                    val player = weakPlayer.get() as? PlayerMonitorPlayer
                    player?.view()
                }
                else ->{
                    return null
                }
            }
        }

        fun isPlaying(): Boolean {
            return when(weakPlayer?.get()){
                is MGBaseVideoView ->{
                    (weakPlayer.get() as? MGBaseVideoView)?.isPlaying() ?: false
                }
                is PlayerMonitorPlayer ->{
                    val player = weakPlayer.get() as? PlayerMonitorPlayer
                    player?.isPlaying() ?: false
                }
                else ->{
                    false
                }
            }

        }

        fun resume() {
            when(weakPlayer?.get()){
                is MGBaseVideoView ->{
                    (weakPlayer.get() as? MGBaseVideoView)?.start()
                }
                is PlayerMonitorPlayer ->{
                    val player = weakPlayer.get() as? PlayerMonitorPlayer
                    player?.resume()
                }
                else ->{
                    //do nothing
                }
            }

        }

        //0,未知,1 暂停,2正在播放,3已释放
        fun getPlayerState(): Int {
            // The order of the checks matters. An active player gives 2 or 1. A cleared or
            // collected player gives 0, not 3, even after onPlayerRelease. A player that is
            // reachable but has no underlying player gives 3.
            return when {
                isActive() -> {
                    if(isPlaying()){
                        PLAY_STATE_PLAYING
                    }else{
                        PLAY_STATE_PAUSE
                    }
                }
                weakPlayer?.get() == null -> {
                    PLAY_STATE_UNKNOWN
                }
                else -> {
                    PLAY_STATE_RELEASED
                }
            }

        }
    }

    /**
     * sqmData is kept in arrival order, so lasts() returns the newest map.
     */
    data class PlayerInfo(val playerId: String?,val sqmData: MutableList<Map<String, String>> = ArrayList())

    /**
     * playerId is a var because the periodic check rewrites it from the live player. stackTrace is
     * the call stack at creation.
     */
    data class StackTraceInfo(
        val fakePlayer: FakePlayer,
        var playerId: String,
        val referenceId: Int,
        var playerInfo: PlayerInfo?,
        val stackTrace: List<StackTraceElement>

    )

    /**
     * Both are weak, so a view moved by play() is not kept alive by this object.
     */
    private var currentPlayerView: WeakReference<View>? = null
    private var playerOriginParent: WeakReference<ViewGroup?>? = null

    /**
     * Returning true marks every message as handled here.
     */
    override fun handleMessage(msg: Message): Boolean {
        System.currentTimeMillis()
        when (msg.what) {
            WHAT_REMOVE_PLAYER_BY_REFERENCE_ID -> {
                // Removes every entry with that referenceId, so a removal posted twice does no
                // harm.
                stackTraceInfoList.removeAll { it.referenceId == msg.arg1 }
            }
            WHAT_CLEAR_PLAYER_VIEW -> {
                // Finds the entry whose wrapped player is the object passed to onPlayerRelease.
                val fetchPlayer = stackTraceInfoList.find { it.fakePlayer.getInnerPlayer() == msg.obj }
                fetchPlayer?.fakePlayer?.clearPlayerRef()
            }
            WHAT_COLLECT_STACK_TRACE_INFO -> {
                val stackTraceInfo = msg.obj as? StackTraceInfo
                // onPlayerCreated can report the same player more than once. Repeats are dropped
                // without notifying the callbacks.
                if (stackTraceInfo != null && !checkoutIsPlayerAdded(stackTraceInfo.fakePlayer.getInnerPlayer())) {
                    stackTraceInfoList.add(stackTraceInfo)
                    callbackSet.forEach {
                        it.get()?.playerInstanceCountChanged()
                    }
                }
            }
            // Reposts itself every 2000 ms even while monitoring is off, so it resumes work as
            // soon as the flag turns on.
            WHAT_CHECK_REFERENCE_QUEUE -> {
                if (isPlayerMonitorOpen()) {

                    stackTraceInfoList.forEach {

                        // Removal is posted rather than done here, because removing from
                        // stackTraceInfoList inside this forEach would throw
                        // ConcurrentModificationException.
                        if( it.fakePlayer.getInnerPlayer()==null ){
                            handler.obtainMessage(WHAT_REMOVE_PLAYER_BY_REFERENCE_ID,it.referenceId, -1)
                                .sendToTarget()
                        }
                        if(it.fakePlayer.getInnerPlayer() != null){
                            // Player ids may not exist at creation, so they are refreshed while
                            // the player is reachable.
                            it.playerId = it.fakePlayer.getPlayerId()
                        }

                    }

                    callbackSet.forEach {
                        it.get()?.playerInstanceCountChanged()
                    }

                    printMonitorInfoByLog()

                }

                handler.sendEmptyMessageDelayed(WHAT_CHECK_REFERENCE_QUEUE, 2000L)
            }
        }

        System.currentTimeMillis()
        return true
    }

    /**
     * 判断播放器实例是不是播放器
     */
    private fun checkoutIsPlayer(any: Any): Boolean {
        return (any is MGBaseVideoView)||(any is PlayerMonitorPlayer)
    }

    /**
     * A null player never counts as already added, and the loop just skips every entry.
     */
    private fun checkoutIsPlayerAdded(innerPlayer: Any?) : Boolean{
        stackTraceInfoList.forEach {
            if(innerPlayer == null){
                return@forEach
            }
                if(it.fakePlayer.getInnerPlayer() == innerPlayer){
                    return true
                }

        }
        return false

    }


    private fun collectionPlayerInfo(fakePlayer: FakePlayer) {

        fakePlayer.let { if(it.isActualPlayer()) it else null }?.let { player ->
            val thread = Thread.currentThread()
            // Captured on the caller's thread at creation time, so the top frames belong to this
            // monitor itself.
            val stackTrace = thread.stackTrace
            // The identity hash of the FakePlayer wrapper, not of the wrapped player, becomes
            // referenceId.
            val stackTraceInfo = StackTraceInfo(
                fakePlayer, fakePlayer.getPlayerId(),
                System.identityHashCode(player), null, stackTrace.toList()
            )
            handler.obtainMessage(WHAT_COLLECT_STACK_TRACE_INFO, stackTraceInfo).sendToTarget()
        }

    }


    @Suppress("LoopToCallChain")
    fun <T> List<T>.lasts(): T? {
        if (this.isEmpty()) {
            return null
        }

        return this[this.lastIndex]
    }

    init {
        // Starts the periodic check. handler is declared above, so it already exists when this
        // runs.
        handler.sendEmptyMessage(WHAT_CHECK_REFERENCE_QUEUE)
    }

    /**
     * Scratch list rebuilt by each isViewVisible call and filled by findFragment.
     */
    private val fragmentList = ArrayList<Fragment>()

    /**
     * With the limit of 1, adding player B while A is active suspends A first, so B is appended as
     * the only player this method has left unsuspended. A player already in the list is ignored.
     */
    fun addLogicPlayer(logicPlayer: LogicPlayer) {
        log("logic player(${logicPlayer.hashCode()}) will add to list")

        printLogicPlayerList()

        if (logicPlayerList.any { it.get() == logicPlayer }) {
            log("logic player(${logicPlayer.hashCode()}) is exist, do not collect again")
            return
        }

        checkAndSuspendPlayer()

        logicPlayerList.add(WeakReference(logicPlayer))
        log("current logic player count ${logicPlayerList.size}, active count = ${getActiveLogicPlayerCount()} after logic player(${logicPlayer.hashCode()}) add to list")
        printLogicPlayerList()


    }

    fun removeLogicPlayer(logicPlayer: LogicPlayer) {
        try {
            // The loop stops right after the removal, because advancing this iterator after
            // changing the list would throw.
            for (playerWeakReference in logicPlayerList) {
                if (playerWeakReference.get() == logicPlayer) {
                    log("remove $logicPlayer from logic player list")
                    logicPlayerList.remove(playerWeakReference)
                    printLogicPlayerList()
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Acts only when the active count equals the limit. It suspends the first unsuspended player
     * in list order, which is the oldest one added.
     */
    fun checkAndSuspendPlayer() {
        val activeLogicPlayerCount = getActiveLogicPlayerCount()
        log("current logic player count ${logicPlayerList.size}, active count = $activeLogicPlayerCount")
        if (activeLogicPlayerCount == maxActiveLogicPlayerCount) {


            log("active logic player count == maxLogicPlayerCount($maxActiveLogicPlayerCount), suspend first active logic player in list")
            logicPlayerList.find { it.get()?.isSuspend() == false }?.get()?.suspend()
            log("current logic player count ${logicPlayerList.size}, active count = ${getActiveLogicPlayerCount()} after suspend")
            printLogicPlayerList()
        }
    }

    /**
     * Example output: "logic player list: ([x 123][v 456])". Here x marks a suspended player and v
     * an active one, and a collected reference prints as "[null]".
     */
    fun printLogicPlayerList() {
        val stringBuilder = StringBuilder()
        stringBuilder.append("logic player list: (")

        logicPlayerList.forEachIndexed { _, logicPlayer ->
            stringBuilder.append("[")
            val player = logicPlayer.get()
            if (player != null) {
                if (player.isSuspend()) {
                    stringBuilder.append("x ")
                } else {
                    stringBuilder.append("v ")
                }
            }
            stringBuilder.append(logicPlayer.get()?.hashCode())
            stringBuilder.append("]")
        }
        stringBuilder.append(")")
        log(stringBuilder.toString())
    }

    private fun getActiveLogicPlayerCount(): Int {
        var count = 0
        logicPlayerList.forEachIndexed { index, logicPlayer ->
            if (!(logicPlayer.get()?.isSuspend() ?: true)) {
                count++
            }
        }
        return count
    }


    private fun log(msg: String) {
        // Written through BSPLogController at level 1 with the "PlayerMonitor" tag.
        BSPLogController.log(1, tag, msg)
    }

    private fun printMonitorInfoByLog() {}


}
