package cn.lordarel.migutv.libcore.bean.play

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The play-URL answer for one program: the URL and its kind, the program, its play bill, its ad
 * flag and the definitions on offer; the local* values are the page's (asked rate, content type,
 * start position in ms).
 */
class ProgramUrlBeanKT : Serializable {
    var code: Int = 0
    var message: String? = null
    var body: Body? = null
    var localRateType: String? = null
    var localContentType: String? = null
    var localVideoPosition: Long = 0

    class Body : Serializable {
        var urlInfo: UrlInfo? = null
        var urlInfos: List<UrlInfo>? = null
        var content: Content? = null
        var playBill: PlayBill? = null
        var advertInfo: AdvertInfo? = null
        var mediaFiles: List<MediaFile>? = null
    }

    class Content : Serializable {
        var contId: String? = null
        var contName: String? = null

        /** The series this program belongs to, bought as a whole. */
        var serialContentId: String? = null

        /** "1" live, "0" on demand. */
        var currentLive: String? = null
    }

    /** The live program's start and end (ms). */
    class PlayBill : Serializable {
        var sTime: Long = 0
        var eTime: Long = 0
    }

    class AdvertInfo : Serializable {
        @SerializedName("isAdvert")
        private var advert: String? = null

        /** "0": no front ad, "1": a front ad to play, "2": the ad to skip. */
        fun isAdvert(): String? = advert
    }

    class UrlInfo : Serializable {
        var url: String? = null
        var rateType: String? = null
        /** "trial" for a trial clip of a paid program. */
        var urlType: String? = null
        var trySeeDuration: String? = null
        var usageCode: String? = null
        var playJidUrl: String? = null
    }
}
