package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：排行榜 RANKING-03：一行榜单海报
 */
class Ranking03Presenter : PosterFloorPresenter(R.layout.display_presenter_ranking_03, "Ranking03Presenter")
