// Stand-in for the records server's favourite check (API.Url.recordCollectVertify): POST
// /private/uic_new/isCollection ({"mId"}) answers SUCCESS when the signed-in user's favourites
// (Records: state "recordFavourites") hold that id, else FAIL; no userId header: NOT_LOGIN.
package localserver.endpoints;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import localserver.LocalServer;

public class RecordCollectVertify implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/private/uic_new/isCollection";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        String user = call.header("userId");
        if (user == null || user.isEmpty()) {
            return Records.result("NOT_LOGIN", "未登录");
        }
        String id = JSON.parseObject(call.body).getString("mId");
        JSONArray list = Records.favourites(server);
        synchronized (list) {
            for (int i = 0; i < list.size(); i++) {
                if (list.getJSONObject(i).getString("pID").equals(id)) {
                    return Records.result("SUCCESS", "成功");
                }
            }
        }
        return Records.result("FAIL", "没有这条记录");
    }
}
