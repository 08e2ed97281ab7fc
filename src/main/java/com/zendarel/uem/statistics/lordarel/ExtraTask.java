/*
 * A queued task that calls the UploadManager singleton's upload with this task's context and the
 * arguments 15 and true; MGEvent_Performer.setExtra queues it after saving a new extra value.
 */
package com.zendarel.uem.statistics.lordarel;

import android.content.Context;

import com.zendarel.uem.task.QueueTask;
import com.zendarel.uem.task.upload.UploadManager;

final class ExtraTask extends QueueTask{

	ExtraTask(Context context) {
		super(context);
	}

	@Override
	public final void execute() {
		UploadManager.getInstance().upload(context,
                15, true);
	}

}
