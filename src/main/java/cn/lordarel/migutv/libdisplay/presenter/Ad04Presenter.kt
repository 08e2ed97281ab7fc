package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：广告位 AD-04：一张广告海报
 */
class Ad04Presenter : PosterFloorPresenter(R.layout.display_presenter_ad_04, "Ad04Presenter")
