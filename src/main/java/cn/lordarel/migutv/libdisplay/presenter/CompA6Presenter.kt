package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：基础样式 A6：一行海报
 */
class CompA6Presenter : PosterFloorPresenter(tag = "CompA6Presenter")
