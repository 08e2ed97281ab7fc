package cn.lordarel.migutv.libcore

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** A fragment built from [getLayoutResId]; [initView] and [initData] run once its view exists. */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    /** A key its host hands on first; true when the fragment used it. */
    open fun dispatchKeyEvent(event: KeyEvent?): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
