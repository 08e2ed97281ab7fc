// Stand-in for the player's quality report (SQM) server: keeps every report posted to
// /sqm/v1/report in the server's state under "sqm" and answers how many it holds.
package localserver.endpoints;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.LocalServer;

public class PlayerSqm implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/sqm/v1/report";
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        if (!"POST".equals(call.method)) {
            return new LocalServer.Answer(405, "{\"code\":405}");
        }
        List<String> reports = (List<String>) server.state.computeIfAbsent("sqm", k -> new CopyOnWriteArrayList<String>());
        reports.add(call.body);
        return new LocalServer.Answer(200, "{\"code\":200,\"count\":" + reports.size() + "}");
    }
}
