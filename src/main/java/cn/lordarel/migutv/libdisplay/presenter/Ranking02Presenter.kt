package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：排行榜 RANKING-02：一行榜单海报
 */
class Ranking02Presenter : PosterFloorPresenter(tag = "Ranking02Presenter")
