package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：首页底部楼层 LOCAL_BOTTOM
 */
class HomeBottomPresenter : PosterFloorPresenter(R.layout.display_homepage_bottom_layout, "HomeBottomPresenter")
