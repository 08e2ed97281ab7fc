package cn.lordarel.migutv.libpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import cn.lordarel.migutv.libcore.bean.CreatedOrder;
import cn.lordarel.migutv.libcore.bean.SaleCenterOrderRequestBean;
import cn.lordarel.migutv.libpay.bean.StopSubscriptionResultEvent;
import cn.lordarel.migutv.libpay.dataprovide.callback.SaleCenterOrderCallBack;
import cn.lordarel.migutv.libpay.dataprovide.repository.impl.MgPayRepositoryImpl;
import cn.lordarel.migutv.libcore.arouter.ARouterManager;
import cn.lordarel.migutv.libpay.ui.ContractManagerActivity;
import cn.lordarel.migutv.libpay.ui.ContractManagerFragment;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.valrerex.foundation.bean.arouter.Action;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

/** Auto-renew contracts and unsubscribe (ContractManagerFragment over the pay provider). */
@RunWith(RobolectricTestRunner.class)
public class ContractManagerTest {

    private LocalServer server;
    private FragmentActivity host;
    private StopSubscriptionResultEvent event;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(host);
    }

    @Subscribe
    public void onStopped(StopSubscriptionResultEvent e) {
        event = e;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private void paidMonthlyMember(String ext) throws InterruptedException {
        Object[] made = new Object[1];
        new MgPayRepositoryImpl(host).requestCommonCreateOrder(new SaleCenterOrderRequestBean(ext, "VIP_MONTH", "MIGU_GROUP_V3_PAY", "u1"),
                new SaleCenterOrderCallBack() {
                    @Override public void onCreateOrderSuccessPro(String id, CreatedOrder order) { made[0] = order; }
                    @Override public void onCreateOrderFailPro(String id, int code, String msg) { made[0] = msg; }
                });
        waitFor(() -> made[0] != null);
        Map<String, Map<String, Object>> orders = (Map<String, Map<String, Object>>) server.state
                .computeIfAbsent("pay.orders", k -> new ConcurrentHashMap<>());
        orders.get(((CreatedOrder) made[0]).getOrderId()).put("status", "SUCCESS");
    }

    /** The contracts page as the user centre's item routes to it (an inner page naming its contract_manager_url). */
    private ContractManagerFragment open() {
        Action action = new Action();
        action.type = "JUMP_INNER_NEW_PAGE";
        action.params.extra.put("contract_manager_url", "https://help.page.example/contract");
        ARouterManager.router(host, action);
        ContractManagerActivity page = Robolectric.buildActivity(ContractManagerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        return (ContractManagerFragment) page.getSupportFragmentManager().getFragments().get(0);
    }

    /** A paid monthly member's contract is listed with its amount and pay type; unsubscribing cancels it. */
    @Test
    public void contractListedAndUnsubscribed() throws Exception {
        paidMonthlyMember("EXT-Y2-1");
        ContractManagerFragment fragment = open();
        View root = fragment.getView();
        RecyclerView list = root.findViewById(R.id.gv_contract_list);
        waitFor(() -> list.getAdapter().getItemCount() >= 1);
        waitFor(() -> "19.9元".contentEquals(((TextView) root.findViewById(R.id.tv_amount)).getText()));
        assertEquals("Sports member, 1 month", ((TextView) root.findViewById(R.id.tv_service_name)).getText().toString());
        assertEquals("微信支付", ((TextView) root.findViewById(R.id.tv_pay_type)).getText().toString());
        int before = list.getAdapter().getItemCount(); // other tests may have left paid members too

        EventBus.getDefault().register(this);
        try {
            root.findViewById(R.id.cl_contract_info).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.btn_right).performClick(); // 继续退订
            waitFor(() -> event != null);
            assertTrue(event.getSuccess());
            Dialog result = ShadowDialog.getLatestDialog();
            assertEquals("您已成功退订", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
            result.findViewById(R.id.btn_left).performClick(); // 确定: the list is read again
            waitFor(() -> list.getAdapter().getItemCount() == before - 1);
            assertEquals(before == 1 ? View.VISIBLE : View.GONE, root.findViewById(R.id.cl_no_contract).getVisibility());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /** The list shows its error when the contract server fails. */
    @Test
    public void contractListErrorShown() throws Exception {
        server.failNext("/contract/v1/contract-list", 10);
        ContractManagerFragment fragment = open();
        View error = fragment.getView().findViewById(R.id.group_load_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        server.failNext("/contract/v1/contract-list", 0);
    }
}
