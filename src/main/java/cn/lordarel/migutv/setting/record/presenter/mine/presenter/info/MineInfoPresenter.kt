package cn.lordarel.migutv.setting.record.presenter.mine.presenter.info

import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：我的页 用户信息楼层 USER_IDENTITY_TAB-01
 */
class MineInfoPresenter : PosterFloorPresenter(R.layout.st_mine_info_floor_layout, "MineInfoPresenter")
