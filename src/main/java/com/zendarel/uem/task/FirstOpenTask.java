package com.zendarel.uem.task;

import android.content.Context;

import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.util.PrefStore;

/**
 * Marks the app opened, sets both stored times to now, and reports a launch under the existing
 * sessionId. No new id is generated here.
 */
final class FirstOpenTask extends QueueTask {
	private Context context;
	private OcSessionManager owner;

	FirstOpenTask(OcSessionManager owner,Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public final void execute() {
		long currentTime = System.currentTimeMillis();
		PrefStore.getInstance(context).putInt("opened", 1);
		PrefStore.getInstance(context).putLong("lastRecordTime", currentTime);
		PrefStore.getInstance(context).putLong("AppOpenTime", currentTime);
		OcSessionManager.onForegroundAppHotLaunched(context, currentTime, CommonConfig2.getInstance().sessionId,CommonConfig2.getInstance().getChannel());
	}
}
