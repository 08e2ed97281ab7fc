package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：基础样式 C3：一行海报
 */
class CompC3Presenter : PosterFloorPresenter(R.layout.display_presenter_comp_c25, "CompC3Presenter")
