package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：纯文本楼层 TEXT-01
 */
class PlainTextPresenter : PosterFloorPresenter(R.layout.display_presenter_plain_text_item, "PlainTextPresenter")
