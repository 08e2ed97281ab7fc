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
import cn.lordarel.migutv.libcore.sever.loginService
import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment
import com.valrerex.capability.router.ArouterServiceManager

/**
 * The user centre: the signed-in user and the way to the account page ([AccountActivity]), or,
 * signed out, the way to sign in (the app's login service), then its floors (the display page
 * [PAGE_ID]: history, favourites, reservations, ...). When the account page signs out
 * ([FINISH_RESULT_CODE]) the user centre closes too.
 */
class MineActivity : NormalActivity() {

    lateinit var userView: TextView
        private set
    lateinit var accountButton: Button
        private set
    private var resumedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userView = TextView(this).apply { textSize = 24f; gravity = Gravity.CENTER }
        accountButton = Button(this).apply {
            setOnClickListener {
                if (loginService()?.isLogin() == true) AccountActivity.start(this@MineActivity)
                else loginService()?.startChannelLogin(this@MineActivity) { _, _ -> runOnUiThread { showUser() } }
            }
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
        // Back at the front: the floors load again (the fragment's view anew) for the user now signed in.
        if (resumedOnce) supportFragmentManager.findFragmentById(R.id.content_mine)?.let {
            supportFragmentManager.beginTransaction().detach(it).commitNow()
            supportFragmentManager.beginTransaction().attach(it).commitNow()
        }
        resumedOnce = true
        showUser()
        accountButton.requestFocus()
    }

    private fun showUser() {
        val signedIn = loginService()?.isLogin() == true
        val name = ArouterServiceManager.provide(IAccountProvider::class.java)?.getUserInfoName() ?: ""
        userView.text = if (!signedIn) "" else if (name.isEmpty()) "用户" else name
        accountButton.text = if (signedIn) "账号管理" else "登录"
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
