package com.zendarel.uem.task.upload;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.comm.Constants;
import com.zendarel.uem.task.QueueTask;
import com.zendarel.uem.task.net.Callback2;
import com.zendarel.uem.task.net.ConfigStore;
import com.zendarel.uem.task.net.client.UploadExecutor;
import com.zendarel.uem.util.DeviceIdentity;
import com.zendarel.uem.util.NetworkHelper;
import com.zendarel.uem.util.PrefStore;
import com.zendarel.uem.util.TimeZoneHelper;

import org.json.JSONObject;

/**
 * Builds, encodes and posts one upload for the requestType mask. Every early exit goes through
 * callback.onError: -1 for no network or no appKey, -2 for an empty payload.
 */
public final class UploadTask extends QueueTask {
	private int requestType;
	private Callback2 callback;
	private boolean compressFlag = false;
	
	public UploadTask(Context context, int requestType,boolean compressFlag,Callback2 callback){
		super(context);
		this.requestType = requestType;
		this.callback = callback;
		this.compressFlag = compressFlag;
	}
	
	/**
	 * Returns the configured upload URL, or Constants.DEFAULT_URL when none is set.
	 */
	private static String resolveAppKey(Context context)
	{
		String url = UploadConfigStore.getInstance(context).getUploadUrl();
		return (TextUtils.isEmpty(url) ? Constants.DEFAULT_URL : url);
	}

	@Override
	public final void execute() {
		try {
			// A 100 ms pause before each upload; an interrupt only ends it early.
			Thread.sleep(100);
		} catch (Exception e) {
		}	
		
		DeviceIdentity deviceIdentity = new DeviceIdentity(resolveAppKey(context),callback, ConfigStore.POST, requestType);
		deviceIdentity.setDebug(compressFlag);
		if(!NetworkHelper.isNetworkAvailable(context)){
			NpsEventStore.logMessage("network not available ...");
			callback.onError(-1, "network not available",deviceIdentity);
			return;
		}
		
		String appKey = PrefStore.getInstance(getContext()).getString("ps","");
		// The same indexValue is used for every encodeRecord call here: appKey, data and version.
		String indexValue = NpsEventStore.md5Nullable("AES_KEY_SEED_PLACEHOLDER");

		if(!TextUtils.isEmpty(appKey)){
			appKey = NpsEventStore.encodeRecord(appKey, indexValue);
		}

		// Stops when "ps" is empty or its encoding returns null or empty.
		if (appKey == null || appKey.isEmpty())
		{
			callback.onError(-1, "appKey is null",deviceIdentity);
			return;
		}

		String[] dataGroup = UploadPayloadBuilder.getInstance().buildUploadData(getContext(),requestType);
		// "{}" means no section was added; dataGroup[1] may still be "".
		if (dataGroup == null || (dataGroup[0].equals(new JSONObject().toString()) || TextUtils.isEmpty(dataGroup[0])))
		{
			callback.onError(-2, "upload data json is empty",deviceIdentity);
			return;
		}
		
		deviceIdentity.setTimestamp(System.currentTimeMillis());
		deviceIdentity.setSessionId(dataGroup[1]);
		// The flag is true only when the body contains an AppInstallList section.
		deviceIdentity.setPayload(dataGroup[0].contains("AppInstallList"));

		NpsEventStore.logMessage("url = "+resolveAppKey(context));
		NpsEventStore.logMessage("upload data = "+dataGroup[0]);
		String data = NpsEventStore.encodeRecord(dataGroup[0], indexValue);
		
		// The encoded result is checked again, since encoding can return null or empty.
		if(data == null || (data.trim().equals(new JSONObject().toString()) || data.trim().equals("")))
		{
			callback.onError(-2, "upload data json is empty",deviceIdentity);
			return;
		}
		
		String version = NpsEventStore.encodeRecord("2.3.34", indexValue);
		deviceIdentity.putExtra("appKey", appKey);
		deviceIdentity.putExtra("timeZone",TimeZoneHelper.getTimeZoneId());
		deviceIdentity.putExtra("data",data);
		deviceIdentity.putExtra("version",version);
		
		UploadExecutor executor = new UploadExecutor(deviceIdentity);
		executor.execute();	
	}
}
