/*
 * Keeps three process-wide host tables: a service-key table of base URLs, a path-prefix table that
 * sends static-cache paths to their own domains, and a bare-host table of CDN URLs. Each table
 * starts from built-in defaults and is then overlaid or replaced with maps that callers pass in.
 * The key table and the path table get their defaults only when the matching DZNetConfigSwitch
 * flag is on. The path table is filled lazily on first read or by initStaticHostMap, which also
 * rebuilds the CDN table from the same input, and mergeStaticHostMap later folds all of one
 * service's prefixes into a single entry. Readers of the path and CDN tables get copies, while
 * getHostsMapping hands out the live key table.
 */
package com.valrerex.capability.mgkit;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static registry of three host tables: service key to base URL (hostsMapping), path prefix to
 * static-cache domain (hostsStaticMapping), and bare host to full URL (hostsCdnMapping). The
 * static table is guarded by lock and the CDN table by the class monitor; hostsMapping is read and
 * written without synchronization.
 */
public class GrayHostConstants {
    public static final String GRAYHOST_DATA_KEY_FOR_USE = "grayhost_data_key_for_use";
    public static final String GRAYHOST_DATA_KEY_FOR_SAVE = "grayhost_data_key_for_save";
    public static final String STATICHOST_DATA_KEY_FOR_USE = "statichost_data_key_for_use";
    public static final String STATICHOST_DATA_KEY_FOR_SAVE = "statichost_data_key_for_save";
    public static final String GrayHost_DISPLAY = "display";
    public static final String GrayHost_DISPLAY_VALUE = "https://display.videohub.example";
    public static final String GrayHost_PLAYURL = "playurl";
    public static final String GrayHost_PLAYURL_VALUE = "https://play.videohub.example";
    public static final String GrayHost_LIVE = "live";
    public static final String GrayHost_LIVE_VALUE = "http://live.videohub.example";
    public static final String GrayHost_SEARCH = "search";
    public static final String GrayHost_SEARCH_VALUE = "https://jadeite.searchhub.example";
    public static final String GrayHost_PROGRAM = "program";
    public static final String GrayHost_PROGRAM_VALUE = "https://program.videohub.example";
    public static final String GrayHost_VMS_WORLD_CUP = "vms-worldcup";
    public static final String GrayHost_VMS_WORLD_CUP_VALUE = "https://v.videohub.example";
    public static final String GrayHost_VMS_WORLD_CUP_USER_DATA = "vms-worldcup-userdata";
    public static final String GrayHost_VMS_WORLD_CUP_USER_DATA_VALUE = "https://v.videohub.example";
    public static final String GrayHost_APP_MANAGEMENT = "app-management";
    public static final String GrayHost_APP_MANAGEMENT_VALUE = "https://common.videohub.example";
    public static final String GrayHost_COMMON = "common";
    public static final String GrayHost_COMMON_VALUE = "https://common.videohub.example";
    /**
     * Has no value constant of its own; initHostMap points it at the play URL.
     */
    public static final String GrayHost_PUGC_PLAYURL = "pugc-playurl";
    public static final String GrayHost_VMS_MATCH = "vms-match";
    public static final String GrayHost_VMS_MATCH_VALUE = "https://v.videohub.example";
    public static final String GrayHost_CHAT_LBS = "chatlbs";
    public static final String GrayHost_CHAT_LBS_VALUE = "https://v.videohub.example";
    public static final String GrayHost_SERVER_VERSION = "menhuVersion";

    /**
     * Filled by initHostMap, put and the update methods, and handed out uncopied by
     * getHostsMapping, so callers share this one instance.
     */
    private final static HashMap<String, String> hostsMapping = new HashMap<>();
    /**
     * An empty table means "not loaded yet": getHostsStaticMapping loads the defaults when it
     * finds it empty, and mergeStaticHostMap does nothing while it is empty. Default keys are path
     * prefixes without a leading slash.
     */
    private final static HashMap<String, String> hostsStaticMapping = new HashMap<>();
    private final static HashMap<String, String> hostsCdnMapping = new HashMap<>();
    /**
     * Held wherever the path table or its defaults are filled, cleared, merged or copied.
     */
    private static final Object lock = new Object();



    /**
     * Seeds the key table with twelve built-in service URLs, then overlays each caller entry whose
     * key and value are both non-empty. A caller can therefore replace a default but cannot blank
     * it. The table is not cleared first, so entries placed earlier by put or upDateHostMapping
     * survive unless they are overwritten. An exception while iterating is printed, and the
     * entries copied before it stay in place.
     */
    public static void initHostMap(HashMap<String, String> hostConfigMap){
        //如果没开关直接返回
        if (!DZNetConfigSwitch.getInstance().isUseLocalHostConfig()) {
            // With the flag off not even the defaults are written, so getHost finds only what
            // other methods have put.
            return;
        }
        //添加默认值
        hostsMapping.put(GrayHost_DISPLAY, GrayHost_DISPLAY_VALUE);
        hostsMapping.put(GrayHost_PLAYURL, GrayHost_PLAYURL_VALUE);
        hostsMapping.put(GrayHost_LIVE, GrayHost_LIVE_VALUE);
        hostsMapping.put(GrayHost_SEARCH, GrayHost_SEARCH_VALUE);
        hostsMapping.put(GrayHost_PROGRAM, GrayHost_PROGRAM_VALUE);
        hostsMapping.put(GrayHost_VMS_WORLD_CUP, GrayHost_VMS_WORLD_CUP_VALUE);
        hostsMapping.put(GrayHost_VMS_MATCH, GrayHost_VMS_MATCH_VALUE);
        hostsMapping.put(GrayHost_CHAT_LBS, GrayHost_CHAT_LBS_VALUE);
        hostsMapping.put(GrayHost_VMS_WORLD_CUP_USER_DATA, GrayHost_VMS_WORLD_CUP_USER_DATA_VALUE);
        hostsMapping.put(GrayHost_APP_MANAGEMENT, GrayHost_APP_MANAGEMENT_VALUE);
        hostsMapping.put(GrayHost_COMMON, GrayHost_COMMON_VALUE);
        hostsMapping.put(GrayHost_PUGC_PLAYURL, GrayHost_PLAYURL_VALUE);
        if (hostConfigMap != null ) {
            try {
                Iterator<Map.Entry<String, String>> iterator = hostConfigMap.entrySet().iterator();
                Map.Entry<String, String> host = null;
                while (iterator.hasNext()) {
                    host = iterator.next();
                    String key = host.getKey();
                    String value = host.getValue();
                    // Example: {"search": ""} is skipped and the default search URL stays;
                    // {"search": "A"} replaces it with A.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value) ) {
                        hostsMapping.put(key, value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the live table, not a copy. A caller's edits are seen by getHost, and no lock covers
     * concurrent use.
     */
    public static HashMap<String, String> getHostsMapping(){
        return hostsMapping;
    }

    /**
     * Double-checked lazy load: the size test outside lock avoids locking once the table is
     * filled, and the repeat inside lock stops two threads from both loading. If the static-host
     * flag is off and initStaticHostMap has added nothing, the table stays empty, so every call
     * takes the lock and tries again. The copy is taken under lock, so later rebuilds or merges do
     * not alter a map already returned.
     */
    public static HashMap<String, String> getHostsStaticMapping() {
        if (hostsStaticMapping.size() <= 0) {
            synchronized (lock) {// lazy loading并且线程安全
                if (hostsStaticMapping.size() <= 0) {
                    initDefaultHostsStaticMapping();
                    // The field is final, so it is filled with putAll; the defaults map is kept so
                    // initStaticHostMap can reuse it.
                    hostsStaticMapping.putAll(defaulthostsStaticMapping);
                }
            }
        }
        synchronized (lock) {
            return new HashMap<>(hostsStaticMapping);
        }
    }

    /**
     * Synchronized on the class, the same monitor initCdnHostMap holds, so the copy is never taken
     * between that method's clear and refill.
     */
    public static synchronized HashMap<String, String> getHostsCdnMapping(){
        return new HashMap<>(hostsCdnMapping);
    }

    /**
     * Looks the key up case-sensitively. For the display key, matched ignoring case, it returns
     * the built-in display URL whenever the table holds any non-empty value, so a display override
     * never comes back through this method. A missing or empty entry is returned unchanged. A null
     * key with no entry gives null, because the emptiness test short-circuits before
     * equalsIgnoreCase.
     */
    public static String getHost(String key){
        String host = hostsMapping.get(key);
        // Example: with "display" mapped to A, getHost("display") returns GrayHost_DISPLAY_VALUE,
        // not A; with the key absent it returns null.
        if (!TextUtils.isEmpty(host) && key.equalsIgnoreCase(GrayHostConstants.GrayHost_DISPLAY)){
            host = GrayHostConstants.GrayHost_DISPLAY_VALUE;
        }
        return host;
    }

    /**
     * Writes straight into the key table without the non-empty checks initHostMap applies, so null
     * or empty values can be stored and getHost returns them unchanged.
     */
    public static void put(String k, String v){
        hostsMapping.put(k, v);
    }

    /**
     * Replaces the whole key table: defaults seeded by initHostMap are gone unless hosts repeats
     * them. Between clear and putAll the table is empty, and no lock hides that from other
     * threads.
     */
    public static void upDateHostMapping(Map<String, String> hosts){
        hostsMapping.clear();
        hostsMapping.putAll(hosts);
    }
    /**
     * Overlays hosts onto the key table. A key already present takes the new value, and unlike
     * initHostMap, empty values are copied too.
     */
    public static void upDateHostMappingIfWithout(Map<String, String> hosts){
        hostsMapping.putAll(hosts);
    }

    /**
     * Empties only the key table; the path and CDN tables keep their contents.
     */
    public static void clear(){
        hostsMapping.clear();
    }

    /**
     * Built-in path-prefix defaults: local config file entries first, then every prefix from
     * spHosts. Only filled while lock is held and never cleared, so each initStaticHostMap call
     * reuses it. It stays empty while the static-host flag is off, which makes its callers try to
     * build it again.
     */
    private static final HashMap<String, String> defaulthostsStaticMapping = new HashMap<>();

    /**
     * Both callers hold lock while this runs. It only adds to the defaults, which is why they call
     * it only when the map is empty.
     */
    private static void initDefaultHostsStaticMapping(){
        if (!DZNetConfigSwitch.getInstance().isUseLocalStaticHostConfig()) {
            return; // 若开关关闭，则不注册默认配置
        }
        try {
            // 挨个从本地配置中获取内容
            Map<String, String> gotLocalConfig = GrayConstantsUtil.INSTANCE.getHostMappingFromLocalConfigFile();
            // Config file entries go in first, so a prefix that spHosts also lists ends up with
            // the spHosts domain.
            if (gotLocalConfig != null && gotLocalConfig.size() > 0) {
                defaulthostsStaticMapping.putAll(gotLocalConfig);
            }
            // The whole string is parsed here before any group is read, so a parse failure adds
            // none of its prefixes but keeps the config file entries already copied. Exception
            // types other than JSONException are not caught and reach the caller.
            JSONArray jsonArray = new JSONArray(spHosts);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.optJSONObject(i);
                if (obj != null) {
                    JSONArray uris = obj.optJSONArray("urls");
                    // Groups without a urls array or with an empty domain are skipped; domainBak
                    // is never read.
                    if (uris == null || TextUtils.isEmpty(obj.optString("domain"))) {
                        continue;
                    }
                    for (int j = 0; j < uris.length(); j++) {
                        String path = uris.optString(j);
                        if (path != null) {
                            // Only one leading slash is removed. Example: "/display/v3/static/" in
                            // the first group becomes key "display/v3/static/", mapped to that
                            // group's display-sc domain.
                            if (path.startsWith("/")) {
                                path = path.substring(1);
                            }
                            // Each prefix is its own key, so the last group that lists a prefix
                            // decides its domain. "app-management/staticcache/" appears under
                            // app-sc and again under v1-sc, so v1-sc wins.
                            defaulthostsStaticMapping.put(path, obj.optString("domain"));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the path table from scratch under lock: first the defaults (built now if still
     * empty), then every caller entry with non-empty key and value. getHostsStaticMapping
     * therefore never copies a half-built table. Prefixes merged earlier by mergeStaticHostMap are
     * lost. A null map leaves only the defaults here, and initCdnHostMap then adds its six
     * built-in hosts.
     */
    public static void initStaticHostMap(Map<String, String> hostConfigMap){
        synchronized (lock) {
            if (defaulthostsStaticMapping==null||defaulthostsStaticMapping.size()==0) {
                initDefaultHostsStaticMapping();
            }
            if (hostsStaticMapping!=null) {
                hostsStaticMapping.clear();
                hostsStaticMapping.putAll(defaulthostsStaticMapping);
            }
            if (hostConfigMap != null ) {
                try {
                    Iterator<Map.Entry<String, String>> iterator = hostConfigMap.entrySet().iterator();
                    Map.Entry<String, String> host = null;
                    while (iterator.hasNext()) {
                        host = iterator.next();
                        String key = host.getKey();
                        String value = host.getValue();
                        // Example: {"display/v3/static/": "A"} replaces the default domain for
                        // that prefix. An entry with an empty value is ignored rather than
                        // removing the prefix.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value) ) {
                            hostsStaticMapping.put(key, value);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs outside the lock; the CDN table is guarded by the class monitor.
        initCdnHostMap(hostConfigMap);
    }

    /**
     * Does nothing until getHostsStaticMapping or initStaticHostMap has filled the path table, and
     * that size check runs before lock is taken. For each caller entry it first deletes every
     * prefix whose first path segment equals the entry key. Then, if key and value are non-empty,
     * it adds the key with a trailing slash mapped to the value, so many prefixes of one service
     * collapse into one.
     */
    public static void mergeStaticHostMap(Map<String, String> hostConfigMap) {
        if (hostsStaticMapping.size() > 0) {
            synchronized (lock) {
                if (hostConfigMap != null) {
                    try {
                        Iterator<Map.Entry<String, String>> iterator = hostConfigMap.entrySet().iterator();
                        Map.Entry<String, String> host = null;
                        while (iterator.hasNext()) {
                            host = iterator.next();
                            String key = host.getKey();
                            String value = host.getValue();
                            // Removal is worked out again for each caller entry, so a later entry
                            // with the same first segment removes the prefix an earlier entry just
                            // added.
                            List<String> needRemove = new ArrayList<>();
                            for (Map.Entry entry : hostsStaticMapping.entrySet()) {
                                // Only keys containing a slash are candidates, and the first
                                // segment must match exactly. Example: key "vms-worldcup" removes
                                // "vms-worldcup/v3/match-details/" but keeps
                                // "vms-worldcup-userdata/pendant-share/share-data/". Key
                                // "vms-worldcup/" removes nothing, because no first segment
                                // contains a slash.
                                if (entry != null && entry.getKey() != null && ((String) entry.getKey()).contains("/") && TextUtils.equals(key, ((String) entry.getKey()).split("/")[0])) {
                                    needRemove.add((String) entry.getKey());
                                }
                            }
                            // Keys are collected first and removed after the loop, because
                            // removing from a HashMap while iterating its entry set throws
                            // ConcurrentModificationException.
                            if (needRemove.size() > 0) {
                                for (String k: needRemove) {
                                    hostsStaticMapping.remove(k);
                                }
                            }
                            // Deletion has already happened, so an entry with an empty value
                            // strips a service's prefixes without adding a replacement.
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value) ) {
                                // Example: {"display": "A"} leaves "display/" mapped to A in place
                                // of all the display/... defaults. A key already ending in a slash
                                // is used unchanged.
                                hostsStaticMapping.put(key.endsWith("/") ? key : (key + "/"), value);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Guarded by the class monitor, the same one getHostsCdnMapping holds. A null map adds the six
     * built-in hosts without clearing anything. A non-null map, even an empty one, clears the
     * table and rebuilds it from the map's values only; its keys are ignored.
     */
    public static synchronized void initCdnHostMap(Map<String, String> hostConfigMap) {
        if (hostConfigMap == null) {
            hostsCdnMapping.put("display-sc.videohub.example", "https://display-sc.videohub.example");
            hostsCdnMapping.put("program-sc.videohub.example", "https://program-sc.videohub.example");
            hostsCdnMapping.put("vms-sc.videohub.example", "https://vms-sc.videohub.example");
            hostsCdnMapping.put("app-sc.videohub.example", "https://app-sc.videohub.example");
            hostsCdnMapping.put("common-sc.videohub.example", "https://common-sc.videohub.example");
            hostsCdnMapping.put("recommend-dy.videohub.example", "https://recommend-dy.videohub.example");
        }
        if (hostConfigMap != null) {
            try {
                // Clearing happens before the loop, so an exception part way leaves only the
                // entries added so far, and the built-in six are not restored.
                hostsCdnMapping.clear();
                Iterator<Map.Entry<String, String>> iterator = hostConfigMap.entrySet().iterator();
                Map.Entry<String, String> host = null;
                while (iterator.hasNext()) {
                    host = iterator.next();
                    String value = host.getValue();
                    if (!TextUtils.isEmpty(value)) {
                        String[] domainName = value.split("//");
                        if (domainName.length == 2) {
                            if (!TextUtils.isEmpty(domainName[1])) {
                                hostsCdnMapping.put(domainName[1].replace("/", ""), value);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Built-in static-cache routing as a JSON array: each object names a domain and the path
     * prefixes sent to it. Some domains, such as v0-sc and common-sc, appear in several objects,
     * and their prefixes all map to the same domain string.
     */
    private static final String spHosts = "[\n" +
            "{\n" +
            "\"domain\":\"https://display-sc.videohub.example\",\n" +
            "\"urls\":[\n" +
            "\"/display/v3/all/static/\",\n" +
            "\"/display/v3/static/\",\n" +
            "\"/display/v4/static/\",\n" +
            "\"/display/v1/layout/pages/\",\n" +
            "\"/display/v1/data/groups/\",\n" +
            "\"/display/v1/data/comps/" +
            "\"],\n" +
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://program-sc.videohub.example\",\n" +
            "\"urls\":[\n" +
            "\"/display/v3/graph-data/\",\n" +
            "\"/display/v3/datavo/\",\n" +
            "\"/live/v2/\",\"/live/v3/\"],\n" +
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://vms-sc.videohub.example\",\n" +
            "\"urls\":[\"/pushlbs/phone/msg/\",\n" +
            "\"/chatroom-review/v2/staticcache/\",\n" +
            "\"/cb-server/staticcache/\",\n"+
            "\"/gk_new/staticcache/\",\n"+
            "\"/chatcache/\"],\n"+
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://app-sc.videohub.example\",\n" +
            "\"urls\":[" +
            "\"/ability/v2/member-rights/\",\n"+
            "\"/interaction-room/v1/staticcache/hotwords/\",\n"+
            "\"/mgift/v1/staticcache/\",\n"+
            "\"/app-management/v1/staticcache/\",\n"+
            "\"/app-management/v2/staticcache/\",\n"+
            "\"/app-management/v3/staticcache/\",\n"+
            "\"/app-management/v1/resolution/staticcache/\",\n"+
            "\"/app-management/v1/apps-info/staticcache/\",\n"+
            "\"/app-management/v1/barrage/staticcache/\",\n"+
            "\"/app-management/v1/charRecoSwitch/staticcache/\",\n"+
            "\"/app-management/v1/corner-mark/staticcache/\",\n" +
            "\"/app-management/product-package/page-list/\",\n" +
            "\"/app-management/v1/universal-link/disable/list/\",\n" +
            "\"/app-management/useTicketConfig/staticcache/findConfig/\",\n" +

            "\"/vms-worldcup/v3/match-details/\",\n"+
            "\"/vms-worldcup/v5/program/hot-match-list/\",\n"+
            "\"/vms-worldcup/v1/share/box/posterShare/\",\n"+
            "\"/vms-worldcup/match/balltypedata\",\n"+
            "\"/vms-worldcup/v4/msg/findPreMsg/\",\n"+
            "\"/vms-worldcup/v4/msg/findPreTopic/\",\n"+

            "\"/vms-worldcup/v1/activity/live-list/\",\n"+
            "\"/vms-worldcup/season-data/statistic/\",\n"+
            "\"/vms-worldcup/season-data/sum-attack/\",\n"+
            "\"/vms-worldcup/season-data/sum-defend/\",\n"+
            "\"/vms-worldcup/season-data/basic-data/\",\n"+
            "\"/vms-worldcup/season-data/field-average-data/\",\n"+
            "\"/vms-worldcup/team-data/selectable/\",\n"+
            "\"/vms-worldcup/team-data/team-detail/\",\n"+
            "\"/vms-worldcup/team-data/team-player-list/\",\n"+
            "\"/vms-worldcup/v2/program/match-list/\",\n"+
            "\"/vms-worldcup/v2/program/team-program-list/\",\n"+
            "\"/vms-worldcup/v3/program/recommend/\",\n"+
            "\"/vms-worldcup/v2/program/pandent-list/\",\n"+
            "\"/vms-worldcup/v2/program/explanation-list/\",\n"+
            "\"/vms-worldcup/v2/basic-data/living-view-list/\",\n"+
            "\"/vms-worldcup/v1/olympic/nation/match-list/\",\n"+
            "\"/vms-worldcup/v1/olympic/project/match-list/\",\n"+
            "\"/vms-worldcup/v1/olympic/live/project/match-list/\",\n"+
            "\"/vms-worldcup/v1/olympic/live/nation/match-list/\",\n"+
            "\"/vms-worldcup/landscapeData/battleArray/\",\n"+
            "\"/vms-worldcup/pendant-share/share-data-new/\",\n"+
            "\"/vms-worldcup/basicData/getBasicData/\",\n"+
            "\"/vms-worldcup/v3/basic-data/all-view-list/\",\n"+

            "\"/vms-worldcup/competition-rank/team-scoreboard/\",\n"+
            "\"/vms-worldcup/competition-rank/team-season-rank/\",\n"+
            "\"/vms-worldcup/competition-rank/player-season-rank/\",\n"+
            "\"/vms-worldcup/competition-detail/scoreboard/\",\n"+
            "\"/vms-worldcup/competition-detail/board-data/\",\n"+
            "\"/vms-worldcup/competition-detail/match-datas/\",\n"+
            "\"/vms-worldcup/competition-detail/match-lately-datas/\",\n"+
            "\"/vms-worldcup/competition-detail/marksman/\",\n"+
            "\"/vms-worldcup/competition-detail/pass-billboard/\",\n"+
            "\"/vms-worldcup/competition-detail/clearances-billboard/\",\n"+
            "\"/vms-worldcup/competition-information/match-base/\",\n"+
            "\"/vms-worldcup/competition-information/player-data/\",\n"+
            "\"/vms-worldcup/competition-information/player-info/\",\n"+
            "\"/vms-worldcup/competition-information/match-event/\",\n"+
            "\"/vms-worldcup/competition-information/team-players/\",\n"+
            "\"/vms-worldcup/v2/competition-information/match-base/\",\n"+
            "\"/vms-worldcup/competition-information/expertForecast/\",\n"+
            "\"/vms-worldcup/competition-information/competition-calendar/\",\n"+
            "\"/vms-worldcup/pendantcommon/wcPendantCommon/getCommonPics/\",\n"+

            "\"/vms-worldcup-userdata/pendant-share/share-data/\",\n"+
            "\"/vms-worldcup-userdata/landscapeData/battleArray/\",\n"+
            "\"/vms-worldcup-userdata/competition-information/match-base/\",\n"+
            "\"/vms-worldcup/v3/program/hot-match-list/\",\n"+

            "\"/app-management/v4/staticcache/\",\n"+
            "\"/vms-worldcup/v2/activity/live-list/\",\n"+
            "\"/vms-worldcup/v6/pendant-share/share-data/\",\n"+

            "\"/pushlbs/httpdns/\",\n"+
            "\"/httpdns/\",\n"+
            "\"/oes-sport-static/30/\",\n"+
            "\"/strategy-platform-client/v1/staticcache/\",\n"+
            "\"/app-management/staticcache/\",\n"+
            "\"/chat-lbs/chatroom/staticcache/\",\n"+
            "\"/oes-sport-static/300/\",\n"+
            "\"/push-lbs/pushlbs/v1/staticcache/getRegions\",\n"+
            "\"/common/v1/\"" +
            "],\n"+
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://common-sc.videohub.example\",\n" +
            "\"urls\":[\"/task/v6/taskList/\",\n"+
            "\"/live_barrage/barrage/list/\",\n"+
            "\"/private/social/guess/getGuessGameByRelateId/\",\n"+
            "\"/private/social/guess/getGuessGameByIds/\",\n"+
            "\"/private/socialNew/vote/getVoteConfigBaseInfo/\",\n"+
            "\"/private/social/guess/getGuessCategoryList/\",\n"+
            "\"/private/social/getFanCircleListByContentId/\",\n"+
            "\"/private/social/vote/getVoteConfigBaseInfo/\",\n"+
            "\"/task/v7/task-list/\",\n"+
            "\"/private/social/getCircleContentListStatic/\",\n"+
            "\"/private/social/staticcache/\",\n"+
            "\"/oes-sport-static/seasonplayoff/\",\n"+
            "\"/videoActivity/activityList/\",\n"+
            "\"/videoActivity/staticcache/300s/\"],\n"+
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://recommend-dy.videohub.example\",\n" +
            "\"urls\":[\"/recommend/dataSource/v1/recommend/merge\"],\n"+
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://v1-sc.videohub.example\",\n" +
            "\"urls\":[\"/vms-worldcup/staticcache/\",\n"+
            "\"/app-management/staticcache/\",\n"+
            "\"/vms-worldcup/videox/staticcache/\",\n"+
            "\"/app-management/videox/staticcache/\",\n"+
            "\"/mgift/videox/staticcache/\",\n"+
            "\"/live-anchor/videox/staticcache/\",\n"+
            "\"/chat/videox/staticcache/\"],\n"+
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://v4-sc.videohub.example\",\n" +
            "\"urls\":[\"/user/staticcache/\",\n"+
            "\"/private/uic_new/staticcache/\"],\n"+
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://v0-sc.videohub.example\",\n" +
            "\"urls\":[\"/likeminded/v1/staticcache/\",\n"+
            "\"/push-lbs/pushlbs/v1/staticcache/\",\n"+
            "\"/vms-worldcup/v5/msg/findPreMsg/\",\n"+
            "\"/vms-worldcup/v6/msg/findPreMsg/\",\n"+
            "\"/display/staticcache/\",\n"+
            "\"/display/videox/staticcache/\",\n"+
            "\"/vms-livedata/\",\n"+
            "\"/vms-match/\",\n"+
            "\"/likeminded/videox/staticcache/\",\n"+
            "\"/push/videox/staticcache/\"],\n"+
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://clog.videohub.example\",\n" +
            "\"urls\":[\"/clientlog/\"],\n"+
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://v2-sc.videohub.example\",\n" +
            "\"urls\":[\"/program/staticcache/\",\n"+
            "\"/program/videox/staticcache/\",\n"+
            "\"/program/v3/\",\n"+
            "\"/program/v1/cont/assetDot-info/\",\n"+
            "\"/program/v2/cont/\",\n"+
            "\"/strategy-platform-client/videoxb/staticcache/\"]," +
            "\n"+
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://v0-sc.videohub.example\",\n" +
            "\"urls\":[\"/chatcfg/videox/staticcache/like-cfg/\"]," +
            "\n"+
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://chat.videohub.example\",\n" +
            "\"urls\":[\"/chat/videox/post\"]," +
            "\n"+
            "\"domainBak\":\"\"\n" +
            "},\n" +

            "{\n" +
            "\"domain\":\"https://v0-sc.videohub.example\",\n" +
            "\"urls\":[\"/chat/videox/staticcache/like-data\"]," +
            "\n"+
            "\"domainBak\":\"\"\n" +
            "},\n" +

             "{\n" +
             "\"domain\":\"https://common-sc.videohub.example\",\n" +
             "\"urls\":[\"/task/v7/task-info\", \n " +
             "\"/task/v7/task-list-v2\"]," +
             "\n"+
             "\"domainBak\":\"\"\n" +
             "},\n" +

            "{\n" +
            "\"domain\":\"https://v3-sc.videohub.example\",\n" +
            "\"urls\":[\"/program/v4/\"]," +
            "\n"+
            "\"domainBak\":\"\"\n" +
            "}\n" +

            "]";
}
