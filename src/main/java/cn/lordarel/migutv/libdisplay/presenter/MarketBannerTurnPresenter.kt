package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：营销活动栏 MARKETING_ACTIVITY_COLUMN：一行活动海报
 */
class MarketBannerTurnPresenter : PosterFloorPresenter(tag = "MarketBannerTurnPresenter")
