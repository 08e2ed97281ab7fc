package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：标签楼层 LABEL-02：一行标签
 */
class Label02Presenter : PosterFloorPresenter(tag = "Label02Presenter")
