package cn.lordarel.migutv.libpay.paychannel.presenter

import cn.lordarel.migutv.libpay.R
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter

/**
 * Description：会员卡兑换按钮 MEMBER_CARD_EXCHANGE_BUTTON-01：左右两个按钮
 */
class MemberCardExchangeButton01Presenter : PosterFloorPresenter(R.layout.pay_presenter_member_card_exchange_button01, "MemberCardExchangeButton01Presenter")
