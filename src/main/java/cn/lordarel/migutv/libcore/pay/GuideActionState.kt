package cn.lordarel.migutv.libcore.pay

/**
 * A button's kind comes from its guideCustomInfo flags. OutBtn is checked before MemberBtn.
 */
enum class GuideActionState {
    //普通按钮
    Normal,
    // 仅观看
    OutBtn,
    // 会员专享按钮
    MemberBtn
}
