package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：基础样式 A4：一行海报
 */
class CompA4Presenter : PosterFloorPresenter(tag = "CompA4Presenter")
