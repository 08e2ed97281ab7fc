package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：排行榜 RANKING-14：一行榜单海报
 */
class Ranking14Presenter : PosterFloorPresenter(R.layout.display_presenter_ranking_14, "Ranking14Presenter")
