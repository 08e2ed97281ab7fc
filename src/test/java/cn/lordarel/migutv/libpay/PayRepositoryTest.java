package cn.lordarel.migutv.libpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import cn.lordarel.migutv.libcore.bean.CreatedOrder;
import cn.lordarel.migutv.libcore.bean.GoodsPrice;
import cn.lordarel.migutv.libcore.bean.QueryOrderRequestBean;
import cn.lordarel.migutv.libcore.bean.SaleCenterOrderRequestBean;
import cn.lordarel.migutv.libcore.bean.UserMemberResponse;
import cn.lordarel.migutv.libpay.dataprovide.callback.CommonGoodsPricingCallback;
import cn.lordarel.migutv.libpay.dataprovide.callback.SaleCenterOrderCallBack;
import cn.lordarel.migutv.libpay.dataprovide.callback.UserMemberRightCallback;
import cn.lordarel.migutv.libpay.dataprovide.repository.impl.MgPayRepositoryImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/** The pay repository against the local pay server (billing answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PayRepositoryTest {

    private LocalServer server;
    private MgPayRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        repository = new MgPayRepositoryImpl(RuntimeEnvironment.getApplication());
    }

    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 3000 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer", ref.get());
        return ref.get();
    }

    private Object paid(String externalOrderId) throws InterruptedException {
        AtomicReference<Object> paid = new AtomicReference<>();
        repository.queryOrder(new QueryOrderRequestBean(null, externalOrderId, null), paid::set);
        return await(paid);
    }

    private CreatedOrder order(String productCode, String externalOrderId) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        repository.requestCommonCreateOrder(new SaleCenterOrderRequestBean(externalOrderId, productCode, "MIGU_GROUP_V3_SCAN_PAY", "u1"),
                new SaleCenterOrderCallBack() {
                    @Override public void onCreateOrderSuccessPro(String id, CreatedOrder order) { result.set(order); }
                    @Override public void onCreateOrderFailPro(String id, int code, String msg) { result.set(id + " " + code); }
                });
        Object answer = await(result);
        return answer instanceof CreatedOrder ? (CreatedOrder) answer : null;
    }

    /** Tabs from the settings, a price, an order that stays unpaid until billing says paid, member rights then. */
    @Test
    public void tabsPriceOrderPaidCheckAndRights() throws Exception {
        AtomicReference<List<?>> tabs = new AtomicReference<>();
        repository.getGoodsTabSettingInfo(list -> tabs.set(list == null ? Collections.emptyList() : list));
        assertEquals(4, await(tabs).size());

        AtomicReference<List<GoodsPrice>> prices = new AtomicReference<>();
        repository.getCommonGoodsPricing(Collections.singletonList("VIP_MONTH"), new CommonGoodsPricingCallback() {
            @Override public void onCommonPricingSuccess(List<GoodsPrice> list) { prices.set(list); }
            @Override public void onCommonPricingFail(int code, String msg) { prices.set(new ArrayList<>()); }
        });
        assertEquals("19.9", await(prices).get(0).getPrice());

        CreatedOrder order = order("VIP_MONTH", "EXT-Y3-1");
        assertEquals("WAIT_PAY", order.getStatus());
        assertEquals(false, paid("EXT-Y3-1"));
        int membersBefore = rights().getValidMembers().size(); // other tests may have paid members too

        // the user pays (the billing side marks the order paid)
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> orders = (Map<String, Map<String, Object>>) server.state.get("pay.orders");
        orders.get(order.getOrderId()).put("status", "SUCCESS");
        assertEquals(true, paid("EXT-Y3-1"));
        UserMemberResponse after = rights();
        assertEquals(membersBefore + 1, after.getValidMembers().size());
        assertEquals("SPORTS_VIP", after.getValidMembers().get(0).getMemberType());
    }

    private UserMemberResponse rights() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        repository.getUserMemberRightData(new UserMemberRightCallback() {
            @Override public void onGetUserMemberRightSuccess(UserMemberResponse response) { result.set(response); }
            @Override public void onGetUserMemberRightFailed() { result.set("failed"); }
        });
        Object answer = await(result);
        return answer instanceof UserMemberResponse ? (UserMemberResponse) answer : null;
    }

    /** Unknown goods fail pricing and ordering with -1; an unknown order is not paid. */
    @Test
    public void unknownGoodsAndOrdersFail() throws Exception {
        AtomicReference<String> fail = new AtomicReference<>();
        repository.getCommonGoodsPricing(Collections.singletonList("NO_SUCH"), new CommonGoodsPricingCallback() {
            @Override public void onCommonPricingSuccess(List<GoodsPrice> list) { fail.set("priced"); }
            @Override public void onCommonPricingFail(int code, String msg) { fail.set(code + " " + msg); }
        });
        assertEquals("-1 数据异常", await(fail));
        assertEquals(null, order("NO_SUCH", "EXT-Y3-2"));
        assertEquals(false, paid("EXT-NEVER-MADE"));
    }

    /** A server error fails the calls: member rights report failure (the caller stops waiting), the paid check says false. */
    @Test
    public void serverErrorsReportFailure() throws Exception {
        server.failNext("/ability/v2/member-info", 5);
        assertEquals(null, rights());
        server.failNext("/ability/v2/member-info", 0);
        CreatedOrder order = order("VIP_YEAR", "EXT-Y3-3");
        server.failNext("/order/v1/order-info", 5);
        assertEquals(false, paid("EXT-Y3-3"));
        server.failNext("/order/v1/order-info", 0);
        assertEquals("WAIT_PAY", order.getStatus());
    }
}
