package cn.lordarel.migutv.libcore.data

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The result of one app request. The type to parse the answer into is read from the subclass's
 * type argument, as in `object : HttpCallback<Bean>() {…}`.
 */
abstract class HttpCallback<T> {

    val type: Type
        get() = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
            ?: Any::class.java

    abstract fun onSuccess(result: T?)

    open fun onFailed(errorCode: Int, errorMsg: String) {}
}
