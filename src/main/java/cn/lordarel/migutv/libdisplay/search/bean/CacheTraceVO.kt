/*
 * Records a cache trace id with its refresh and update times, all as strings.
 */
package cn.lordarel.migutv.libdisplay.search.bean

data class CacheTraceVO(
    val description: String,
    val refreshTime: String,
    val traceId: String,
    val updateTime: String,
    val updateTimeStamp: String
)
