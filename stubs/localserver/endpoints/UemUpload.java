// Stand-in for the analytics (UEM) upload server: keeps every upload posted to /uem/v1/upload (the
// form with appKey, timeZone, data, version, as sent) in the server's state under "uem", and answers
// how many it holds.
package localserver.endpoints;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.LocalServer;

public class UemUpload implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/uem/v1/upload";
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        if (!"POST".equals(call.method) || call.body == null || !call.body.contains("data=")) {
            return new LocalServer.Answer(400, "{\"code\":400}");
        }
        List<String> uploads = (List<String>) server.state.computeIfAbsent("uem", k -> new CopyOnWriteArrayList<String>());
        uploads.add(call.body);
        return new LocalServer.Answer(200, "{\"code\":200,\"count\":" + uploads.size() + "}");
    }
}
