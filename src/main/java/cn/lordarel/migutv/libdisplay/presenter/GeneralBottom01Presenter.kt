package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：通用底部楼层 PC_GENERAL_BOTTOM-01
 */
class GeneralBottom01Presenter : PosterFloorPresenter(R.layout.display_homepage_bottom_layout, "GeneralBottom01Presenter")
