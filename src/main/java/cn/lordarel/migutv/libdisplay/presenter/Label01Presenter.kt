package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：标签楼层 LABEL-01：一行标签
 */
class Label01Presenter : PosterFloorPresenter(tag = "Label01Presenter")
