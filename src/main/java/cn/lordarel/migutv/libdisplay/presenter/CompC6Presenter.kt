package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：基础样式 C6：六张海报
 */
class CompC6Presenter : PosterFloorPresenter(R.layout.display_presenter_comp_c6, "CompC6Presenter")
