package cn.lordarel.migutv.setting.record.presenter.mine.presenter.guesslike

import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：我的页 猜你喜欢楼层 GUESS-01
 */
class MineGuessLikeCompPresenter : PosterFloorPresenter(R.layout.st_mine_guess_like_floor_layout, "MineGuessLikeCompPresenter")
