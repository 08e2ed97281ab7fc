package cn.lordarel.migutv.libplaydetail.presenter

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import cn.lordarel.migutv.libcore.bean.vms.MenuTabInfo
import cn.lordarel.migutv.libcore.bean.vms.RibbonType

/** Picks the ribbon's presenter for a tab by its ribbonType. */
class RibbonPresenterSelector : PresenterSelector() {

    private val presenters = LinkedHashMap<RibbonType, Presenter>()

    /** A null presenter (no pay module) leaves that type without tiles. */
    fun addClassPresenter(type: RibbonType, presenter: Presenter?): RibbonPresenterSelector {
        if (presenter != null) presenters[type] = presenter
        return this
    }

    override fun getPresenter(item: Any?): Presenter? = presenters[(item as? MenuTabInfo)?.ribbonType]
}
