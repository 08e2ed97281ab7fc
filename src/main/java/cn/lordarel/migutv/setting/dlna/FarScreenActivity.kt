/*
 * Activity that only hosts FarScreenFragment, placing it into dlna_fragment with commitNow during
 * initView so it is attached at once.
 */
package cn.lordarel.migutv.setting.dlna

import cn.lordarel.migutv.libcore.BaseActivity
import cn.lordarel.migutv.setting.R

class FarScreenActivity :BaseActivity() {
    protected val mContext: FarScreenActivity by lazy {
        this
    }

    override fun getLayoutResId()=R.layout.activity_far_dlna_screen
    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val mFragment = FarScreenFragment()
        supportFragmentManager.beginTransaction().replace(R.id.dlna_fragment,mFragment).commitNow()
    }
}
