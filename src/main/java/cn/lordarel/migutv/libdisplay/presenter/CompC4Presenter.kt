package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：基础样式 C4：左侧海报，右侧一行海报
 */
class CompC4Presenter : PosterFloorPresenter(R.layout.display_presenter_comp_c4, "CompC4Presenter")
