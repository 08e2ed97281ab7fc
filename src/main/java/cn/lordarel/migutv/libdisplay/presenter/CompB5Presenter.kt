package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：特殊样式 B5：一行赛事卡片
 */
class CompB5Presenter : PosterFloorPresenter(R.layout.display_presenter_comp_b5, "CompB5Presenter")
