package cn.lordarel.migutv.libpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.lordarel.migutv.HomeActivity;
import cn.lordarel.migutv.libcore.bean.PayResultEvent;
import cn.lordarel.migutv.libcore.provider.ExtKt;
import cn.lordarel.migutv.libpay.ui.orderpage.MyUnicastPayFragment;
import cn.lordarel.migutv.libpay.ui.orderpage.OrderPageActivity;
import cn.lordarel.migutv.libpay.ui.orderpage.OrderRecordFragment;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import localserver.LocalServer;

/** The order centre (OrderPageActivity) with its tabs, purchased titles and records. */
@RunWith(RobolectricTestRunner.class)
public class OrderCentreTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    private static Fragment shown(OrderPageActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f;
        return null;
    }

    /** Selecting a tab on the column (key up) opens its page. */
    private static void selectTab(OrderPageActivity page, int position) {
        RecyclerView tabs = page.findViewById(R.id.tab_name_list);
        ((androidx.leanback.widget.BaseGridView) tabs).setSelectedPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        tabs.requestFocus();
        tabs.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> serverOrder(String ext) {
        Map<String, Map<String, Object>> orders = (Map<String, Map<String, Object>>) server.state
                .computeIfAbsent("pay.orders", k -> new java.util.concurrent.ConcurrentHashMap<>());
        return orders.values().stream().filter(o -> ext.equals(o.get("externalOrderId"))).findFirst().orElse(null);
    }

    /** The page shows its tabs and member rights; the purchased-titles tab lists a paid title, reloads on PAY_SUCCESS and RIGHT reaches it. */
    @Test
    public void orderCentreShowsTabsAndPurchasedTitles() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(home);
        ActivityController<OrderPageActivity> controller =
                Robolectric.buildActivity(OrderPageActivity.class, new Intent(home, OrderPageActivity.class)).setup();
        OrderPageActivity page = controller.get();
        RecyclerView tabs = page.findViewById(R.id.tab_name_list);
        waitFor(() -> tabs.getAdapter().getItemCount() == 5);
        RecyclerView member = page.findViewById(R.id.recycler_view_member);
        waitFor(() -> member.getAdapter().getItemCount() == 1);

        selectTab(page, 2);
        Fragment bought = shown(page);
        assertTrue(bought instanceof MyUnicastPayFragment);
        View noData = bought.getView().findViewById(R.id.tv_no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);

        // an order of the single title, paid; PAY_SUCCESS reloads the pages
        new cn.lordarel.migutv.libpay.dataprovide.repository.impl.MgPayRepositoryImpl(page)
                .requestSingleCreateOrder(new cn.lordarel.migutv.libcore.bean.SingleCreateOrderRequestBean("EXT-Y1", "G2001", "MIGU_GROUP_V3_SCAN_PAY", null),
                        new cn.lordarel.migutv.libpay.dataprovide.callback.SingleCreateOrderCallback() {
                            @Override public void onCreateOrderSuccess(cn.lordarel.migutv.libcore.bean.SingleCreateOrderResponse r) { }
                            @Override public void onCreateOrderFail(String id, int code, String msg) { }
                        });
        waitFor(() -> serverOrder("EXT-Y1") != null);
        serverOrder("EXT-Y1").put("status", "SUCCESS");
        ExtKt.getPayProvider().notifyPayResult(new PayResultEvent(PayResultEvent.SingleChipDialogDismissType.PAY_SUCCESS));
        RecyclerView list = bought.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(row);
        assertEquals("6元", ((TextView) row.findViewById(R.id.price_tv)).getText().toString());
        assertEquals("Final, single match", ((TextView) row.findViewById(R.id.no_vip_icon_name_tx)).getText().toString());
        // the remote: RIGHT from the tab column reaches the filled list
        tabs.requestFocus();
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(list.hasFocus());

        // the reload after the payment may reopen the paid tab's page: the records tab is picked once it has
        waitFor(() -> { selectTab(page, 3); return shown(page) instanceof OrderRecordFragment; });
        controller.destroy();
    }

    /** The records page shows its error when the order list fails; a purchased title with a bad buy time still binds. */
    @Test
    public void recordsErrorAndBadTimeStillBinds() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(home);
        ActivityController<OrderPageActivity> controller =
                Robolectric.buildActivity(OrderPageActivity.class, new Intent(home, OrderPageActivity.class)).setup();
        OrderPageActivity page = controller.get();
        RecyclerView tabs = page.findViewById(R.id.tab_name_list);
        waitFor(() -> tabs.getAdapter().getItemCount() == 5);
        server.failNext("/order/v1/order-infos", 10);
        selectTab(page, 3);
        Fragment records = shown(page);
        assertTrue(records instanceof OrderRecordFragment);
        View error = records.getView().findViewById(R.id.group_load_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        server.failNext("/order/v1/order-infos", 0);

        cn.lordarel.migutv.libpay.ui.presenter.MyUnicastPayPresenter presenter = new cn.lordarel.migutv.libpay.ui.presenter.MyUnicastPayPresenter();
        androidx.leanback.widget.Presenter.ViewHolder holder = presenter.onCreateViewHolder(new android.widget.FrameLayout(page));
        cn.lordarel.migutv.libcore.bean.pay.Order order = new com.google.gson.Gson().fromJson(
                "{\"createTimeFormat\":\"yesterday\",\"rawPrice\":\"1990\",\"bids\":[{\"paymentCode\":\"MIGU_GROUP_V3_SCAN_PAY\"}],"
                        + "\"mainDeliveryItem\":{\"authData\":{\"endTime\":\"2030-01-02 03:04:05\"}}}",
                cn.lordarel.migutv.libcore.bean.pay.Order.class);
        presenter.onBindViewHolder(holder, order);
        assertEquals("19.9元", ((TextView) holder.view.findViewById(R.id.price_tv)).getText().toString());
        assertEquals("2030-01-02 03:04", ((TextView) holder.view.findViewById(R.id.endtime_tx)).getText().toString());
        controller.destroy();
    }
}
