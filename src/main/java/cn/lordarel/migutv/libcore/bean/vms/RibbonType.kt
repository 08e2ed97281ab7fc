package cn.lordarel.migutv.libcore.bean.vms

/** How the detail page's ribbon draws a tab: a square tile, a picture tile, or the pay guide's equity tile. */
enum class RibbonType {
    SQUARE,
    RECTANGLE,
    EQUITY_PAY,
}
