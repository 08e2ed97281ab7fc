package cn.lordarel.migutv.libcore.jetpack

/** The app servers' answer: a code, a message and the body. */
class ResponseResult<T> {
    var code: Int = 0
    var message: String? = null
    var body: T? = null
}
