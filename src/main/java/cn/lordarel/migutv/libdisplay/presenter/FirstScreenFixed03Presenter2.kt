package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：首屏固定楼层 FIRST_SCREEN_FIXED-03：一行海报
 */
class FirstScreenFixed03Presenter2 : PosterFloorPresenter(tag = "FirstScreenFixed03Presenter2")
