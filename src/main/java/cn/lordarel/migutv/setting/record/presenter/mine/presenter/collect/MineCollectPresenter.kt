package cn.lordarel.migutv.setting.record.presenter.mine.presenter.collect

import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：我的页 收藏楼层 MY_HOME-WATCHINGLIST
 */
class MineCollectPresenter : PosterFloorPresenter(R.layout.st_mine_collect_floor_layout, "MineCollectPresenter")
