package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：推荐楼层 RECOMMEND-01：一行海报
 */
class Recommend01Presenter : PosterFloorPresenter(R.layout.display_presenter_recommend_01, "Recommend01Presenter")
