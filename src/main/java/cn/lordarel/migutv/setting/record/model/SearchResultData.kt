/*
 * Pairs a result code with a module list; both are required and non-null.
 */
package cn.lordarel.migutv.setting.record.model

data class SearchResultData(
    val code: String,
    val moduleList: List<ModuleContent>,
)
