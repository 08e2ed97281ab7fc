package cn.lordarel.migutv.setting.troubleshoot.presenter

import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：故障排查楼层 TROUBLE_SHOOTING-01：一行排查项
 */
class TroubleShooting01Presenter : PosterFloorPresenter(R.layout.st_presenter_trouble_shooting_01, "TroubleShooting01Presenter")
