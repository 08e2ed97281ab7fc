package cn.lordarel.migutv.libcore.provider

/** The pay module's terms for what a purchase prices. */
interface IPayService {
    /** The single program, or the series (shell) it belongs to. */
    enum class PricingSceneType {
        PRICING_SCENE_TYPE_PROGRAM,
        PRICING_SCENE_TYPE_SHELL,
    }
}
