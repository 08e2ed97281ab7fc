package cn.lordarel.migutv.libcore.arouter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.lordarel.migutv.HomeActivity
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libdisplay.match.majorsports.MajorSportsCompetitionsActivity
import cn.lordarel.migutv.libpay.ui.ContractManagerActivity
import cn.lordarel.migutv.libpay.ui.orderpage.OrderPageActivity
import cn.lordarel.migutv.libplaydetail.immersive.ImmersiveVodDetailActivity
import cn.lordarel.migutv.setting.DetectActivity
import cn.lordarel.migutv.setting.MineActivity
import cn.lordarel.migutv.setting.record.ui.actviity.RecordHistoryListActivity
import cn.lordarel.migutv.setting.record.ui.actviity.TeamDetailActivity
import com.valrerex.capability.custom.WebBrowserActivity
import com.valrerex.foundation.bean.arouter.Action

/**
 * Opens the screen that an [Action] names, by its type, with the action's params. A type with no
 * screen in the app is logged and does nothing.
 */
class ARouterManager {

    companion object {
        private const val TAG = "ARouterManager"
        const val JUMP_HOME_PAGE = "JUMP_HOME_PAGE"
        const val JUMP_INNER_NEW_PAGE = "JUMP_INNER_NEW_PAGE"
        const val JUMP_H5_BY_WEB_VIEW = "JUMP_H5_BY_WEB_VIEW"
        const val JUMP_DETAIL_PAGE = "JUMP_DETAIL_PAGE"
        const val JUMP_UNICAST_PAGE = "JUMP_UNICAST_PAGE"
        const val JUMP_ALL_MATCH_PAGE = "JUMP_ALL_MATCH_PAGE"
        const val JUMP_SPECIAL_ROTATION_PAGE = "JUMP_SPECIAL_ROTATION_PAGE"
        const val JUMP_COMPOSITE_PAGE = "JUMP_COMPOSITE_PAGE"

        /** The about-us-and-4K page: the 4K self-test (DetectActivity, the action in its MG_BUNDLE_KEY bundle). */
        const val PAGE_4K_DETECT = "ABOUT_US_AND_4K_PAGE_ID"

        /** The display page the home screen shows (its pageID). */
        const val EXTRA_PAGE_ID = "pageID"

        /** The detail page's extras: the content and its page type (the Parameter's field names). */
        const val EXTRA_CONTENT_ID = "contentID"
        const val EXTRA_DETAIL_PAGE_TYPE = "detailPageType"

        /** The match detail page (detailPageType "6", by the extra's mgdbID). */
        const val MATCH_DETAIL_PAGE_ID = "WORLDCUP_DETAIL"

        @JvmStatic
        fun router(context: Context?, action: Action?) {
            context ?: return
            val intent = when (action?.type) {
                JUMP_HOME_PAGE -> Intent(context, HomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                JUMP_INNER_NEW_PAGE -> innerPage(context, action)
                JUMP_H5_BY_WEB_VIEW -> WebBrowserActivity.intent(context, action.params?.url ?: return)
                JUMP_DETAIL_PAGE -> Intent(context, ImmersiveVodDetailActivity::class.java)
                    .putExtra(EXTRA_CONTENT_ID, action.params?.contentID)
                    .putExtra(EXTRA_DETAIL_PAGE_TYPE, action.params?.detailPageType)
                JUMP_UNICAST_PAGE -> Intent(context, OrderPageActivity::class.java)
                JUMP_ALL_MATCH_PAGE -> MajorSportsCompetitionsActivity.intent(context, action.params?.extra)
                JUMP_SPECIAL_ROTATION_PAGE, JUMP_COMPOSITE_PAGE -> displayPage(context, action.params?.pageID)
                else -> {
                    LogUtils.w(TAG, "no screen for ${action?.type}")
                    return
                }
            }
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * An inner page: the 4K self-test (its pageID), by its extra's detail_type (the whole
         * schedule, the record lists), a team's page (extra teamID), the contracts page (extra
         * contract_manager_url), the user centre (its pageID),
         * a match detail (detailPageType "6"), else the display page it names.
         */
        private fun innerPage(context: Context, action: Action): Intent {
            val params = action.params
            val extra = params?.extra
            return when {
                params?.pageID == PAGE_4K_DETECT -> Intent(context, DetectActivity::class.java)
                    .putExtra("MG_BUNDLE_KEY", Bundle().apply { putSerializable("action", action) })
                extra?.getString("detail_type") == MajorSportsCompetitionsActivity.DETAIL_TYPE ->
                    MajorSportsCompetitionsActivity.intent(context, extra)
                extra?.getString("detail_type") == RecordHistoryListActivity.DETAIL_TYPE ->
                    RecordHistoryListActivity.intent(context, (extra["tabIndex"] as? Number)?.toInt() ?: 0)
                !extra?.getString("teamID").isNullOrEmpty() ->
                    TeamDetailActivity.intent(context, extra?.getString("teamID"), extra?.getString("title"))
                !extra?.getString(ContractManagerActivity.EXTRA_CONTRACT_MANAGER_URL).isNullOrEmpty() ->
                    Intent(context, ContractManagerActivity::class.java).putExtra(ContractManagerActivity.EXTRA_CONTRACT_MANAGER_URL,
                        extra?.getString(ContractManagerActivity.EXTRA_CONTRACT_MANAGER_URL))
                params?.pageID == MineActivity.PAGE_ID -> Intent(context, MineActivity::class.java)
                params?.detailPageType == "6" ->
                    displayPage(context, params.detailPageID ?: params.pageID ?: MATCH_DETAIL_PAGE_ID)
                else -> displayPage(context, params?.pageID)
            }
        }

        private fun displayPage(context: Context, pageId: String?): Intent =
            Intent(context, HomeActivity::class.java).putExtra(EXTRA_PAGE_ID, pageId)
    }
}
