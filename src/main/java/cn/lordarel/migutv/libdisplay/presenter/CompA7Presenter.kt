package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：基础样式 A7：一行海报
 */
class CompA7Presenter : PosterFloorPresenter(tag = "CompA7Presenter")
