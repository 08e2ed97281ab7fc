package cn.lordarel.migutv.setting.record.presenter.mine.presenter.home

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：首页 历史推荐楼层 MY_HOME-HISTORY-01
 */
class HomeRecommenedHistoryPresenter : PosterFloorPresenter(tag = "HomeRecommenedHistoryPresenter")
