package cn.lordarel.migutv.libdisplay.search.bean

/** One item of a search list's body; no caller reads its fields. */
class HotData
