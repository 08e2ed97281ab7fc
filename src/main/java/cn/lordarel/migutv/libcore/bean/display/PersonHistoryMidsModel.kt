package cn.lordarel.migutv.libcore.bean.display

/** The record server's page of history ids (recommend/v2/data-list): code 200 with body.data. */
data class PersonHistoryMidsModel(
    val code: Int,
    val message: String?,
    val body: Body?
) {
    data class Body(val data: List<Item>?)

    /** One watched title: its id, its kind (1 on demand, 3 live) and where its details are. */
    data class Item(val pID: String?, val dataType: Int, val dataVoUrl: String?)
}
