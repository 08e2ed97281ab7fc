package com.zendarel.uem.task;

import android.content.Context;

import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.util.PrefStore;

final class ForceFlushTask extends QueueTask {
	private Context context;
	private OcSessionManager owner;

	ForceFlushTask(OcSessionManager owner,Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public final void execute() {
		// Afterwards the in-memory sessionId is written to both ocinfo_f_id and ocinfo_id, so the
		// two keys match.
		owner.onForegroundAppLaunched(context, true);
		PrefStore.getInstance(context).putString("ocinfo_f_id", CommonConfig2.getInstance().sessionId);
		PrefStore.getInstance(context).putString("ocinfo_id", CommonConfig2.getInstance().sessionId);
	}
}
