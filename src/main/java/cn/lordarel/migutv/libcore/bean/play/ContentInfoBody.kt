package cn.lordarel.migutv.libcore.bean.play

import java.io.Serializable

/** The content info of a program played by its content id, with its play-URL answer. */
class ContentInfoBody : Serializable {
    @JvmField
    var programUrlBeanKT: ProgramUrlBeanKT? = null

    fun setProgramUrlBeanKT(bean: ProgramUrlBeanKT?) {
        programUrlBeanKT = bean
    }
}
