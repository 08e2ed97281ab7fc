package cn.lordarel.migutv.setting.record.presenter.mine.presenter.history

import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：我的页 历史楼层 MY_HOME-HISTORY
 */
class MineHistoryPresenter : PosterFloorPresenter(R.layout.st_mine_history_floor_layout, "MineHistoryPresenter")
