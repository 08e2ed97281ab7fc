/*
 * Shows a two-team matchup card: team names and images placed by home flag, a title, a play-state
 * badge, and either a VS image or a home:guest score area. initData fills the teams, then records
 * the play state, clears any stored score and forces the VS image. setScoreRefreshData and
 * setScoreSwitch share curPlayState, scoreSwitch and scoreDataBean, so setCurPlayType must run
 * before setScoreSwitch because the switch is read from the config branch that matches the current
 * state. setScoreSwitch ends by replaying the last stored score data, so scores and config can
 * arrive in either order.
 */
package cn.lordarel.migutv.libplaydetail.widget.sports.widget.info

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.vms.BasicDataBean
import cn.lordarel.migutv.libcore.bean.vms.BodyData
import cn.lordarel.migutv.libcore.bean.vms.GeneralConfigBean
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.utils.StringUtil
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailWidgetCombatViewBinding
import cn.lordarel.migutv.video.playing.const_.TypeConst
import com.cmcc.migux.util.JsonUtil
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

class CombatView : ConstraintLayout {
    private var curTypeName: TextView? = null
    private var leftImg: MGSimpleDraweeView? = null
    private var rightImg:MGSimpleDraweeView? = null
    private var leftName: TextView? = null
    private var rightName:TextView? = null
    private var topName:TextView? = null
    private var vsImg:MGSimpleDraweeView? = null
    private var scoreLayout:ConstraintLayout? = null
    private var scoreHome:TextView? = null
    private var scoreDot:TextView? = null
    private var scoreGuest:TextView? = null
    /**
     * Only the exact value "1" keeps the VS image in place of scores; the default "0", or null
     * from a config without the field, lets scores show outside PREVIEW.
     */
    private var scoreSwitch: String? = "0"
    // curPlayState 界面自要素的更新ui @TypeConst.PendantState
    private var curPlayState = 0
    /**
     * Last data passed to setScoreRefreshData, kept so setScoreSwitch can re-apply it; initData
     * resets it to null.
     */
    private var scoreDataBean : BodyData? = null
    private val scoreNonText = "- : -"
    private lateinit var binding: PlayDetailWidgetCombatViewBinding
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = View.inflate(context, R.layout.play_detail_widget_combat_view, this)
        binding = PlayDetailWidgetCombatViewBinding.bind(view)
        // The binding views are copied into nullable fields so onDetachedFromWindow can drop some
        // of them; after that, calls through those fields become no-ops.
        initView()
    }


    private fun initView(){
        leftImg = binding.leftImg
        rightImg = binding.rightImg
        leftName = binding.leftName
        rightName = binding.rightName
        topName = binding.topName
        curTypeName = binding.curType
        vsImg = binding.vsImg
        scoreLayout = binding.scoreLayout
        scoreHome = binding.scoreHome
        scoreDot = binding.scoreDot
        scoreGuest = binding.scoreGuest
    }
    /**
     * confrontTeams, when non-null, must hold at least one entry; a missing second team reads as
     * null.
     */
    fun initData(dataBean: BasicDataBean, curState: Int) {
        var leftScore: Int? = 0
        var rightScore: Int? = 0
        // If the first team's isHome() is "1" it goes on the left; otherwise the second team goes
        // left and the first goes right, e.g. [A(isHome "0"), B] shows B left and A right. A null
        // list leaves names and images null.
        if("1" == dataBean.confrontTeams?.get(0)?.isHome()){
            leftName?.text = dataBean.confrontTeams?.get(0)?.name
            rightName?.text = dataBean.confrontTeams?.getOrNull(1)?.name
            leftImg?.image4Fresco(dataBean.confrontTeams?.get(0)?.image)
            rightImg?.image4Fresco(dataBean.confrontTeams?.getOrNull(1)?.image)
            leftScore = dataBean.confrontTeams?.get(0)?.score
            rightScore = dataBean.confrontTeams?.getOrNull(1)?.score
        } else{
            leftName?.text = dataBean.confrontTeams?.getOrNull(1)?.name
            rightName?.text = dataBean.confrontTeams?.get(0)?.name
            leftImg?.image4Fresco(dataBean.confrontTeams?.getOrNull(1)?.image)
            rightImg?.image4Fresco(dataBean.confrontTeams?.get(0)?.image)
            leftScore = dataBean.confrontTeams?.getOrNull(1)?.score
            rightScore = dataBean.confrontTeams?.get(0)?.score
        }
        topName?.text = dataBean.title
        // curPlayState must be stored before setScoreRefreshData reads it. With null data in
        // PLAYBACK the score texts become "-" and the score area is shown, then setVsImgOrText(1)
        // switches back to the VS image.
        setCurPlayType(curState)
        setScoreRefreshData(null)
        setVsImgOrText(1)
    }

    /**
     * Any state other than PREVIEW, LIVE or PLAYBACK is still stored but leaves the badge text and
     * background unchanged.
     */
    fun setCurPlayType(curState: Int){
        curPlayState = curState
        LogUtils.d("setCurPlayType -- curState : $curState")
        if (curState == TypeConst.PendantState.PREVIEW.pendantState){
            curTypeName?.text = MeetCommon.CurTypeState.NOSTART.state
            curTypeName?.background = ResUtil.getDrawable(R.drawable.play_detail_status_textview_bg)
        } else if (curState == TypeConst.PendantState.LIVE.pendantState){
            curTypeName?.text = MeetCommon.CurTypeState.STARTING.state
            curTypeName?.background = ResUtil.getDrawable(R.drawable.play_detail_starting_bg)
        } else if (curState == TypeConst.PendantState.PLAYBACK.pendantState){
            curTypeName?.text = MeetCommon.CurTypeState.LOOKBACK.state
            curTypeName?.background = ResUtil.getDrawable(R.drawable.play_detail_status_textview_bg)
        }
    }
    fun setScoreRefreshData(dataBean: BodyData?){
        scoreDataBean = dataBean
        if (LogUtils.openLogManual) {
            Log.w("mgdbScore", "[ CombatView : 123 ] setScoreRefreshData scoreSwitch = $scoreSwitch")
            Log.w("mgdbScore", "[ CombatView : 123 ] setScoreRefreshData curPlayState = $curPlayState")
            Log.w("mgdbScore", "[ CombatView : 123 ] setScoreRefreshData TypeConst.PendantState.PREVIEW.pendantState = ${TypeConst.PendantState.PREVIEW.pendantState}")
            Log.d("mgdbScore", "[ CombatView : 123 ] setScoreRefreshData dataBean = ${JsonUtil.toJson(dataBean)}")
        }

        // The score area is used only when scoreSwitch is not "1" and the state is not PREVIEW;
        // otherwise the VS image is shown and the data is only stored.
        if (scoreSwitch != "1" && curPlayState != TypeConst.PendantState.PREVIEW.pendantState) {
            if (LogUtils.openLogManual) Log.d("mgdbScore", "[ CombatView : 135 ] setScoreRefreshData ==========》  scoreTex ")
            setVsImgOrText(0)

            // In LIVE, missing or unparsable scores leave the score texts as they were, with no
            // "-" fallback.
            if (curPlayState == TypeConst.PendantState.LIVE.pendantState) {
                val leftScore = dataBean?.homeFullScore
                val rightScore = dataBean?.guestFullScore

                if (LogUtils.openLogManual) Log.d("mgdbScore", "[ CombatView : 131 ] ##setScoreRefreshData [LIVE.pendantState] -curPlayState- leftScore : $leftScore -- rightScore: $rightScore")
                LogUtils.d("setScoreRefreshData -curPlayState- leftScore : $leftScore -- rightScore: $rightScore")
                if (!StringUtil.isEmpty(leftScore) && !StringUtil.isEmpty(rightScore)){
                    val  leftInt = toParseInt(leftScore)
                    val  rightInt = toParseInt(rightScore)
                    LogUtils.d("setScoreRefreshData -curPlayState- leftInt : $leftInt -- rightInt: $rightInt")
                    // toParseInt returns -1 for null, so non-negative results prove both strings
                    // non-null and the !! below cannot throw.
                    if (leftInt >= 0 && rightInt >= 0){
                        setScoreNormal(leftScore!!,rightScore!!,compareWar(leftInt,rightInt))
                    }
                }

            } else {
                val leftScore = dataBean?.homeFullScore
                val rightScore = dataBean?.guestFullScore
                LogUtils.d("setScoreRefreshData -- leftScore : $leftScore -- rightScore: $rightScore")
                if (LogUtils.openLogManual) Log.i("mgdbScore", "[ CombatView : 150 ] setScoreRefreshData  -- leftScore : $leftScore -- rightScore: $rightScore")
                if (!StringUtil.isEmpty(leftScore) && !StringUtil.isEmpty(rightScore)){
                    val  leftInt = toParseInt(leftScore)
                    val  rightInt = toParseInt(rightScore)
                    LogUtils.d("setScoreRefreshData -- leftInt : $leftInt -- rightInt: $rightInt")
                    if (LogUtils.openLogManual) Log.i("mgdbScore", "[ CombatView : 158 ] setScoreRefreshData  [PlayBack.pendantState]-- leftInt : $leftInt -- rightInt: $rightInt")
                    if (leftInt >= 0 && rightInt >= 0){
                        // Example: home "3", guest "1" gives compareWar 1, so home is drawn in 80%
                        // white and guest in 40%.
                        setScoreNormal(leftScore!!,rightScore!!,compareWar(leftInt,rightInt))
                    } else {
                        setScoreErrorText()
                    }
                }else {
                    setScoreErrorText()
                }
            }

        } else {
            setVsImgOrText(1)
            if (LogUtils.openLogManual) Log.d("mgdbScore", "[ CombatView : 131 ] setScoreRefreshData ==========》  VsImg ")
        }
    }

    /**
     * state comes from compareWar: the leading side gets play_detail_80_white and the trailing
     * side play_detail_40_white, a tie uses 80 for all three, and any other value keeps the
     * previous colors.
     */
    fun setScoreNormal(leftScore: String, rightScore: String, state: Int){
        scoreHome?.text = leftScore
        scoreGuest?.text = rightScore
      when(state){
          -1 -> {
              scoreHome?.setTextColor(ResUtil.getColor(R.color.play_detail_40_white))
              scoreDot?.setTextColor(ResUtil.getColor(R.color.play_detail_50_white))
              scoreGuest?.setTextColor(ResUtil.getColor(R.color.play_detail_80_white))
          }
          0 -> {
              scoreHome?.setTextColor(ResUtil.getColor(R.color.play_detail_80_white))
              scoreDot?.setTextColor(ResUtil.getColor(R.color.play_detail_80_white))
              scoreGuest?.setTextColor(ResUtil.getColor(R.color.play_detail_80_white))
          }
          1 -> {
              scoreHome?.setTextColor(ResUtil.getColor(R.color.play_detail_80_white))
              scoreDot?.setTextColor(ResUtil.getColor(R.color.play_detail_50_white))
              scoreGuest?.setTextColor(ResUtil.getColor(R.color.play_detail_40_white))
          }
      }

    }
    /**
     * Only a non-null config with code 200 changes scoreSwitch; the locals read from body are only
     * logged. A state other than the three known ones keeps the previous switch.
     */
    fun setScoreSwitch(dataBean: GeneralConfigBean?){
        if (null != dataBean){
            if (dataBean.code == 200){
                val switches = dataBean.body.switches
                val configs = dataBean.body.configs
                val matchStartTime = dataBean.body.matchStartTime
                val startTime = dataBean.body.startTime
                val endTime = dataBean.body.endTime
                val refreshInterval = dataBean.body.refreshInterval
                val sysdate = dataBean.body.sysdate
                if (LogUtils.openLogManual) {
                    Log.d("mgdbScore","[ CombatView : 228 ] setScoreSwitch 【GeneralConfigBean】 switches = ${JsonUtil.toJson(switches)}")
                    Log.d("mgdbScore","[ CombatView : 228 ] setScoreSwitch 【GeneralConfigBean】 configs = ${JsonUtil.toJson(configs)} ")
                    Log.d("mgdbScore","[ CombatView : 228 ] setScoreSwitch 【GeneralConfigBean】 matchStartTime = $matchStartTime,startTime = $startTime,endTime = $endTime,refreshInterval = $refreshInterval,sysdate = $sysdate")
                    Log.d("mgdbScore","[ CombatView : 228 ] setScoreSwitch==================================")
                }

                // The switch group is chosen by the current state, so a later state change needs
                // this config applied again to pick the matching group.
                if (curPlayState == TypeConst.PendantState.PREVIEW.pendantState){
                    scoreSwitch = dataBean.body?.switches?.preSwitches?.showScoreSwitch
                    if (LogUtils.openLogManual) { Log.d("mgdbScore","[ CombatView : 228 ] setScoreSwitch 【preSwitches】 scoreSwitch = $scoreSwitch") }
                }else if (curPlayState == TypeConst.PendantState.LIVE.pendantState){
                    scoreSwitch = dataBean.body?.switches?.liveSwitches?.showScoreSwitch
                    if (LogUtils.openLogManual) { Log.d("mgdbScore","[ CombatView : 228 ] setScoreSwitch 【liveSwitches】 scoreSwitch = $scoreSwitch") }
                }else if (curPlayState == TypeConst.PendantState.PLAYBACK.pendantState){
                    scoreSwitch = dataBean.body?.switches?.replaySwitches?.showScoreSwitch
                    if (LogUtils.openLogManual) { Log.d("mgdbScore","[ CombatView : 228 ] setScoreSwitch 【replaySwitches】 scoreSwitch = $scoreSwitch") }
                }
            }
        }
        if (LogUtils.openLogManual) Log.e("mgdbScore","[ CombatView : 263 ] setScoreSwitch scoreDataBean = ${JsonUtil.toJson(scoreDataBean)}")
        //放下更新确保关键数据回来更新优先级
        if (null != scoreDataBean) setScoreRefreshData(scoreDataBean)
    }

    /**
     * 1 shows the VS image and hides the score area; any other value does the reverse. The empty
     * branches skip visibility writes when the views already match.
     */
    fun setVsImgOrText(state:Int){
       if (state == 1) {
           if (vsImg?.visibility == View.VISIBLE &&  scoreLayout?.visibility == View.GONE){

           } else {
               vsImg?.visibility = View.VISIBLE
               scoreLayout?.visibility = View.GONE
           }
       } else {
           if (vsImg?.visibility == View.GONE &&  scoreLayout?.visibility == View.VISIBLE){

           } else {
               vsImg?.visibility = View.GONE
               scoreLayout?.visibility = View.VISIBLE
           }
       }
    }

    /**
     * Only the texts change; colors stay as the last setScoreNormal left them.
     */
    fun setScoreErrorText(){
        scoreHome?.text = "-"
        scoreGuest?.text = "-"
    }
    /**
     * Only these six views are released; vsImg, scoreLayout and the score texts stay referenced.
     */
    override fun onDetachedFromWindow() {
        leftImg = null
        rightImg = null
        leftName = null
        rightName = null
        topName = null
        curTypeName = null
        super.onDetachedFromWindow()
    }
    /**
    * 将String 解析为到integer
    *
    * @param str 需要解析的String
    * @return Integer
    */
    fun toParseInt(str: String?): Int {
       // -1 is the failure value, and callers treat any negative result as invalid, so an input
       // such as "-2" is rejected the same way.
       var tmp = -1
       if (!StringUtil.isEmpty(str)){
           try {
               if (str != null) {
                   // The trim removes leading and trailing spaces and control characters, so " 2 "
                   // parses to 2. A value beyond Int range throws NumberFormatException and
                   // returns -1.
                   tmp = str.trim({it <= ' '}).toInt()
               }
           } catch (e: NumberFormatException) {
               e.printStackTrace()
           }
       }
       return tmp
    }

    /**
     * 比较分数
     *
     * @param a ：主队分数
     * @param b ：客队分数
     * @return 1：是主队getway 0：是平局 -1：是客队gway
     */
    fun compareWar(a: Int, b: Int): Int {
        return if (a > b) {
            1
        } else if (a < b) {
            -1
        } else {
            0
        }
    }
}
