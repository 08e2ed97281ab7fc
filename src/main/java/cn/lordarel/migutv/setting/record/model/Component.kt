/*
 * Immutable value for one component; counts, order values and flags are stored as strings, with
 * per-platform versions in nested types.
 */
package cn.lordarel.migutv.setting.record.model

/**
 * No property may be null, but fitArea, platformId and userType lists can hold null elements.
 */
data class Component(
    val androidVersion: AndroidVersion,
    val compStyle: String,
    val compType: String,
    val dataCount: String,
    val dataSource: String,
    val dataSourceRequest: List<DataSourceRequest>,
    val displayCount: String,
    val fetchDataType: String,
    val fitArea: List<String?>,
    val id: String,
    val iosVersion: IosVersionXX,
    val ipadVersion: IpadVersionXX,
    val isWaterfallFlow: String,
    val location: String,
    val name: String,
    val platformId: List<String?>,
    val sortValue: String,
    val status: String,
    val styleRefreshStrategy: String,
    val userType: List<String?>,
    val vrVersion: VrVersionXX,
    val yingshizongShowTv: String,
    val zIndex: String,
)
