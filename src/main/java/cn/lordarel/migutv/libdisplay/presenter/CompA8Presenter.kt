package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：基础样式 A8：一行海报
 */
class CompA8Presenter : PosterFloorPresenter(tag = "CompA8Presenter")
