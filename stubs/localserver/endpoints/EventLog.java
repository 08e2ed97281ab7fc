// Stand-in for the log (statistics) server: keeps every event posted to /clog/v1/event in the
// server's state under "events" and answers how many it holds.
package localserver.endpoints;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.LocalServer;

public class EventLog implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/clog/v1/event";
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        if (!"POST".equals(call.method)) {
            return new LocalServer.Answer(405, "{\"code\":405}");
        }
        List<String> events = (List<String>) server.state.computeIfAbsent("events", k -> new CopyOnWriteArrayList<String>());
        events.add(call.body);
        return new LocalServer.Answer(200, "{\"code\":200,\"count\":" + events.size() + "}");
    }
}
