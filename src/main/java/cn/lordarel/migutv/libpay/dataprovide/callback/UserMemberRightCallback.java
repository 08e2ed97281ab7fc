package cn.lordarel.migutv.libpay.dataprovide.callback;

import cn.lordarel.migutv.libcore.bean.UserMemberResponse;

public interface UserMemberRightCallback {
    void onGetUserMemberRightSuccess(UserMemberResponse response);

    void onGetUserMemberRightFailed();
}
