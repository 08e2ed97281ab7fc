package com.zendarel.uem.task;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zendarel.uem.bean.OCInfo;
import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.util.AppUtils;
import com.zendarel.uem.util.PrefStore;

/**
 * Stamps lastRecordTime and lastBackTime and reports the span from AppOpenTime to now. AppOpenTime
 * is not changed, so later reports start from the same open. It does nothing while AppOpenTime is
 * 0.
 */
final class BackgroundStateTask extends QueueTask {
	private Context context;
	private OcSessionManager owner;

	BackgroundStateTask(OcSessionManager owner,Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public final void execute() throws PackageManager.NameNotFoundException {
		long openTime = PrefStore.getInstance(context).getLong("AppOpenTime");
		if (openTime != 0) {
			long currentTime = System.currentTimeMillis();
			PrefStore.getInstance(context).putLong("lastRecordTime", currentTime);
			PrefStore.getInstance(context).putLong("lastBackTime", currentTime);
			OCInfo ocInfo = AppUtils.buildOCInfo(context, openTime, currentTime);
			AppUtils.reportOpenClose(context, ocInfo,owner.accountInfo,PrefStore.getInstance(context).getString("ocinfo_id", ""),CommonConfig2.getInstance().getChannel());
			OcSessionManager.flushOcInfo(context);
		}
	}
}
