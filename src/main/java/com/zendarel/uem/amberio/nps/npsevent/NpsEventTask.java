package com.zendarel.uem.amberio.nps.npsevent;

import android.content.Context;

import com.zendarel.uem.amberio.nps.npsevent.bean.NpsAction;
import com.zendarel.uem.task.QueueTask;

/** Stores one tracked UI event (type 83) with its sequence number. */
final class NpsEventTask extends QueueTask {
    private final NpsEventSession session;
    private final NpsAction action;

    NpsEventTask(NpsEventSession session, NpsAction action, Context context) {
        super(context);
        this.session = session;
        this.action = action;
    }

    @Override
    public void execute() throws Exception {
        NpsEventStore.getInstance(context).insertEventData(action.toJson().put("SEQ", session.next()).toString(), 83);
    }
}
