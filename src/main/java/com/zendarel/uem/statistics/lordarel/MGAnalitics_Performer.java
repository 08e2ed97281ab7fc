/*
 * Builds video events and sends them through EventAction_Performer.onEvent under fixed names
 * starting with "kesheng_", after checking upload switches that UploadConfig reads using the
 * shared CommonConfig2 context. Custom events are repackaged into a map with a timestamp, the
 * duration and a JSON string of the params; quality and session events pass the caller's map
 * through unchanged. setUdid also records an "addudid" event, saves the id in PrefStore under
 * "udid1" and queues a UdidTask. When a checked switch returns 0, the event is dropped with a log
 * message, and every exception is swallowed.
 */
package com.zendarel.uem.statistics.lordarel;

import android.text.TextUtils;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.task.QueueTask;
import com.zendarel.uem.task.TaskExecutor;
import com.zendarel.uem.util.PrefStore;
import com.zendarel.uem.util.UploadConfig;
import com.zendarel.uem.statistics.event.EventAction_Performer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class MGAnalitics_Performer {
	/**
	 * 上报自定义事件
	 * 
	 * @param eventName
	 *            事件名称
	 * @param params
	 *            事件参数
	 * @param du
	 *            持续时长
	 */
	public static synchronized void logCustomEvent(final String eventName,
			final Map params, final int du) {
		try {
			if (TextUtils.isEmpty(eventName) || null == params) {
				return;
			}
			final int state = new UploadConfig()
					.getDataUploadKs(CommonConfig2.getInstance().getContext());
			// Only a value of exactly 0 disables collection; any other value, including a negative
			// one, lets the event through.
			if (0 == state) {
				NpsEventStore.logMessage("ks事件数据不采集"); 
				return;
			}
			Map data = new HashMap();
			data.put("timestamp", String.valueOf(System.currentTimeMillis()));
			data.put("du", String.valueOf(du));
			data.put("eventName", eventName);
			// For params {"a":1}, eventParams becomes the string {"a":1}; an empty map leaves out
			// eventParams, but the event is still sent with timestamp, du and eventName.
			if (params.size() > 0) {
				JSONObject json = new JSONObject();
				Set<String> set = params.keySet();
				// Keys are iterated as String, so a map with non-String keys throws
				// ClassCastException here and the event is silently lost.
				for (String key : set) {
					json.put(key, params.get(key));
				}
				data.put("eventParams", json.toString());
			}
			EventAction_Performer.onEvent("kesheng_event", data,
					CommonConfig2.getInstance().getContext());
		} catch (Exception e) {
		}
	}

	/**
	 * 质量线上报
	 */
	public static synchronized void logQualityEvent(final Map params) {
		try {
			if (null == params || !params.containsKey("type")) {
				return;
			}
			final int state = new UploadConfig()
					.getDataUploadKs(CommonConfig2.getInstance().getContext());
			if (0 == state) {
				NpsEventStore.logMessage("ks事件数据不采集"); 
				return;
			}
			// Only the ks switch is checked here; unlike the session start and end events,
			// getDataUploadControl is not consulted.
			EventAction_Performer.onEvent("kesheng_quality", params,
					CommonConfig2.getInstance().getContext());
		} catch (Exception e) {
		}
	}

	/**
	 * 上报当前播放视频的结束结果
	 */
	public static synchronized void logSessionEnd(final Map params) {
		try {
			if (null == params || params.size() == 0) {
				return;
			}
			// Session end is gated twice, first by the general control switch and then by the ks
			// switch; either one returning 0 drops it.
			final boolean isCollectEvent = new UploadConfig()
					.getDataUploadControl(CommonConfig2.getInstance().getContext()) != 0;
			if (!isCollectEvent) {
				NpsEventStore.logMessage("事件数据不采集");
				return;
			}
			final int state = new UploadConfig()
					.getDataUploadKs(CommonConfig2.getInstance().getContext());
			if (0 == state) {
				NpsEventStore.logMessage("ks事件数据不采集"); 
				return;
			}
			EventAction_Performer.onEvent("kesheng_sessionEnd", params,
					CommonConfig2.getInstance().getContext());
		} catch (Exception e) {
		}
	}

	/**
	 * 上报播放视频的过程中发生的视频请求以及视频质量的报告
	 */
	public static synchronized void logSessionInfo(final Map params) {
		try {
			if (null == params || params.size() == 0) {
				return;
			}
			final boolean isCollectEvent = new UploadConfig()
					.getDataUploadControl(CommonConfig2.getInstance().getContext()) != 0;
			// Session info is gated by the control and event switches rather than the ks switch,
			// so turning off ks alone does not stop these events.
			final boolean isCollectEvent2 = new UploadConfig()
					.getDataUploadEvent(CommonConfig2.getInstance().getContext()) != 0;
			if (!isCollectEvent2 || !isCollectEvent) {
				NpsEventStore.logMessage("事件数据不采集");
				return;
			}
			EventAction_Performer.onEvent("kesheng_sessionInfo", params,
					CommonConfig2.getInstance().getContext());
		} catch (Exception e) {
		}
	}

	/**
	 * 上报当前播放视频的相关信息
	 */
	public static synchronized void logSessionStart(final Map params) {
		try {
			if (null == params || params.size() == 0) {
				return;
			}
			final boolean isCollectEvent = new UploadConfig()
					.getDataUploadControl(CommonConfig2.getInstance().getContext()) != 0;
			if (!isCollectEvent) {
				NpsEventStore.logMessage("事件数据不采集");
				return;
			}
			final int state = new UploadConfig()
					.getDataUploadKs(CommonConfig2.getInstance().getContext());
			if (0 == state) {
				NpsEventStore.logMessage("ks事件数据不采集"); 
				return;
			}
			EventAction_Performer.onEvent("kesheng_sessionStart", params,
					CommonConfig2.getInstance().getContext());
		} catch (Exception e) {
		}
	}

	/**
	 * 针对视频用户的唯一标识,通过sdk推送
	 */
	public static synchronized void setUdid(String udid) {
		try {
			if (TextUtils.isEmpty(udid)) {
				udid = "";
			}
			Map data = new HashMap();
			data.put("id", udid);
			EventAction_Performer.onEvent("addudid", data,
					CommonConfig2.getInstance().getContext());

			// The id is saved only after the event is dispatched; if onEvent throws, this save and
			// the task below are skipped.
			PrefStore.getInstance(CommonConfig2.getInstance().getContext()).putString("udid1", udid);

			// The device-info rebuild is queued on TaskExecutor after the new id has been stored.
			QueueTask task = new UdidTask();
			TaskExecutor.getInstance().addTask(task);
		} catch (Exception e) {
		}
	}
}
