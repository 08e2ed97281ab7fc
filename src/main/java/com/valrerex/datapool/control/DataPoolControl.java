package com.valrerex.datapool.control;

import android.os.Handler;
import android.os.Looper;

import com.valrerex.capability.network.NetType;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.network.NetworkSession;
import com.valrerex.capability.network.bean.ResponseData;
import com.valrerex.datacenter.baseapi.api.display.responsebean.DataPoolResBean;
import com.valrerex.datapool.bean.DataPoolConfig;
import com.valrerex.datapool.datainterface.DataPoolCallback;
import com.valrerex.datapool.datainterface.IdListCallback;
import com.valrerex.datapool.datainterface.IdLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A paging pool over one data source: getData(count) hands out the next entries with their
 * details. When it holds too few it asks its loader for the next page of ids (waiting at most
 * the config's timeOut), fetches each entry's details from its dataVoUrl, parsed as its outType
 * (a ResponseData envelope gives its body), and keeps what it does not hand out yet. An empty
 * page means the source has no more. All callbacks come on the main thread.
 */
public class DataPoolControl {
    public static final int ERROR_TIMEOUT = -2;

    private final String sourceType;
    private final IdLoader loader;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<DataPoolResBean<Object, Object>> ready = new ArrayList<>();
    private DataPoolConfig dataPoolConfig = new DataPoolConfig();
    private boolean noMore;
    /** Raised by cancelTask and by every new load: answers of older loads are dropped. */
    private int generation;

    public DataPoolControl(String sourceType, IdLoader loader) {
        this.sourceType = sourceType;
        this.loader = loader;
    }

    public DataPoolConfig getDataPoolConfig() {
        return dataPoolConfig;
    }

    public void setDataPoolConfig(DataPoolConfig dataPoolConfig) {
        this.dataPoolConfig = dataPoolConfig;
    }

    public void getData(int count, DataPoolCallback callback) {
        main.post(() -> {
            if (ready.size() >= count || noMore) {
                deliver(count, callback);
            } else {
                loadIds(count, callback);
            }
        });
    }

    /** Stops the load under way: its ids and details are not taken, its callback not answered. */
    public void cancelTask() {
        main.post(() -> generation++);
    }

    private void loadIds(int count, DataPoolCallback callback) {
        int load = ++generation;
        Runnable timeout = () -> {
            if (load == generation) {
                generation++;
                callback.onFailed(ERROR_TIMEOUT, sourceType + " id list timed out");
            }
        };
        main.postDelayed(timeout, dataPoolConfig.getTimeOut());
        IdListCallback ids = list -> main.post(() -> {
            if (load != generation) return;
            main.removeCallbacks(timeout);
            if (list == null || list.isEmpty()) {
                noMore = true;
                deliver(count, callback);
                return;
            }
            List<DataPoolResBean<Object, Object>> page = new ArrayList<>();
            for (DataPoolResBean<?, ?> bean : list) {
                @SuppressWarnings("unchecked")
                DataPoolResBean<Object, Object> entry = (DataPoolResBean<Object, Object>) bean;
                page.add(entry);
            }
            match(page, load, count, callback);
        });
        loader.load(ids);
    }

    /** Fetches the details of the page's entries that need them, then keeps the page in order. */
    private void match(List<DataPoolResBean<Object, Object>> page, int load, int count, DataPoolCallback callback) {
        int[] pending = {0};
        Runnable done = () -> {
            if (--pending[0] > 0 || load != generation) return;
            for (DataPoolResBean<Object, Object> entry : page) {
                if (entry.isComplete() || !entry.isNeedMatch()) ready.add(entry);
            }
            if (ready.size() >= count) {
                deliver(count, callback);
            } else {
                loadIds(count, callback);
            }
        };
        pending[0]++;
        for (DataPoolResBean<Object, Object> entry : page) {
            if (!entry.isNeedMatch() || entry.isComplete() || entry.getDataVoUrl() == null) continue;
            pending[0]++;
            Type type = entry.getOutType();
            NetworkManager.createInstance(entry.getDataVoUrl(), NetType.THREAD_POOL_DEFAULT).get(
                    entry.getDataVoUrl(), null, null, 0, new NetworkManager.Callback<Object>() {
                        @Override
                        public void onSuccess(NetworkManager manager, NetworkSession session, int tag, Object response) {
                            if (response instanceof ResponseData) {
                                ResponseData<?> envelope = (ResponseData<?>) response;
                                if (envelope.code == 200 && envelope.body != null) {
                                    entry.setOutput(envelope.body);
                                    entry.setComplete(true);
                                }
                            } else if (response != null) {
                                entry.setOutput(response);
                                entry.setComplete(true);
                            }
                            done.run();
                        }

                        @Override
                        public void onFailure(NetworkManager manager, NetworkSession session, int tag, Exception e) {
                            done.run();
                        }

                        @Override
                        public Type getResponseType() {
                            return type != null ? type : Object.class;
                        }
                    });
        }
        done.run();
    }

    private void deliver(int count, DataPoolCallback callback) {
        List<DataPoolResBean<Object, Object>> out = new ArrayList<>(ready.subList(0, Math.min(count, ready.size())));
        ready.subList(0, out.size()).clear();
        callback.onSuccess(out);
    }
}
