package com.zendarel.uem.task.net.client;

import com.valrerex.capability.NetworkConstant;
import com.zendarel.uem.util.DeviceIdentity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts the request's extras as a form to its URL (a path goes to the app's server,
 * NetworkConstant.SERVER) and reports the answer to the request's callback: 200 is success.
 */
public final class UploadExecutor {
    private final DeviceIdentity request;

    public UploadExecutor(DeviceIdentity request) {
        this.request = request;
    }

    public void execute() {
        HttpURLConnection conn = null;
        try {
            String url = request.getAppKey();
            if (url.startsWith("/")) {
                url = NetworkConstant.SERVER + url;
            }
            StringBuilder form = new StringBuilder();
            Map<?, ?> extras = request.getExtras();
            if (extras != null) {
                for (Map.Entry<?, ?> e : extras.entrySet()) {
                    if (form.length() > 0) form.append('&');
                    form.append(e.getKey()).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                }
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(request.getSettings().name());
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) != -1; ) body.write(buf, 0, n);
                in.close();
            }
            if (code == 200) {
                request.getCallback().onSuccess(body.toString("UTF-8"), request);
            } else {
                request.getCallback().onError(code, body.toString("UTF-8"), request);
            }
        } catch (Exception e) {
            request.getCallback().onError(-3, String.valueOf(e), request);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
