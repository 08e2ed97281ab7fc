package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：上图下文 TOP_IMG_BOTTOM_TXT-04：一行海报
 */
class TopImgBottomTxt04Presenter : PosterFloorPresenter(R.layout.display_presenter_top_img_bottom_txt_04, "TopImgBottomTxt04Presenter")
