package cn.lordarel.migutv.setting

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.lordarel.migutv.libcore.NormalActivity
import cn.lordarel.migutv.libcore.provider.IAccountProvider
import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment
import com.valrerex.capability.router.ArouterServiceManager

/**
 * The user centre: the signed-in user and the way to the account page ([AccountActivity]), then
 * its floors (the display page [PAGE_ID]: history, favourites, reservations, ...). When the
 * account page signs out ([FINISH_RESULT_CODE]) the user centre closes too.
 */
class MineActivity : NormalActivity() {

    lateinit var userView: TextView
        private set
    lateinit var accountButton: Button
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userView = TextView(this).apply { textSize = 24f; gravity = Gravity.CENTER }
        accountButton = Button(this).apply {
            text = "账号管理"
            setOnClickListener { AccountActivity.start(this@MineActivity) }
        }
        val floors = FrameLayout(this).apply { id = R.id.content_mine }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(userView)
            addView(accountButton)
            addView(floors, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(floors.id, DisplayFragment.newInstance(PAGE_ID)).commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        val name = ArouterServiceManager.provide(IAccountProvider::class.java)?.getUserInfoName() ?: ""
        userView.text = if (name.isEmpty()) "咪咕用户" else name
        accountButton.requestFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FINISH_RESULT_CODE && resultCode == FINISH_RESULT_CODE) finish()
    }

    companion object {
        /** The account page's request code, and its result when the user signed out. */
        const val FINISH_RESULT_CODE = 1001

        /** The user centre's display page (its floors' page id). */
        const val PAGE_ID = "PAGE_MINE_USERCENTER"
    }
}
