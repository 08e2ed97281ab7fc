package com.zendarel.uem.task;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.bean.OCInfo;
import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.util.AppUtils;
import com.zendarel.uem.util.PrefStore;

import java.util.UUID;

/**
 * Records open/close timing in PrefStore and reports it. When isAppForeground is true the stored
 * span is reported and reset; otherwise the span is opened or kept alive with heartbeats.
 */
final class ForegroundCheckTask extends QueueTask {

	private Context context;
	private OcSessionManager owner;

	ForegroundCheckTask(OcSessionManager owner,Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public final void execute() throws PackageManager.NameNotFoundException {
		boolean isTopRunning = AppUtils.isAppForeground(context);
		long openTime = PrefStore.getInstance(context).getLong("AppOpenTime");
		NpsEventStore.logMessage("checkIsTopRunning " + isTopRunning + "  " + openTime);
		if (isTopRunning) {
			// Sets the flag only if it is unset. The other branch consumes it to start one new
			// session id.
			owner.reportingFlag.compareAndSet(false, true);
			// A stored 0 means no open is recorded, so there is nothing to report and the keys
			// stay unchanged.
			if (openTime != 0) {
				try {
					OCInfo ocInfo = AppUtils.buildOCInfo(context, openTime, System.currentTimeMillis());
					owner.refreshSession(context);
					AppUtils.reportOpenClose(context, ocInfo,owner.accountInfo,PrefStore.getInstance(context).getString("ocinfo_id", ""),CommonConfig2.getInstance().getChannel());
					// The keys are reset only if the report did not throw. Any exception skips the
					// reset, so the same span is reported again next time.
					PrefStore.getInstance(context).putInt("opened", 0);
					PrefStore.getInstance(context).putLong("AppOpenTime", 0);
					PrefStore.getInstance(context).putLong("lastRecordTime", 0);
					OcSessionManager.flushOcInfo(context);
				} catch (Exception e) {
				}
			}
		} else {
			long currentTime = System.currentTimeMillis();

			// compareAndSet(true, true) only tests the flag, and it is cleared below. Each time
			// the flag is set, exactly one new session id results.
			if(owner.reportingFlag.compareAndSet(true, true)){
				String sessionId = UUID.randomUUID().toString().replace("-", "");
				PrefStore.getInstance(context).putString("ocinfo_id", sessionId);
				CommonConfig2.getInstance().sessionId = sessionId;
				NpsEventStore.logMessage("热启动上传");
				OcSessionManager.onForegroundAppHotLaunched(context, currentTime, sessionId,CommonConfig2.getInstance().getChannel());
				owner.reportingFlag.compareAndSet(true, false);
			}
			
			int opened = PrefStore.getInstance(context).getInt("opened");
			// The first call after a reset only stores the open time and returns, so no heartbeat
			// is sent on that call.
			if (opened == 0) {
				PrefStore.getInstance(context).putInt("opened", 1);
				PrefStore.getInstance(context).putLong("lastRecordTime", currentTime);
				PrefStore.getInstance(context).putLong("AppOpenTime", currentTime);
				return;
			}

			if (openTime == 0) {
				PrefStore.getInstance(context).putLong("AppOpenTime", currentTime);
			}

			long lastOCHeartTime = PrefStore.getInstance(context).getLong("lastOCHaertTime");
			long period = currentTime - lastOCHeartTime;
			// Heartbeats are limited to one per 60,000 ms. openTime is still the value read at the
			// top, so it is 0 if it was just stored above.
			if (period >= 1000 * 60) {
				PrefStore.getInstance(context).putLong("lastOCHaertTime", currentTime);
				OCInfo ocInfo = AppUtils.buildOCInfo(context, openTime, currentTime);
				AppUtils.reportOpenClose(context, ocInfo,owner.accountInfo,PrefStore.getInstance(context).getString("ocinfo_id", ""),CommonConfig2.getInstance().getChannel());
				OcSessionManager.flushOcInfo(context);
			}

			PrefStore.getInstance(context).putLong("lastRecordTime", currentTime);
		}
	}
}
