package cn.lordarel.migutv.libcore

/** A screen whose views follow its full-screen state (the player's hosts). */
open class FoundationActivity : NormalActivity() {

    @JvmField
    val mMessageObservable = MessageObservable()
}
