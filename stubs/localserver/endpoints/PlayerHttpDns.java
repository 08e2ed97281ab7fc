// Stand-in for the player's HTTP-DNS servers: GET /d?dn=HOST answers the addresses of HOST, which
// for every host is this server's own (all app traffic goes to it); 400 without dn.
package localserver.endpoints;

import localserver.LocalServer;

public class PlayerHttpDns implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/d";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        String host = call.query.get("dn");
        if (host == null || host.isEmpty()) {
            return new LocalServer.Answer(400, "no dn");
        }
        return new LocalServer.Answer(200, java.net.URI.create(server.url()).getHost());
    }
}
