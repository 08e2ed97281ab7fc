package cn.lordarel.migutv.libplaydetail.widget

/** The detail page's ad/narrator banner (ad_banner_rel) above the ribbon. */
class PlayDetailAd01View {
    companion object {
        /** Whether the banner shows a single narrator: the ribbon's Up key then goes to the banner. */
        var hasSingleSpeaker = false
    }
}
