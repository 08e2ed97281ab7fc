package cn.lordarel.migutv.libplaydetail.longshortvideo.processor

/** The rows of the long/short video player's controller, and which one holds the selection. */
object PlayControllerProcessor {

    /** One controller row: its presenter's name and whether it is the selected row. */
    class PresenterType(val presenterName: String, var selector: Boolean = false)

    private val presenterTypeList = ArrayList<PresenterType>()

    fun getPresenterTypeList(): MutableList<PresenterType> = presenterTypeList
}
