package cn.lordarel.migutv.api.tsg_search

import java.io.Serializable

/** A nested object of the search result; no caller reads its fields. */
class SourceMedia : Serializable
