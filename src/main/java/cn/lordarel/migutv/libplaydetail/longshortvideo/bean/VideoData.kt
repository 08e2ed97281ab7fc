package cn.lordarel.migutv.libplaydetail.longshortvideo.bean

import cn.lordarel.migutv.libcore.bean.Tip
import cn.lordarel.migutv.libcore.bean.Tip2
import cn.lordarel.migutv.libcore.bean.display.CompExpose
import cn.lordarel.migutv.libcore.bean.display.Pics
import cn.lordarel.migutv.libcore.bean.display.SubTxt
import cn.lordarel.migutv.libcore.bean.record.CopyRightVo
import cn.lordarel.migutv.libcore.bean.shortvideo.LongInfo
import cn.lordarel.migutv.setting.record.model.Actions
import cn.lordarel.migutv.setting.record.model.DownloadTip
import cn.lordarel.migutv.setting.record.model.ExtraData
import cn.lordarel.migutv.setting.record.model.H5pics
import cn.lordarel.migutv.setting.record.model.ShieldStrategy
import com.valrerex.foundation.bean.arouter.Action
import java.io.Serializable

/**
 * Parameters without defaults must be passed at construction, even when null. Generated equals,
 * hashCode and copy include the mutable state fields, so changing isFocus or curVideoPositon
 * changes equality and hash. currentPlayingSeriesIndex starts at -1 until a value is set.
 */
data class VideoData(
    var action: Action?,
    val actions: Actions?,
    var title: String = "",
    val subTitle: String? = "",
    val actor: String?,
    val assetID: String?,
    val auth: String?,
    val copyRightVo: CopyRightVo?,
    val dataType: Int?,
    val dataVoUrl: String?,
    var detail: String?,
    var displayName: cn.lordarel.migutv.libcore.bean.display.DisplayName? = null,
    val downloadTip: DownloadTip?,
    val duration: String?,
    var extraData: ExtraData?,
    val h5pics: H5pics?,
    var name: String?,
    var pID: String?,
    var pics: Pics?,
    val score: String? = "",
    val programType: String?,
    val programTypeV2: String?,
    val publishTime: String?,
    val screenType: String?,
    val shieldStrategy: ShieldStrategy?,
    val subTxt: SubTxt?,
    val tip: Tip?,
    val tip2: Tip2?,
    val updateTimeDesc: String?,
    val videoType: String?,
    var longInfo: LongInfo?,
    var curVideoPositon: Long = 0L,
    var curUrl: String = "",
    var isFirstGroup: Boolean = false,
    var isFirstGroupAndPosition: Boolean = false,
    var compExpose: CompExpose? = null,
    var index: Int = 0,
    var compStyle: String? = null,
    val updateEP: String? = "",
    val label_4K: String?,
    var titleImgurl: String = "",
    var isVideoPlaying: Boolean = false,
    var isFocus: Boolean = false,
    var isShowPoster: Boolean = true,//是否显示封面图
    var isShowTitle: Boolean = true,//是否显示标题
    var currentPlayingSeriesIndex: Int = -1,//当前播放器的集数索引
) : Serializable
