package cn.lordarel.migutv.libdisplay.shortvideofloor

import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：短视频推荐楼层 RECOMMEND-02：一行海报
 */
class Recommend02Presenter : PosterFloorPresenter(tag = "Recommend02Presenter")
