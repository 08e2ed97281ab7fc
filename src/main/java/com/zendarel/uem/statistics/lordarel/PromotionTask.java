/*
 * When run from the queue after setPromotion, calls DeviceInfo.buildDeviceInfo with the context
 * held by CommonConfig2.
 */
package com.zendarel.uem.statistics.lordarel;

import com.zendarel.uem.comm.CommonConfig2;
import com.zendarel.uem.task.QueueTask;
import com.zendarel.uem.util.DeviceInfo;

final class PromotionTask extends QueueTask{

	@Override
	public final void execute() {
		DeviceInfo.buildDeviceInfo(CommonConfig2.getInstance().getContext());
	}

}
