package com.zendarel.uem.task.upload;

import android.content.Context;

import com.zendarel.uem.amberio.nps.npsevent.NpsEventStore;
import com.zendarel.uem.task.UploadPolicy;
import com.zendarel.uem.task.net.Callback2;
import com.zendarel.uem.util.DeviceIdentity;

import org.json.JSONObject;

/**
 * Runs one upload now. On success the uploaded records (up to each section's cursor time) are
 * deleted; on any failure they stay stored for the next upload.
 */
public final class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void upload(final Context context, int requestType, boolean compressFlag) {
        if (!UploadPolicy.getInstance(context).allowsUpload(context)) {
            NpsEventStore.logMessage("upload waits for wifi");
            return;
        }
        new UploadTask(context, requestType, compressFlag, new Callback2() {
            @Override
            public void onSuccess(String response, DeviceIdentity request) {
                deleteUploaded(context, request.getSessionId());
            }

            @Override
            public void onError(int code, String message, DeviceIdentity request) {
                NpsEventStore.logMessage("upload failed " + code + " " + message);
            }
        }).execute();
    }

    private static void deleteUploaded(Context context, String cursors) {
        try {
            if (cursors == null || cursors.isEmpty()) return;
            JSONObject c = new JSONObject(cursors);
            NpsEventStore store = NpsEventStore.getInstance(context);
            if (c.has("ocinfo_time")) store.deleteByTypeBefore(202, c.getLong("ocinfo_time"));
            if (c.has("page_time")) store.deleteByTypeBefore(303, c.getLong("page_time"));
            if (c.has("event_time")) store.deleteByTypeBefore(404, c.getLong("event_time"));
            if (c.has("nps_page_time")) store.deletePageDataBefore(81, c.getLong("nps_page_time"));
            if (c.has("nps_h5page_time")) store.deletePageDataBefore(82, c.getLong("nps_h5page_time"));
            if (c.has("nps_event_time")) store.deleteEventDataBefore(83, c.getLong("nps_event_time"));
            if (c.has("nps_h5evnte_time")) store.deleteEventDataBefore(84, c.getLong("nps_h5evnte_time"));
        } catch (Exception e) {
            NpsEventStore.logMessage("bad upload cursors " + cursors);
        }
    }
}
