package cn.lordarel.migutv.libdisplay.listener

/** Hears the tiles of a first-screen floor: [onItemClick] with the clicked item's index. */
interface FirstScreenFixed03ItemEventLister {
    fun onItemClick(index: Int)
}
