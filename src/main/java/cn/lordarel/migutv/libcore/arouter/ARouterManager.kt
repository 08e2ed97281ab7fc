package cn.lordarel.migutv.libcore.arouter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.lordarel.migutv.HomeActivity
import cn.lordarel.migutv.libdisplay.match.majorsports.MajorSportsCompetitionsActivity
import cn.lordarel.migutv.setting.DetectActivity
import com.valrerex.capability.custom.WebBrowserActivity
import com.valrerex.foundation.bean.arouter.Action

/**
 * Opens the screen that an [Action] names, by its type. A type with no screen in the app does
 * nothing.
 */
class ARouterManager {

    companion object {
        const val JUMP_HOME_PAGE = "JUMP_HOME_PAGE"
        const val JUMP_INNER_NEW_PAGE = "JUMP_INNER_NEW_PAGE"
        const val JUMP_H5_BY_WEB_VIEW = "JUMP_H5_BY_WEB_VIEW"

        /** The about-us-and-4K page: the 4K self-test (DetectActivity, the action in its MG_BUNDLE_KEY bundle). */
        const val PAGE_4K_DETECT = "ABOUT_US_AND_4K_PAGE_ID"

        /** The display page the home screen shows (its pageID). */
        const val EXTRA_PAGE_ID = "pageID"

        @JvmStatic
        fun router(context: Context?, action: Action?) {
            context ?: return
            val intent = when (action?.type) {
                JUMP_HOME_PAGE -> Intent(context, HomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                JUMP_INNER_NEW_PAGE -> innerPage(context, action)
                JUMP_H5_BY_WEB_VIEW -> WebBrowserActivity.intent(context, action.params?.url ?: return)
                else -> return
            }
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** An inner page: the 4K self-test, the whole schedule (extra detail_type all_schedule_detail), else a display page. */
        private fun innerPage(context: Context, action: Action): Intent =
            if (action.params?.pageID == PAGE_4K_DETECT) {
                Intent(context, DetectActivity::class.java).putExtra("MG_BUNDLE_KEY", Bundle().apply { putSerializable("action", action) })
            } else if (action.params?.extra?.getString("detail_type") == MajorSportsCompetitionsActivity.DETAIL_TYPE) {
                MajorSportsCompetitionsActivity.intent(context, action.params?.extra)
            } else {
                Intent(context, HomeActivity::class.java).putExtra(EXTRA_PAGE_ID, action.params?.pageID)
            }
    }
}
