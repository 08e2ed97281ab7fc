/*
 * Decides whether a pay-guide response should open a page. It checks the buttons in the response's
 * next layout and skips any that guideButtonBtn marks as only-watch or member buttons. It routes
 * the first remaining button whose action is a jumpPage through ARouterManager, and the Boolean
 * result says whether such a button was found.
 */
package cn.lordarel.migutv.libcore.pay

import android.content.Context

import cn.lordarel.migutv.libcore.arouter.ARouterManager

import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean
import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean

/**
 * Describe: 支付引导跳转路由
 */
class GuideArouter {
   fun arouterAction(context: Context, dataBean: MGPayGuideResponseBean?): Boolean {
       dataBean?.let {
           val buttons = it.next?.layout?.buttons
           buttons?.forEach { buttonBean ->
               val guideType = guideButtonBtn(buttonBean)
               if (guideType != GuideActionState.OutBtn && guideType != GuideActionState.MemberBtn) {
                   buttonBean.info.action?.let { action ->
                       //guideActionType 图文键的行为：jumpPage(跳页面)
                       val type = action.guideActionType
                       if ("jumpPage" == type) {
                           if (action.type?.isNotEmpty() == true) {
                               ARouterManager.router(context, action)
                           }
                           // This return leaves arouterAction itself, not only the forEach lambda,
                           // so later buttons are never examined. It returns true even when the
                           // action type was empty and no route was made.
                           return true
                       }
                   }
               }

           }
       }
       return false
   }
    // 获取按钮的引导类型
    private fun guideButtonBtn(buttonBean: MGPayGuideButtonBean?): GuideActionState {
        // Only the exact string "true" counts. outBtn is tested first, so a button flagged both
        // ways is treated as OutBtn.
        if ("true" == buttonBean?.info?.action?.guideCustomInfo?.outBtn) {
            // 仅观看按钮
            return GuideActionState.OutBtn
        }
        if ("true" == buttonBean?.info?.action?.guideCustomInfo?.promotionMemberBtn) {
            // 会员按钮
            return GuideActionState.MemberBtn
        }
        // 其它
        return GuideActionState.Normal
    }

}
