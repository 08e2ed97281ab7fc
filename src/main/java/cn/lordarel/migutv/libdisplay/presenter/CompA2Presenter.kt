package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：基础样式 A2：一行海报
 */
class CompA2Presenter : PosterFloorPresenter(tag = "CompA2Presenter")
