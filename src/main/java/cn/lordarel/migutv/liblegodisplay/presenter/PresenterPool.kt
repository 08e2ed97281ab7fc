package cn.lordarel.migutv.liblegodisplay.presenter

import androidx.leanback.widget.Presenter
import java.util.concurrent.ConcurrentHashMap

/** Floor styles (a component's compStyle) → the presenter class that draws them; one presenter a style. */
object PresenterPool {

    private val classes = ConcurrentHashMap<String, Class<out Presenter>>()
    private val presenters = ConcurrentHashMap<String, Presenter>()

    @JvmStatic
    fun register(compStyle: String, presenter: Class<out Presenter>) {
        classes[compStyle] = presenter
        presenters.remove(compStyle)
    }

    /** The presenter of [compStyle], or null when no presenter is registered for it. */
    @JvmStatic
    fun getPresenter(compStyle: String?): Presenter? {
        val cls = classes[compStyle ?: return null] ?: return null
        return presenters.getOrPut(compStyle) { cls.getDeclaredConstructor().newInstance() }
    }
}
