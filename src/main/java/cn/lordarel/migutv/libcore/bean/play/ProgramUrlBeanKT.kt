package cn.lordarel.migutv.libcore.bean.play

import java.io.Serializable

/** The play-URL answer for one program: the URL and its kind, and the definitions on offer. */
class ProgramUrlBeanKT : Serializable {
    var code: Int = 0
    var message: String? = null
    var body: Body? = null

    class Body : Serializable {
        var urlInfo: UrlInfo? = null
        var mediaFiles: List<MediaFile>? = null
    }

    class UrlInfo : Serializable {
        var url: String? = null
        var rateType: String? = null
        /** "trial" for a trial clip of a paid program. */
        var urlType: String? = null
        var trySeeDuration: String? = null
    }
}
