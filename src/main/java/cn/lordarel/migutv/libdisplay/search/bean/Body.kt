/*
 * Holds one block of HotData items with paging counts, which are strings and must be parsed before
 * arithmetic.
 */
package cn.lordarel.migutv.libdisplay.search.bean

data class Body(
    val cacheTraceVO: CacheTraceVO,
    val data: List<HotData>,
    val dataSourceType: String,
    val fitArea: List<String>,
    val id: String,
    val name: String,
    val refreshTime: String,
    val title: String,
    val totalCount: String,
    val totalPage: String
)
