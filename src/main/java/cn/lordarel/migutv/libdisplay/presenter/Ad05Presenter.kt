package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：广告位 AD-05：一张广告海报
 */
class Ad05Presenter : PosterFloorPresenter(R.layout.display_presenter_ad_05, "Ad05Presenter")
