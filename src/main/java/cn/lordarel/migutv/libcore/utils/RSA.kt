package cn.lordarel.migutv.libcore.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec

/**
 * Signs the sign-in requests: SHA256withRSA over the request text with the client's key (the
 * app's asset login/client_sign_key, PKCS#8 in Base64), the sign in URL-safe Base64, so that it
 * passes unchanged in a header or a query.
 */
object RSA {

    private val key: PrivateKey by lazy {
        val text = AppContext.getContext().assets.open("login/client_sign_key").use { it.readBytes() }
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(text, Base64.DEFAULT)))
    }

    @JvmStatic
    fun getSign(content: String): String {
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initSign(key)
        signature.update(content.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(signature.sign(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
