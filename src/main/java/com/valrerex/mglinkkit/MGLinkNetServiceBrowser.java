/*
 * Tracks casting devices found on two discovery channels and keeps one merged entry per device for
 * the app. A local browser is always created, and a public browser is created when an IPubProvider
 * can be resolved through ARouter. Each browser's device reports feed the shared serviceHandles
 * list, where entries are matched by dlna id and updated in place or appended. Every change is
 * then reported to the registered Callback on the main thread, as a snapshot of the devices that
 * currently count as online. A device first found locally that has a usable IM id is also
 * registered with the public browser.
 */
package com.valrerex.mglinkkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valrerex.imgpubliclink.IPubNetServiceBrowser;
import com.valrerex.imgpubliclink.IPubNetServiceHandle;
import com.valrerex.imgpubliclink.IPubProvider;
import com.valrerex.mgprivatelink.PriNetServiceBrowser;
import com.valrerex.mgprivatelink.PriNetServiceHandle;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;

public class MGLinkNetServiceBrowser {
    private PriNetServiceBrowser priNetServiceBrowser;
    private IPubNetServiceBrowser pubNetServiceBrowser;

    /**
     * Entries are only ever updated or appended, never removed, and restart() keeps them, so new
     * browsers' reports merge into devices already known. Every read and write holds the list's
     * own monitor, because browser callbacks can arrive on other threads.
     */
    final ArrayList<MGLinkNetServiceHandle> serviceHandles = new ArrayList<>();
    private Callback callback;

    /**
     * Bound to the main looper, so Callback.onDevicesChanged always runs on the UI thread,
     * whatever thread the browsers report from.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onDevicesChanged(ArrayList<MGLinkNetServiceHandle> onlineDeviceList);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Building the object starts discovery at once; call setCallback early, because reports that
     * arrive before it is set are dropped when the notification runs.
     */
    public MGLinkNetServiceBrowser() {
        restart();
    }

//    --------------------------各种网络通道

    public void restart() {
        // The old browsers' callbacks are cleared first, so reports from them can no longer reach
        // this object once the new ones are in place.
        if (priNetServiceBrowser!=null){
            priNetServiceBrowser.setCallback(null);
        }
        if (pubNetServiceBrowser!=null){
            pubNetServiceBrowser.setCallback(null);
        }
        priNetServiceBrowser = new PriNetServiceBrowser();

        IPubProvider pubProvider=null;
        // A failed lookup is only logged; pubProvider stays null, and the object then runs on the
        // local channel alone.
        try {
            pubProvider = ARouter.getInstance().navigation(IPubProvider.class);
        }catch (Exception e){
            Log.e("TAG", "远场未启动：");
            e.printStackTrace();
        }

        if (pubProvider!=null){
            pubNetServiceBrowser = pubProvider.newPubNetServiceBrowser();
        }

        // Both callbacks route into the merge methods below, which share one lock on
        // serviceHandles.
        priNetServiceBrowser.setCallback(new PriNetServiceBrowser.Callback() {
            @Override
            public void onDevicesChanged(ArrayList<PriNetServiceHandle> onlineDeviceList) {
                onPriDevicesChanged(onlineDeviceList);
            }
        });
        if (pubNetServiceBrowser!=null) {
            pubNetServiceBrowser.setCallback(new IPubNetServiceBrowser.Callback() {
                @Override
                public void onDevicesChanged(ArrayList<? extends IPubNetServiceHandle> onlineDeviceList) {
                    onPubDevicesChanged(onlineDeviceList);
                }
            });
        }
    }

    /**
     * Asks each browser that exists to rescan; any results come back later through the
     * onDevicesChanged callbacks, not from this call.
     */
    public void refreshDevice() {
        // 执行公网刷新设备，调用公网SDK的方法
        if (pubNetServiceBrowser!=null) {
            pubNetServiceBrowser.refreshDevice();
        }
        if (priNetServiceBrowser!=null) {
            priNetServiceBrowser.refreshDevice();
        }
    }

    /**
     * Returns a new list, so callers can iterate it without holding the lock. A device counts as
     * online if it has any public handle (isPubEnable only checks for null), or a private handle
     * that reports itself online.
     */
    private ArrayList<MGLinkNetServiceHandle> getOnlineDevices() {
        ArrayList<MGLinkNetServiceHandle> list = new ArrayList<>();
        synchronized (serviceHandles) {
            for (MGLinkNetServiceHandle service : serviceHandles) {
                if (service.isPubEnable() || service.isPriEnable()) {
                    list.add(service);
                }
            }
        }
        return list;
    }

    public void addQRDevice(String uuid) {
        if (pubNetServiceBrowser!=null) {
            pubNetServiceBrowser.addQRDevice(uuid);
        }
    }


    /**
     * Searches only the online snapshot, so a known device whose channels are all gone is not
     * found. A null id returns null at once; otherwise the first entry whose getDlnaId matches
     * through TextUtils.equals is returned.
     */
    public MGLinkNetServiceHandle findDeviceByDlnaId(String dlnaId) {
        if (dlnaId == null) return null;
        ArrayList<MGLinkNetServiceHandle> onlineDeviceList = getOnlineDevices();
        for (MGLinkNetServiceHandle deviceHandle : onlineDeviceList) {
            if (TextUtils.equals(deviceHandle.getDlnaId(), dlnaId)) {
                return deviceHandle;
            }
        }
        return null;
    }


    /**
     * Each reported handle is offered to the existing entries in order, and the first entry whose
     * private or public dlna id matches takes it. If none matches, a new entry is built around the
     * handle. Entries missing from the report are left as they are.
     */
    private void onPubDevicesChanged(ArrayList<? extends IPubNetServiceHandle> onlineDeviceList) {
        synchronized (serviceHandles) {
            for (IPubNetServiceHandle pubNetServiceHandle : onlineDeviceList) {
                boolean found = false;
                for (MGLinkNetServiceHandle service : serviceHandles) {
                    if (service.updatePublicDevice(pubNetServiceHandle)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    MGLinkNetServiceHandle service = new MGLinkNetServiceHandle(pubNetServiceHandle);
                    serviceHandles.add(service);
                }
            }
        }
        notifyDevicesChanged();
    }

    /**
     * Same merge as for the public list, but updatePrivateDevice also moves an existing connection
     * over to the new private handle.
     */
    private void onPriDevicesChanged(ArrayList<PriNetServiceHandle> onlineDeviceList) {
        synchronized (serviceHandles) {
            for (PriNetServiceHandle priNetServiceHandle : onlineDeviceList) {
                // dlna id相同，说明是同一台设备
                boolean found = false;
                for (MGLinkNetServiceHandle service : serviceHandles) {
                    if (service.updatePrivateDevice(priNetServiceHandle)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    MGLinkNetServiceHandle service = new MGLinkNetServiceHandle(priNetServiceHandle);
                    serviceHandles.add(service);

                    // getPriImId is non-null only when the private handle is online and its IM id
                    // is not the excluded literal. In that case a public handle is built from the
                    // dlna id, IM id and name and given to the public browser, so the device can
                    // also be reached over the public channel.
                    if (!TextUtils.isEmpty(service.getPriImId())){
                        IPubProvider pubProvider = null;
                        try {
                            pubProvider = ARouter.getInstance().navigation(IPubProvider.class);
                        } catch (Exception e) {
                            Log.e("TAG", "远场未启动：");
                            e.printStackTrace();
                        }

                        if (pubProvider!=null){
                            IPubNetServiceHandle addPubNetServiceHandle = pubProvider.newPubNetServiceHandle(service.getDlnaId(),service.getPriImId(),service.getName());

                            if (pubNetServiceBrowser!=null) {
                                pubNetServiceBrowser.addDevice(addPubNetServiceHandle);
                            }
                        }

                    }
                }
            }
        }
        notifyDevicesChanged();
    }


    /**
     * Posted rather than called directly, so the callback runs outside the serviceHandles lock and
     * on the main thread.
     */
    private void notifyDevicesChanged() {


        mainHandler.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (callback != null) {
                    // The snapshot is taken when the runnable runs, not when it is posted, so
                    // several quick posts each deliver the latest state.
                    callback.onDevicesChanged(getOnlineDevices());
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    public static void requestMulticastPermission(Context context) {
        PriNetServiceBrowser.requestMulticastPermission(context);
    }
}
