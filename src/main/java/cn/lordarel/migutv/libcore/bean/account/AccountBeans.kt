package cn.lordarel.migutv.libcore.bean.account

/** The sign-in server's answer about a QR sign-in session. */
class QrStatusBean {
    var resultCode: String? = null
    var resultDesc: String? = null
    /** qr_wait, qr_scanned, login_success, login_fail or timeout. */
    var status: String? = null
    /** The sign-in token once the session signed in. */
    var token: String? = null
}

/** The account part of a token answer. */
class UserInfo {
    var userId: String? = null
    var userToken: String? = null
    var userNum: String? = null
    var carrierCode: String? = null
    var blurMobile: String? = null
    /** The app's client id, set when the user info is handed to an H5 page. */
    var clientId: String? = null
}

/** The sign-in server's token answer, which the app keeps as the stored login (with the profile merged in). */
class MiguTokenforBody {
    var resultCode: String? = null
    var resultDesc: String? = null
    var errorCode: String? = null
    var exceptionCode: String? = null
    var loginType: String? = null
    var openId: String? = null
    var sign: String? = null
    var userInfo: UserInfo? = null
    var clientId: String? = null
    var signature: String? = null
    var userhead: String? = null
    var uname: String? = null
    var birthday: String? = null
    var userInfoId: String? = null
}

/** How a token sign-in ended, as the login screens are told. */
class LoginStateBean {
    var resultCode: String? = null
    var resultDesc: String? = null
    var loginType: String? = null
    var openid: String? = null
    var exceptionCode: String? = null
}

/** The user-info answer's body. */
class UserInfoBody {
    var data: UserInfoData? = null
}

/** The user's profile. */
class UserInfoData {
    var userInfoId: String? = null
    var sname: String? = null
    var picture: String? = null
    var sign: String? = null
    var birth: String? = null
    var mobile: String? = null
    var memberLevel: String? = null
}
