package com.zendarel.uem.task;

import android.content.Context;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.util.PrefStore;
import com.zendarel.uem.util.UploadConfig;

import java.util.UUID;

final class HotLaunchUploadTask extends QueueTask {
	private Context context;
	private OcSessionManager owner;

	HotLaunchUploadTask(OcSessionManager owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public final void execute() {
		long currentTime = System.currentTimeMillis();
		long startTime = PrefStore.getInstance(context).readLong("AppOpenTime");

		// Skips a launch within 1000 ms of the stored open. For example, an open at 5,000 and now
		// at 5,600 returns. A stored 0 never skips.
		if (startTime != 0 && (currentTime - startTime) < 1000) {
			return;
		}

		// This runs before the new session id is generated and stored.
		owner.onForegroundAppLaunched(context, false);
		String sessionId = UUID.randomUUID().toString().replace("-", "");
		CommonConfig2.getInstance().sessionId = sessionId;
		PrefStore.getInstance(context).putString("ocinfo_id", sessionId);
		// UploadPolicy is refreshed from the current UploadConfig before the launch is reported.
		int wifiControl = new UploadConfig().getWifiControl(context);
		int eventControl =  new UploadConfig().getEventControl(context);
		int pageControl =  new UploadConfig().getPageControl(context);
		int npsControl =  new UploadConfig().getNpsControl(context);
		int eventLimit =  new UploadConfig().getEventLimit(context);
		int npsEventLimit =  new UploadConfig().getNpsEventLimit(context);
		UploadPolicy.getInstance(context).update(wifiControl, eventControl,pageControl,npsControl,eventLimit,npsEventLimit);
		NpsEventStore.logMessage("热启动上传");
		PrefStore.getInstance(context).putLong("lastRecordTime", currentTime);
		// This is the value the 1000 ms check compares against on the next call.
		PrefStore.getInstance(context).putLong("AppOpenTime", currentTime);
		OcSessionManager.onForegroundAppHotLaunched(context, currentTime, sessionId,CommonConfig2.getInstance().getChannel());
	}
}
