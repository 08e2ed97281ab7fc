package cn.lordarel.migutv.libcore

import android.os.Bundle

/** A screen built from [getLayoutResId], then [initView] and [initData]. */
abstract class BaseActivity : NormalActivity() {

    abstract fun getLayoutResId(): Int

    abstract fun initView()

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initView()
        initData()
    }
}
