package com.zendarel.uem.task.upload;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.statistics.event.EventCache;
import com.zendarel.uem.util.DeviceInfo;
import com.zendarel.uem.util.UploadConfig;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the upload body and a second JSON holding the cursor of each included section.
 */
public final class UploadPayloadBuilder {
	private static UploadPayloadBuilder instance;

	public static UploadPayloadBuilder getInstance() {
		if (instance == null) {
			synchronized (UploadPayloadBuilder.class) {
				if (instance == null) {
					instance = new UploadPayloadBuilder();
				}
			}
		}
		return instance;
	}

	private UploadPayloadBuilder() {
	}

	/**
	 * Each stored list ends with one cursor element after the records. With [a, b, t], CrashList
	 * is [a, b] and t is returned. A size of 1 means nothing to send.
	 */
	private static String appendCrashList(Context context, JSONObject ocJSONObject) {
		String sessionId = null;
		try {
			NpsEventStore.logMessage("add crash info to upload !");
			List<String> ocCrash = NpsEventStore.getInstance(context).loadRecords(909);
			if(ocCrash.size() > 1){
				JSONArray oc = new JSONArray();
				for(int i = 0; i < (ocCrash.size() - 1); i++){
					// One unparsable record throws out of the loop, so the whole section is left
					// out.
					oc.put(new JSONObject(ocCrash.get(i)));
				}
				ocJSONObject.put("CrashList", oc);
				sessionId = ocCrash.get(ocCrash.size() - 1);
			}
		} catch (Exception e) {
		}
		return sessionId;
	}

	private static void appendOcInfo(Context context, JSONObject ocJSONObject,JSONObject infoJSONObject) {
		try {
			NpsEventStore.logMessage("add open info to upload !");
			List<String> ocInfo = NpsEventStore.getInstance(context).loadRecords(202);
			if(ocInfo.size() > 1){
				JSONArray oc = new JSONArray();
				for(int i = 0; i < (ocInfo.size() - 1); i++){
					oc.put(new JSONObject(ocInfo.get(i)));
				}
				ocJSONObject.put("OCInfo", oc);
				// The cursor goes into the separate info object, not the body.
				infoJSONObject.put("ocinfo_time", ocInfo.get(ocInfo.size() - 1));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Returns null unless both crash records and device info are present. Otherwise returns {body,
	 * crash cursor}.
	 */
	public static String[] buildCrashUploadData(Context context){
		JSONObject wholeJSONObject = new JSONObject();
		String timeStr = appendCrashList(context,wholeJSONObject);
		if(TextUtils.isEmpty(timeStr)){
			return null;
		}
		
		try {
			String deviceInfo = DeviceInfo.buildDeviceInfo(context);
			wholeJSONObject.put("DevInfo", new JSONObject(deviceInfo));
		} catch (Exception e) {
		}
		
		if((!wholeJSONObject.has("DevInfo") || !wholeJSONObject.has("CrashList"))){
			return null;
		}else{
			return new String[]{wholeJSONObject.toString(), timeStr};
		}
	}
	
	/**
	 * groupType is a bit mask. 1 adds device info and 2 adds OCInfo. 4 and 8 add pages and events
	 * only when their control is 1. 32, 64, 128 and 256 add NPS sections when the NPS control is 1
	 * or 2.
	 */
	public static String[] buildUploadData(Context context,int groupType) {
		JSONObject wholeJSONObject = new JSONObject();
		JSONObject timeJSONObject = new JSONObject();
		
		if((groupType & 1) == 1){
			try {
				NpsEventStore.logMessage("add device info to upload !");
				List<String> devices = NpsEventStore.getInstance(context).loadRecords(101);
				String deviceInfo = null;
				if(devices.size() > 0){
					// The first stored device record is preferred; a fresh one is built only if
					// none is stored.
					deviceInfo = devices.get(0);
				}else{
					deviceInfo = DeviceInfo.buildDeviceInfo(context);
				}
				wholeJSONObject.put("DevInfo", new JSONObject(deviceInfo));
			} catch (Exception e) {
			}
		}
		
		if(((groupType & 2) == 2)){
			appendOcInfo(context,wholeJSONObject,timeJSONObject);
		}
		
		if(((groupType & 4) == 4) &&
				(new UploadConfig().getPageControl(context) == 1)){
			appendPageLinked(context,wholeJSONObject,timeJSONObject);
		}
		
		if(((groupType & 8) == 8) && (new UploadConfig().getEventControl(context) == 1)){
			appendEvents(context,wholeJSONObject,timeJSONObject);
		}
		
		if(((groupType & 32) == 32)){
			int npslimit = new UploadConfig().getNpsControl(context);
			if(npslimit == 1 || npslimit == 2){
				appendNpsPages(context, wholeJSONObject, timeJSONObject);
			}
		}

		if(((groupType & 64) == 64)){
			int npslimit = new UploadConfig().getNpsControl(context);
			if(npslimit == 1 || npslimit == 2){
				appendNpsEvents(context, wholeJSONObject, timeJSONObject);
			}
		}
		
		if(((groupType & 128) == 128)){
			int npslimit = new UploadConfig().getNpsControl(context);
			if(npslimit == 1 || npslimit == 2){
				appendH5Pages(context, wholeJSONObject, timeJSONObject);
			}
		}
		
		if(((groupType & 256) == 256)){
			//当有NPS事件的时候上传NPS H5事件
			int npslimit = new UploadConfig().getNpsControl(context);
			if(npslimit == 1 || npslimit == 2){
				appendH5Events(context, wholeJSONObject, timeJSONObject);
			}
		}
		
		//若设备信息为空，则该数据为垃圾数据，不再上传
		if(!wholeJSONObject.has("DevInfo")){
			return null;
		}
		
		//若每部分的数据都为空，则不再上传
		if(((groupType & 511) == 511) ? 
				(!wholeJSONObject.has("OCInfo")
						) : ((groupType & 19) == 19) ? 
								(!wholeJSONObject.has("AppInstallList")
										) : ((groupType & 15) == 15) ? 
												(!wholeJSONObject.has("Events") && !wholeJSONObject.has("PageLinked")
														) : (((groupType & 483) == 483) && 
																(!wholeJSONObject.has("NPSPages")
																		&& !wholeJSONObject.has("NPS")
																		&& !wholeJSONObject.has("H5PAGES")
																		&& !wholeJSONObject.has("H5EVENTS")
																				))){
			// Masks are tested in the order 511, 19, 15, 483, and the first full match decides.
			// For example, 511 needs OCInfo, and 15 needs Events or PageLinked. A mask matching
			// none, such as 3, is kept if DevInfo is present.
			return null;
		}else{
			// The second element is "" when no section contributed a cursor.
			return new String[]{wholeJSONObject.toString(), (timeJSONObject.length() == 0 ? "" : timeJSONObject.toString())};
		}
	}

	private static void appendPageLinked(Context context, JSONObject ocJSONObject,JSONObject infoJSONObject) {
		try {
			NpsEventStore.logMessage("add page info to upload !");
			List<String> pageInfo = NpsEventStore.getInstance(context).loadRecords(303);
			if(pageInfo.size() > 1){
				NpsEventStore.logMessage("page data size "+pageInfo.size());
				JSONArray pl = new JSONArray();
				for(int i = 0; i < (pageInfo.size() - 1); i++){
					pl.put(new JSONObject(pageInfo.get(i)));
				}
				ocJSONObject.put("PageLinked", pl);
				infoJSONObject.put("page_time", pageInfo.get(pageInfo.size() - 1));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Unlike the other sections, a bad event entry is skipped without losing the rest. A null list
	 * adds nothing.
	 */
	private static void appendEvents(Context context, JSONObject ocJSONObject,JSONObject infoJSONObject) {
		try {
			NpsEventStore.logMessage("add event info to upload !");
			List<String> eventList = null;
			eventList = EventCache.getInstance().queryEvents(context);
			if(eventList != null && (eventList.size() > 1)){
				NpsEventStore.logMessage("event data size "+eventList.size());
				JSONArray el = new JSONArray();
				for(int i = 0; i < (eventList.size() - 1); i++){
					try {
						el.put(new JSONObject(eventList.get(i)));
					} catch (Exception e) {}
				}
				
				ocJSONObject.put("Events", el);
				infoJSONObject.put("event_time", eventList.get(eventList.size() - 1));
			}
		} catch (Exception e) {
		}
	}
	
	private static void appendNpsPages(Context context,
			JSONObject ocJSONObject, JSONObject infoJSONObject) {
		try {
			NpsEventStore.logMessage("add nps page info to upload !");
			// Same trailing-cursor layout: all elements but the last are records.
			List<String> pageInfo = NpsEventStore.getInstance(context).loadPageData(81);
			if(pageInfo.size() > 1){
				NpsEventStore.logMessage(" nps page data size "+pageInfo.size());
				JSONArray pl = new JSONArray();
				for(int i = 0; i < (pageInfo.size() - 1); i++){
					pl.put(new JSONObject(pageInfo.get(i)));
				}
				ocJSONObject.put("NPSPages", pl);
				infoJSONObject.put("nps_page_time", pageInfo.get(pageInfo.size() - 1));
			}
		} catch (Exception e) {
		}	
	}
	
	private static void appendH5Pages(Context context,
			JSONObject ocJSONObject, JSONObject infoJSONObject) {
		try {
			NpsEventStore.logMessage("add nps h5 page info to upload !");
			List<String> pageInfo = NpsEventStore.getInstance(context).loadPageData(82);
			if(pageInfo.size() > 1){
				NpsEventStore.logMessage(" nps h5 page data size "+pageInfo.size());
				JSONArray pl = new JSONArray();
				for(int i = 0; i < (pageInfo.size() - 1); i++){
					pl.put(new JSONObject(pageInfo.get(i)));
				}
				ocJSONObject.put("H5PAGES", pl);
				infoJSONObject.put("nps_h5page_time", pageInfo.get(pageInfo.size() - 1));
			}
		} catch (Exception e) {
		}
		
	}

	
	private static void appendNpsEvents(Context context,
			JSONObject ocJSONObject, JSONObject infoJSONObject) {
		try {
			NpsEventStore.logMessage("add nps event info to upload !");
			List<String> pageInfo = NpsEventStore.getInstance(context).loadEventData(83);
			if(pageInfo.size() > 1){
				NpsEventStore.logMessage(" nps nps event data size "+pageInfo.size());
				JSONArray pl = new JSONArray();
				for(int i = 0; i < (pageInfo.size() - 1); i++){
					pl.put(new JSONObject(pageInfo.get(i)));
				}
				ocJSONObject.put("NPS", pl);
				infoJSONObject.put("nps_event_time", pageInfo.get(pageInfo.size() - 1));
			}
		} catch (Exception e) {
		}	
	}
	
	
	private static void appendH5Events(Context context,
			JSONObject ocJSONObject, JSONObject infoJSONObject) {
		try {
			NpsEventStore.logMessage("add nps h5 event info to upload !");
			List<String> pageInfo = NpsEventStore.getInstance(context).loadEventData(84);
			if(pageInfo.size() > 1){
				NpsEventStore.logMessage(" nps nps h5 event data size "+pageInfo.size());
				JSONArray pl = new JSONArray();
				for(int i = 0; i < (pageInfo.size() - 1); i++){
					pl.put(new JSONObject(pageInfo.get(i)));
				}
				ocJSONObject.put("H5EVENTS", pl);
				infoJSONObject.put("nps_h5evnte_time", pageInfo.get(pageInfo.size() - 1));
			}
		} catch (Exception e) {
		}	
		
	}
}
