package cn.lordarel.migutv.libcore.bean.pay

/** The goods list: the renewable goods (contracts). */
data class MyVipBean(val body: Body? = null) {
    data class Body(val contracts: ArrayList<Contract>? = null)
}
