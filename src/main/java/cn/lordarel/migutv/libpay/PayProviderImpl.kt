package cn.lordarel.migutv.libpay

import cn.lordarel.migutv.libcore.bean.PayResultEvent
import cn.lordarel.migutv.libcore.bean.pay.FullContract
import cn.lordarel.migutv.libcore.bean.pay.MyVipBean
import cn.lordarel.migutv.libcore.ext.accountProvider
import cn.lordarel.migutv.libcore.provider.IPayProvider
import cn.lordarel.migutv.libcore.utils.AppContext
import cn.lordarel.migutv.libpay.bean.QueryContactRequestBean
import cn.lordarel.migutv.libpay.dataprovide.repository.impl.MgPayRepositoryImpl
import java.util.concurrent.CopyOnWriteArrayList

/** The pay module's IPayProvider (registered in App), over the pay repository. */
class PayProviderImpl : IPayProvider {

    private val observers = CopyOnWriteArrayList<(PayResultEvent) -> Unit>()
    private val repository by lazy { MgPayRepositoryImpl(AppContext.getContext()) }

    override fun addPayResultObserver(observer: (PayResultEvent) -> Unit) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    override fun removePayResultObserver(observer: (PayResultEvent) -> Unit) {
        observers.remove(observer)
    }

    override fun notifyPayResult(event: PayResultEvent) {
        observers.forEach { it(event) }
    }

    override fun queryAllGoodsList(callback: (Boolean, MyVipBean?) -> Unit) =
        repository.queryAllGoodsList { goods -> callback(goods != null, goods) }

    override fun queryContractList(userId: String?, callback: (Boolean, List<FullContract>) -> Unit) =
        repository.queryContractList(QueryContactRequestBean(userId, accountProvider?.userPhone)) { contracts ->
            callback(contracts != null, contracts.orEmpty())
        }

    override fun stopAutoSubscription(type: String?, id: String?, orderId: String?, callback: (String?, String?) -> Unit) =
        repository.stopAutoSubscription(accountProvider?.userId, accountProvider?.userPhone, id) { code, _ -> callback(type, code) }
}
