package cn.lordarel.migutv.libcore.utils

/** Null-safe string checks. */
object StringUtil {

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(s: CharSequence?): Boolean = !s.isNullOrEmpty()

    /** Null, empty, or the text "null". */
    @JvmStatic
    fun isNull(s: String?): Boolean = s.isNullOrEmpty() || s == "null"

    @JvmStatic
    fun isNotBlank(s: CharSequence?): Boolean = !s.isNullOrBlank()

    @JvmStatic
    fun isEqual(a: String?, b: String?): Boolean = a == b

    /** The first [length] characters of [s] followed by "…" when it is longer; "" for null. */
    @JvmStatic
    fun getAssignLengthSubString(s: String?, length: Int): String =
        if (s == null) "" else if (s.length > length) s.substring(0, length) + "…" else s
}
