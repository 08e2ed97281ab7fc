/*
 * Resolves host names from a configured table of domain-to-IP entries, as a single shared
 * DnsProvider. Entries arrive through setDnsConfigBeans. Until then they come from
 * DefaultDnsConfig, and later from the embedded JSON table. initConfig turns the entries into a
 * map from each domain to at most five addresses, keeping the entries of the current carrier and
 * ordering them by weight. getAllByName rebuilds that map whenever the carrier or province code
 * from the province service differs from the pair it was built for, then answers from the map. The
 * entry list and the map each have their own monitor, and whenever both are held the list's is
 * taken first.
 */
package com.valrerex.capability.networkimpl.dns;

import android.text.TextUtils;

import com.cmcc.migux.util.JsonUtil;
import com.valrerex.capability.mgkit.DZNetConfigSwitch;
import com.valrerex.foundation.bean.config.DnsConfigBean;
import com.valrerex.foundation.modularization.app.GlobalBridge;
import com.google.gson.reflect.TypeToken;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OkHttpDnsProvider implements DnsProvider {
    /**
     * Province code the current map was built for. It is compared with the live code to detect a
     * change.
     */
    private String mZone;

    /**
     * Carrier code the current map was built for. It also decides which IP entries initConfig
     * keeps.
     */
    private String mIsp;

    /**
     * Current domain entries. Its monitor also serializes rebuilds and is always taken before
     * mSortDnsMap's.
     */
    private final List<DnsConfigBean> mDnsConfigList = new ArrayList<>();

    /**
     * Domain to addresses for the current carrier. initConfig rebuilds it and getAllByName reads
     * it, both under this map's own lock.
     */
    private final Map<String, InetAddress[]> mSortDnsMap = new HashMap<>();

    /**
     * Per-domain address cap, passed to initConfig as count.
     */
    private static final int MAX_SIZE = 5;

    /**
     * Starts at 2. While it is 2, getAllByName skips the DefaultDnsConfig mode-1 lookup and builds
     * the map even before any config has arrived.
     */
    private int mDefaultConfigMode = 2;

    /**
     * Set once setDnsConfigBeans gets a non-empty list. It then makes initConfig refill an empty
     * list from loadDefault rather than from DefaultDnsConfig mode 2.
     */
    private boolean mIsReady;

    /**
     * Forces the next initConfig to rebuild even when the carrier and province are unchanged. It
     * is cleared as that rebuild starts.
     */
    private boolean mNeedRebuild;

    private static OkHttpDnsProvider mInstance;

    /**
     * Creates the single instance on first use; synchronizing on the class gives concurrent first
     * callers the same object.
     */
    public static synchronized OkHttpDnsProvider getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpDnsProvider();
        }

        return mInstance;
    }

    private OkHttpDnsProvider() {
    }

    /**
     * Replaces the entries and rebuilds the map at once for the current carrier and province. Null
     * or empty input is ignored, which leaves the old list, the old map and mIsReady as they were.
     */
    public void setDnsConfigBeans(List<DnsConfigBean> dnsConfigBeans) {
        synchronized (mDnsConfigList) {
            if (dnsConfigBeans == null || dnsConfigBeans.isEmpty()) {
                return;
            }

            mIsReady = true;
            mDnsConfigList.clear();
            mDnsConfigList.addAll(dnsConfigBeans);
            // Forget the carrier the lists were sorted for, so the new lists are sorted now.
            mIsp = null;
            // Clearing mIsp alone would not trigger a rebuild when the carrier code is also null
            // and the province is unchanged, because TextUtils.equals treats two nulls as equal;
            // this flag covers that case.
            mNeedRebuild = true;
            // Called while holding mDnsConfigList. initConfig re-enters that monitor and then
            // takes mSortDnsMap, which keeps the lock order.
            initConfig(MAX_SIZE, GlobalBridge.Companion.getInstance().getProvinceService().getCarriageCode(),
                    GlobalBridge.Companion.getInstance().getProvinceService().getProvinceCode());
        }
    }

    /**
     * Returns the configured addresses for host. It returns null when the host has no entry, when
     * the map is still empty, or when the mode-1 lookup returns null.
     */
    @Override
    public InetAddress[] getAllByName(String host) {
        // Taken only before any config has arrived and when mDefaultConfigMode is not 2. It
        // answers from DefaultDnsConfig mode 1 without touching the map.
        if (!mIsReady && mDefaultConfigMode != 2) {
            return DefaultDnsConfig.getInstance(1).get(host);
        }

        String carriageCode = GlobalBridge.Companion.getInstance().getProvinceService().getCarriageCode();
        String provinceCode = GlobalBridge.Companion.getInstance().getProvinceService().getProvinceCode();
        // Unlocked pre-check. initConfig repeats the comparison under its locks, so threads racing
        // here for the same new codes rebuild only once.
        if (!TextUtils.equals(carriageCode, mIsp) || !TextUtils.equals(provinceCode, mZone)) {
            initConfig(MAX_SIZE, carriageCode, provinceCode);
        }

        InetAddress[] result = null;
        // Reading under the map's lock means this never sees a map half-cleared by a concurrent
        // rebuild.
        synchronized (mSortDnsMap) {
            if (!mSortDnsMap.isEmpty()) {
                result = mSortDnsMap.get(host);
            }
        }
        return result;
    }

    /**
     * JSON array of domain entries. Each entry has an ips list of ip, weight, zone and isp, which
     * loadDefault parses into DnsConfigBean objects.
     */
    private static final String DEFAULT_CONFIG = "[{\"domain\":\"display.media.example\",\"ips\":[{\"ip\":\"203.0.113.1\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.2\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.3\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.4\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.5\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.6\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"}]},{\"domain\": \"v0-sc.media.example\",\"ips\": [{\"ip\": \"203.0.113.7\",\"weight\": 1,\"zone\": \"01\",\"isp\": \"CT\"},{\"ip\": \"203.0.113.8\",\"weight\": 1,\"zone\": \"01\",\"isp\": \"CT\"},{\"ip\": \"203.0.113.9\",\"weight\": 1,\"zone\": \"09\",\"isp\": \"CU\"},{\"ip\": \"203.0.113.10\",\"weight\": 1,\"zone\": \"09\",\"isp\": \"CU\"},{\"ip\": \"203.0.113.11\",\"weight\": 1,\"zone\": \"30\",\"isp\": \"CM\"},{\"ip\": \"203.0.113.12\",\"weight\": 1,\"zone\": \"11\",\"isp\": \"CM\"}]},{\"domain\":\"display-city-sc.media.example\",\"ips\":[{\"ip\":\"203.0.113.13\",\"weight\":1,\"zone\":\"08\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.14\",\"weight\":1,\"zone\":\"18\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.15\",\"weight\":1,\"zone\":\"08\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.16\",\"weight\":1,\"zone\":\"21\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.17\",\"weight\":1,\"zone\":\"24\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.18\",\"weight\":1,\"zone\":\"04\",\"isp\":\"CT\"}]},{\"domain\":\"common.media.example\",\"ips\":[{\"ip\":\"203.0.113.1\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.2\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.19\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.20\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.5\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.6\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"}]},{\"domain\":\"play.media.example\",\"ips\":[{\"ip\":\"203.0.113.1\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.2\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.20\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.19\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.21\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.5\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"}]},{\"domain\":\"program.media.example\",\"ips\":[{\"ip\":\"203.0.113.1\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.22\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.4\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.20\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.5\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.6\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"}]},{\"domain\":\"a.media.example\",\"ips\":[{\"ip\":\"203.0.113.23\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"}]},{\"domain\":\"recommend-dy.media.example\",\"ips\":[{\"ip\":\"203.0.113.1\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.24\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.20\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.3\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.25\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.6\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"}]},{\"domain\":\"app-sc.media.example\",\"ips\":[{\"ip\":\"203.0.113.26\",\"weight\":1,\"zone\":\"13\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.27\",\"weight\":1,\"zone\":\"14\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.28\",\"weight\":1,\"zone\":\"17\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.29\",\"weight\":1,\"zone\":\"17\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.17\",\"weight\":1,\"zone\":\"24\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.30\",\"weight\":1,\"zone\":\"08\",\"isp\":\"CT\"}]},{\"domain\":\"program-sc.media.example\",\"ips\":[{\"ip\":\"203.0.113.31\",\"weight\":1,\"zone\":\"27\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.32\",\"weight\":1,\"zone\":\"27\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.28\",\"weight\":1,\"zone\":\"17\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.29\",\"weight\":1,\"zone\":\"17\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.33\",\"weight\":1,\"zone\":\"23\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.34\",\"weight\":1,\"zone\":\"01\",\"isp\":\"CT\"}]},{\"domain\":\"v.media.example\",\"ips\":[{\"ip\":\"203.0.113.1\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.2\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.19\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.20\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.5\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.21\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"}]},{\"domain\":\"vms-sc.media.example\",\"ips\":[{\"ip\":\"203.0.113.31\",\"weight\":1,\"zone\":\"27\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.32\",\"weight\":1,\"zone\":\"27\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.28\",\"weight\":1,\"zone\":\"17\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.29\",\"weight\":1,\"zone\":\"17\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.35\",\"weight\":1,\"zone\":\"20\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.30\",\"weight\":1,\"zone\":\"08\",\"isp\":\"CT\"}]},{\"domain\":\"live.media.example\",\"ips\":[{\"ip\":\"203.0.113.1\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.2\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.20\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.3\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.36\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.6\",\"weight\":1,\"zone\":\"11\",\"isp\":\"CT\"}]},{\"domain\":\"display-sc.media.example\",\"ips\":[{\"ip\":\"203.0.113.31\",\"weight\":1,\"zone\":\"27\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.32\",\"weight\":1,\"zone\":\"27\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.37\",\"weight\":1,\"zone\":\"17\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.38\",\"weight\":1,\"zone\":\"08\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.30\",\"weight\":1,\"zone\":\"08\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.35\",\"weight\":1,\"zone\":\"20\",\"isp\":\"CT\"}]},{\"domain\":\"display-h5-sc.media.example\",\"ips\":[{\"ip\":\"203.0.113.27\",\"weight\":1,\"zone\":\"14\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.31\",\"weight\":1,\"zone\":\"27\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.37\",\"weight\":1,\"zone\":\"17\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.38\",\"weight\":1,\"zone\":\"08\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.35\",\"weight\":1,\"zone\":\"20\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.30\",\"weight\":1,\"zone\":\"08\",\"isp\":\"CT\"}]},{\"domain\":\"common-sc.media.example\",\"ips\":[{\"ip\":\"203.0.113.39\",\"weight\":1,\"zone\":\"01\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.31\",\"weight\":1,\"zone\":\"27\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.29\",\"weight\":1,\"zone\":\"17\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.37\",\"weight\":1,\"zone\":\"17\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.35\",\"weight\":1,\"zone\":\"19\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.30\",\"weight\":1,\"zone\":\"08\",\"isp\":\"CT\"}]},{\"domain\":\"fs-sc.media.example\",\"ips\":[{\"ip\":\"203.0.113.40\",\"weight\":1,\"zone\":\"25\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.41\",\"weight\":1,\"zone\":\"08\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.42\",\"weight\":1,\"zone\":\"15\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.15\",\"weight\":1,\"zone\":\"08\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.43\",\"weight\":1,\"zone\":\"20\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.14\",\"weight\":1,\"zone\":\"18\",\"isp\":\"CM\"}]},{\"domain\":\"fs2-sc.media.example\",\"ips\":[{\"ip\":\"203.0.113.44\",\"weight\":1,\"zone\":\"20\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.45\",\"weight\":1,\"zone\":\"20\",\"isp\":\"CT\"},{\"ip\":\"203.0.113.46\",\"weight\":1,\"zone\":\"10\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.47\",\"weight\":1,\"zone\":\"10\",\"isp\":\"CU\"},{\"ip\":\"203.0.113.48\",\"weight\":1,\"zone\":\"10\",\"isp\":\"CM\"},{\"ip\":\"203.0.113.49\",\"weight\":1,\"zone\":\"10\",\"isp\":\"CM\"}]}]";

    /**
     * Fills the entry list from DEFAULT_CONFIG, but only when DZNetConfigSwitch allows local IP
     * config; otherwise the list is left untouched. Parse failures are printed and swallowed.
     */
    private void loadDefault() {
        try {
            if (DZNetConfigSwitch.getInstance().isUseLocalIPConfig()) {
                List<DnsConfigBean> defaultBeans = (List<DnsConfigBean>) JsonUtil.fromJson(DEFAULT_CONFIG,
                        new TypeToken<List<DnsConfigBean>>() {
                        }.getType());
                // This monitor is reentrant, and initConfig calls this method while already
                // holding both mDnsConfigList and mSortDnsMap.
                synchronized (mDnsConfigList) {
                    mDnsConfigList.clear();
                    mDnsConfigList.addAll(defaultBeans);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds mSortDnsMap when a rebuild is forced or when either code differs from the last
     * build; otherwise it does nothing. The province code only decides whether a rebuild happens,
     * and no entry's zone is ever compared. count caps the addresses per domain.
     */
    private void initConfig(int count, String carriageCode, String provinceCode) {
        synchronized (mDnsConfigList) {
        synchronized (mSortDnsMap) {
            try {
                if (mNeedRebuild || !TextUtils.equals(carriageCode, mIsp) || !TextUtils.equals(provinceCode, mZone)) {
                    mNeedRebuild = false;
                    // The codes are recorded before the list is checked. If no entries can be
                    // found, the old map stays and is not rebuilt until a code changes or new
                    // config arrives.
                    mIsp = carriageCode;
                    mZone = provinceCode;
                    if (mDnsConfigList.isEmpty()) {
                        // After real config has been received, the embedded table is used through
                        // loadDefault; before that, DefaultDnsConfig mode 2 is used.
                        if (mIsReady) {
                            loadDefault();
                        } else {
                            mDnsConfigList.addAll(DefaultDnsConfig.getInstance(2).getDnsConfigList());
                        }
                    }
                    if (mDnsConfigList.isEmpty()) {
                        return;
                    }
                    // The map is cleared only once the list is known to be non-empty, so an empty
                    // fallback never wipes the last built map.
                    mSortDnsMap.clear();
                    for (DnsConfigBean dnsConfigBean : mDnsConfigList) {
                        if (dnsConfigBean == null) {
                            continue;
                        }
                        // A per-entry try keeps one malformed entry from stopping the rest; an
                        // entry that throws just gets no key, or keeps none after the clear.
                        try {
                            if (dnsConfigBean.getIps() == null || TextUtils.isEmpty(dnsConfigBean.getDomain()) || dnsConfigBean.getIps().isEmpty()) {
                                continue;
                            }
                            // Keep only the IPs of the current carrier
                            List<DnsConfigBean.Ips> carriageCodeIps = new ArrayList<>();
                            List<String> sortIpList = new ArrayList<>();
                            for (DnsConfigBean.Ips ips : dnsConfigBean.getIps()) {
                                // TextUtils.equals is null-safe, so a null carrier code matches
                                // only IPs whose isp is null. Example: carrier "CU" on an entry
                                // with two CU IPs among six keeps those two.
                                if (ips != null && TextUtils.equals(ips.getIsp(), carriageCode)) {
                                    carriageCodeIps.add(ips);
                                }
                            }
                            // No IP of this carrier: use all of them
                            if (carriageCodeIps.isEmpty()) {
                                // Example: an entry whose only IP belongs to another carrier keeps
                                // that one IP. Null items can enter here; getWeight counts them as
                                // 0 and they are dropped when the strings are collected.
                                carriageCodeIps.addAll(dnsConfigBean.getIps());
                            }
                            // Caps the sort input at the first 20 IPs in config order, which also
                            // bounds the recursion depth of quickSort.
                            if (carriageCodeIps.size() > 20) {
                                carriageCodeIps = carriageCodeIps.subList(0, 20);
                            }
                            // Order by weight
                            quickSort(carriageCodeIps, 0, carriageCodeIps.size() - 1);
                            // Keeps at most count (MAX_SIZE) addresses.
                            if (carriageCodeIps.size() >= count) {
                                // After the ascending sort this keeps the lowest weights; subList
                                // is a view over the sorted list.
                                carriageCodeIps = carriageCodeIps.subList(0, count);
                            }
                            // Null items are skipped here, so a domain can end up with fewer than
                            // count addresses.
                            for (DnsConfigBean.Ips ips : carriageCodeIps) {
                                if (ips != null) {
                                    sortIpList.add(ips.getIp());
                                }
                            }
                            // The addresses stay in sorted order. The map key is the domain string
                            // exactly as configured, so a host passed to getAllByName must equal
                            // it exactly to be found.
                            InetAddress[] inetAddresses = DnsUtil.convertInetAddress(dnsConfigBean.getDomain(), sortIpList);
                            mSortDnsMap.put(dnsConfigBean.getDomain(), inetAddresses);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        }
    }

    // Sorts the list in place by ascending weight
    private void quickSort(List<DnsConfigBean.Ips> list, int start, int end) {
        // The partition moves items into a hole. From the right it moves the next item no heavier
        // than the pivot into slot i; from the left it moves the next heavier item into slot j.
        // Items equal to the pivot end up on its left.
        if (start < end) {
            // The first element is the pivot
            DnsConfigBean.Ips tmp = list.get(start);
            long weight = getWeight(tmp);
            int i = start, j = end;
            while (i < j) {
                while (i < j && getWeight(list.get(j)) > weight) {
                    j--;
                }
                list.set(i, list.get(j));
                while (i < j && getWeight(list.get(i)) <= weight) {
                    i++;
                }
                list.set(j, list.get(i));
            }
            // The pivot lands where i and j met. Example: weights [2,3,1] with pivot 2: the 1
            // moves to slot 0, the 3 moves to slot 2, and the pivot fills slot 1, giving [1,2,3].
            // The sort is not stable: equal weights [a,b,c] come out as [b,c,a].
            list.set(i, tmp);
            // Recurses on each side of the pivot's final slot. On already ascending input the
            // depth grows with the list size, which is at most 20 here.
            quickSort(list, start, i - 1);
            quickSort(list, i + 1, end);
        }
    }

    /**
     * A null item counts as weight 0, so it sorts with the other weight-0 entries instead of
     * throwing.
     */
    private int getWeight(DnsConfigBean.Ips ips) {
        if (ips == null) {
            return 0;
        }
        return ips.getWeight();
    }
}
