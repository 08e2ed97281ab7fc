/*
 * Holds one membership entry as immutable data with no behaviour. The flag fields typed Any leave
 * their value shape open, and the nullable fields may be absent.
 */
package cn.lordarel.migutv.libpay.membercenter.bean

/**
 * As a data class, two entries are equal only when all 29 properties match, and copy can change
 * single fields while keeping the rest.
 */
data class MemberInfo(
    val memberType: String,
    val memberName: String,
    val iconUrl: String,
    val identityIconUrl: String,
    val cardImg: String,
    val orderId: String?,  //资产Id
    val rightsCopywriting: String,
    val rightsDescription: String,
    val renewalCopywriting: String?,
    val serialNumber: Int?,
    val timesFlag: Any,  //是否为计次卡
    val expireTime: String?,
    val expireDay: String?, //可用期（剩余有效天数）
    val effectiveFlag: Any,  //是否可重复订购
    val memberTags: List<String>?, //产品标签 （多个标签）
    val sealedDay: String?,  // 可冻结时长
    val assetType: String?,  //资产类型
    val validTime: String?,  //开通时间
    val remark: Any?,  //描述
    val memberStatus: String?,  // 会员状态
    val productStatus: String?,  //	产品状态

    val productStatusIcons: String?,  //产品状态icons


    val memberPeriodTip: String?,  //会员期限

    val buttonAction: String?,   //按钮类型

    val actionDetail: Any?,  //按钮事件详情
    val buttonActionName: String?,  //按钮文案
    val unionMemberImg: Any?,  //联合会员icon
    val isShowAutoRenewalEntrance: Boolean,  //是否展示自动续费入口
    val sealedFlag: Any //是否可冻结
)
