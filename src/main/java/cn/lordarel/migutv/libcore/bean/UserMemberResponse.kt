package cn.lordarel.migutv.libcore.bean

/** The user's member rights: valid and expired memberships. */
data class UserMemberResponse(
    val resultCode: String? = null,
    val validMembers: List<MemberRight>? = null,
    val expiredMembers: List<MemberRight>? = null
)

/** One membership: its type, name, and until when it runs. */
data class MemberRight(
    val memberType: String? = null,
    val memberName: String? = null,
    val expireTime: String? = null,
    val expireDay: String? = null,
    val memberStatus: String? = null
)
