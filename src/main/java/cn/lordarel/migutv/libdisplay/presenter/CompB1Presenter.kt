package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：特殊样式 B1：左一大图，其余三张海报
 */
class CompB1Presenter : PosterFloorPresenter(R.layout.display_presenter_comp_b1, "CompB1Presenter")
