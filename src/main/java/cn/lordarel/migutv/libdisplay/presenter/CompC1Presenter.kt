package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：基础样式 C1：一行海报
 */
class CompC1Presenter : PosterFloorPresenter(tag = "CompC1Presenter")
