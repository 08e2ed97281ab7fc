/*
 * Wraps a result code with valid, expired and invalid member lists, each possibly null.
 */
package cn.lordarel.migutv.libpay.membercenter.bean

data class MemberInfoBean(
    val resultCode: String,
    val resultDesc: String?,
    val validMembers: List<MemberInfo>?,// 我的生效会员
    val expiredMembers: List<MemberInfo>?, //已到期的会员
    val invalidMembers: List<MemberInfo>?  // 失效会员
)
