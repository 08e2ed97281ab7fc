package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：特殊样式 B3：一行海报
 */
class CompB3Presenter : PosterFloorPresenter(R.layout.display_presenter_comp_b3, "CompB3Presenter")
