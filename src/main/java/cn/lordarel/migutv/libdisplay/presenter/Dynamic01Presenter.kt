package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：动态楼层 dynamic-01：一行海报
 */
class Dynamic01Presenter : PosterFloorPresenter(tag = "Dynamic01Presenter")
