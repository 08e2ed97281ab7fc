package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：基础样式 A3：一行海报
 */
class CompA3Presenter : PosterFloorPresenter(tag = "CompA3Presenter")
