package cn.lordarel.migutv.libpay.marketing.page.component.presenter.mine

import cn.lordarel.migutv.libpay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：我的页 签到楼层 SIGN_IN_FLOOR
 */
class MineSigninPresenter : PosterFloorPresenter(R.layout.market_layout_mine_floor_signin, "MineSigninPresenter")
