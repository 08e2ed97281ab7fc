/*
 * Activity that only hosts FarManageFragment: it inflates its layout and, in initView, puts a new
 * fragment into manage_fragment with commitNow, so the fragment is attached before initView
 * returns. Key events get the default handling.
 */
package cn.lordarel.migutv.setting.dlna

import android.view.KeyEvent
import cn.lordarel.migutv.libcore.BaseActivity
import cn.lordarel.migutv.setting.R

class FarManageActivity: BaseActivity(){
    val TAG = "NearManageActivity"
    protected val mContext: FarManageActivity by lazy {
        this
    }

    override fun getLayoutResId()=R.layout.activity_far_manage_screen
    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val mFragment = FarManageFragment()
        supportFragmentManager.beginTransaction().replace(R.id.manage_fragment,mFragment).commitNow()
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)

    }
}
