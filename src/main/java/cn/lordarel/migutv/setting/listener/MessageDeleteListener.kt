package cn.lordarel.migutv.setting.listener

import cn.lordarel.migutv.setting.record.model.MessageItem

/** What the message rows ask of their page: delete mode, deleting, marking read, going back. */
interface MessageDeleteListener {
    fun isDeleteMode(dleMode: Boolean)
    fun delete(item: MessageItem)
    fun read(item: MessageItem)
    fun black()
}
