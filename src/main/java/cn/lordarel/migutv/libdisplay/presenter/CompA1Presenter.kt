package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：基础样式 A1：一行海报
 */
class CompA1Presenter : PosterFloorPresenter(R.layout.display_presenter_comp_a1, "CompA1Presenter")
