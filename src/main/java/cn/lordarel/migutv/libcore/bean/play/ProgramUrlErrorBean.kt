package cn.lordarel.migutv.libcore.bean.play

import java.io.Serializable

/**
 * A play-URL request that gave no playable URL: the answer's code (or the failed request's),
 * its play code and message, the program asked for, and the answer itself when there was one.
 */
class ProgramUrlErrorBean(
    val code: String?,
    val playCode: String?,
    val message: String?,
    val contId: String?,
    val playUrlBean: ProgramUrlBeanKT?
) : Serializable
