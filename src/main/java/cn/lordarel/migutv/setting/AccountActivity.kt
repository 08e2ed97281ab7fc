/*
 * Shows the signed-in account's name and portrait and lets the user sign out through a
 * confirmation dialog. onCreate marks the window secure and inflates the view binding. It then
 * builds the dialog, fills in the profile from the account provider and wires up the listeners, in
 * that order. Confirming sign-out logs out through the login service, sets a result, clears the
 * saved home history and other caches, posts a refresh event and closes the screen. The lifecycle
 * overrides only wrap the superclass calls with tracing hooks.
 */
package cn.lordarel.migutv.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import cn.lordarel.migutv.bsp.preload.FunctionManager
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.NormalActivity
import cn.lordarel.migutv.libcore.dialog.SignOutDialog
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.imageUri
import cn.lordarel.migutv.libcore.provider.IAccountProvider
import cn.lordarel.migutv.libcore.sever.loginService
import cn.lordarel.migutv.setting.databinding.ActivityAccountBinding
import com.cmcc.migux.localStorage.SPHelper
import com.valrerex.capability.router.ArouterServiceManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
class AccountActivity : NormalActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private lateinit var binding: ActivityAccountBinding

    /**
     * Created in initView. initListener dereferences it, so initView must run first or the
     * lateinit access throws.
     */
    private lateinit var signOutDialog: SignOutDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this screen out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The order matters because the dialog must exist before initListener attaches its
        // sign-out listener to it.
        initView()
        initData()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private fun initView(

    ) {
        signOutDialog = SignOutDialog(this, "")
    }

    private fun initData() {

        // The provider can be absent. Each lookup below then falls back to an empty string.
        val service = ArouterServiceManager.provide(IAccountProvider::class.java)

        val userPic = service?.getUserInfoPic() ?: ""
        val userName = service?.getUserInfoName() ?: ""
        // An empty name shows a fixed fallback label instead of a blank field.
        binding.tvNumber.setText(if (userName.isEmpty()) "咪咕用户" else userName)
        // With no picture URL, the bundled default portrait is loaded instead of a remote image.
        if (!TextUtils.isEmpty(userPic)) binding.ivHead.image4Fresco(
            userPic
        ) else binding.ivHead.imageUri(cn.lordarel.migutv.setting.R.drawable.core_default_account_portrait)

    }

    private fun initListener() {
        binding.mbOut.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            signOutDialog.show()
            NBSActionInstrumentation.onClickEventExit()
        }
        signOutDialog.setOnSignOutListener(object : SignOutDialog.OnSignOutListener {
            override fun signOut() {
                LogUtils.d("logout", "signOut")
//                登出
                val service = loginService()
                service?.logout()

                // The result code equals the request code used in start, so the caller can tell
                // that a sign-out happened. It is set before finish so that it is delivered.
                setResult(MineActivity.FINISH_RESULT_CODE, Intent())
                // Empties the locally saved home history, then tells observers of this event to
                // refresh for the logged-out state.
                SPHelper.put("HOME_HISTORY_SAVE_LOCAL_CACHE", "")
                LiveEventBus.get("HOME_HISOTRY_LOGININ_REFRESH", Boolean::class.java).post(true)
                // Cache removal runs before finish, so the screen closes only after local data is
                // cleared.
                FunctionManager.deleteAllCache()
                finish()
            }
        })
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }


    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name);
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun start(context: Activity) {
            val intent = Intent(context, AccountActivity::class.java)
            // The same constant serves as the request code here and as the result code in signOut.
            context.startActivityForResult(intent, MineActivity.FINISH_RESULT_CODE)
        }
    }
}
