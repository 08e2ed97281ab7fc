package cn.lordarel.migutv.setting.record.presenter.mine.presenter.appointment

import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：我的页 预约楼层 MY_HOME-ACTION
 */
class MineAppointmentPresenter : PosterFloorPresenter(R.layout.presenter_mine_appointment, "MineAppointmentPresenter")
