/*
 * Login view that shows a QR code, follows its scan status and turns the scanned session into a
 * login. onInitView builds the layout and requests the first image; the listener's result reaches
 * QrHandler as message codes, which show the image and keep a main-looper timer that asks for a
 * new code before the current one lapses. onQrStatus reacts to status JSON and, on login_success,
 * requests a token; TokenCallback checks its result code and starts TokenThread, which parses the
 * token off the caller's thread and posts success (16) or failure (20) back to QrHandler.
 * onDestroy stops the timer and drops the API.
 */
package app.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcc.migusso.auth.common.LoginInfo;
import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.MiguAuthFactory;
import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.TokenProcess;
import com.cmcc.migusso.ssoutil.HistoryInfoUtils;
import com.cmcc.migusso.ssoutil.ResUtil;
import com.cmcc.migusso.ssoutil.UemUtils;
import com.cmcc.util.LogUtil;
import com.cmcc.util.ResourceUtil;
import com.zendarel.uem.statistics.other.AuthAgent;
import com.zendarel.uem.statistics.other.ULoginType;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public final class QrLoginView extends BaseView {
    /**
     * Message code meaning restore the default scan tip; package-visible so QrRefreshTask can send
     * it.
     */
    int refreshWhat = 516;
    ImageView qrImageView;
    /**
     * Local file path of the current QR image, written by ImgTokenListener and decoded by
     * QrHandler on code 512.
     */
    String qrPath;
    /**
     * Session of the shown QR code, passed to the token request when the status becomes
     * login_success.
     */
    String sessionId;
    /**
     * Created in onInitView; onQrStatus, onLoginResult and the listeners all send through it, so
     * they need onInitView to have run first.
     */
    QrHandler handler;
    /**
     * Null before onInitView and after onDestroy; requestQrCode does nothing while it is null.
     */
    MiguAuthApi authApi;

    /**
     * Message code meaning the QR code was scanned, sent from onQrStatus.
     */
    private int scannedWhat = 515;
    private Bitmap qrBitmap;
    private TextView tipView;
    private String implicitData;
    private String username;
    private long startTime;
    private String resultString;
    /**
     * Main-looper handler holding at most one pending QrRefreshTask, because each scheduling call
     * first removes all of its callbacks.
     */
    private Handler mainHandler;
    /**
     * Copied from config in onInitView and applied to the progress dialog when a token result
     * arrives.
     */
    private boolean cancelable;
    /**
     * Config hook that parses the token and is told the login result; TokenThread stops early when
     * it is null.
     */
    private TokenProcess tokenProcess;

    public QrLoginView(Context context, BaseDialog loginDialog) {
        super(context, loginDialog);
    }

    /**
     * 获取本地文件的bitmap
     *
     * @param path 图片的本地路径
     * @return Bitmap
     */
    private static Bitmap decodeLocalBitmap(String path) {
        // Returns null when the file is absent or decoding fails; any exception, including from
        // opening or closing the stream, is logged and swallowed, so callers must check for null.
        Bitmap bitmap = null;
        try {
            File file = new File(path);
            if (file.exists()) {
                FileInputStream in = new FileInputStream(file);
                try {
                    bitmap = NBSBitmapFactoryInstrumentation.decodeStream(in);
                } finally {
                    // Closing in finally releases the stream even when decoding throws.
                    in.close();
                }

                LogUtil.debug("getBitmapFromLocal", file.getPath());
            }
        } catch (Exception e) {
            LogUtil.error(e.getLocalizedMessage(), e);
        }
        return bitmap;
    }

    /**
     * 请求二维码图片
     */
    final void requestQrCode() {
        // Covers calls before onInitView and after onDestroy, which nulls authApi.
        if (authApi == null) {
            return;
        }
        // A new listener per request; its callback fills qrPath and sessionId and then messages
        // the handler.
        ImgTokenListener im = new ImgTokenListener(this);
        authApi.requestGetQrImg(SdkConfig.getInstance().appId, SdkConfig.getInstance().appKey, "default", im);
    }

    @Override
    public final void onDestroy() {
        if (mainHandler != null) {
            // Removing all callbacks cancels a pending QrRefreshTask, so no further QR request is
            // scheduled after teardown.
            mainHandler.removeCallbacksAndMessages(null);
        }
        authApi = null;
    }

    @Override
    public final void onQrStatus(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            String status = jsonObject.optString("status");
            // A result without a status is ignored.
            if (TextUtils.isEmpty(status)) {
                return;
            }
            // Statuses are compared case-insensitively in separate tests rather than exclusive
            // branches; a given string can still match only one of them.
            if (status.equalsIgnoreCase("qr_scanned")) {
                Message message = Message.obtain();
                message.what = scannedWhat;
                handler.sendMessage(message);
            }
            if (status.equalsIgnoreCase("login_process")) {
                showLoading(context.getString(ResourceUtil.getStringId(context, "home_str_logining")));
            }
            if (status.equalsIgnoreCase("login_success")) {
                showLoading(context.getString(ResourceUtil.getStringId(context, "home_str_logining")));
                // The token request uses the session of the code that was scanned; its result
                // arrives in TokenCallback with type qrc.
                authApi.getAccessTokenByQRC(SdkConfig.getInstance().appId, SdkConfig.getInstance().appKey, sessionId, new TokenCallback(this, "qrc"));
            }
            if (status.equalsIgnoreCase("login_fail")) {
                hideLoading();
                Message message = Message.obtain();
                // Code 20 makes QrHandler show the failure tip, clear the image and request a new
                // QR code.
                message.what = 20;
                handler.sendMessage(message);
                showTips(context.getString(ResourceUtil.getStringId(context, "home_str_qr_login_failed_tips")));
            }
            if (status.equalsIgnoreCase("timeout")) {
                // An expired code is replaced at once; the new image arrives through
                // ImgTokenListener.
                requestQrCode();
                hideLoading();
                showTips(context.getString(ResourceUtil.getStringId(context, "home_str_qr_login_timeout_tips")));
            }
        } catch (JSONException e) {
            // Malformed status JSON is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public final void onLoginResult(JSONObject result) {

        Message msg = Message.obtain();
        // A null result sends a message with what left at 0 and only an error text, and skips
        // afterLogin.
        if (result == null) {
            msg.obj = "登录出错";
        } else {
            LogUtil.debug(" handle AsyncResult ", result.toString());
            boolean qrLoginRet = result.optBoolean("result");
            String errMsg = result.optString("errorString");
            // true maps to code 16 (success tip and delayed dismiss), false to code 20 (failure
            // tip and new QR code).
            if (qrLoginRet) {
                if (!TextUtils.isEmpty(null)) {
                    HistoryInfoUtils.insertUser(context, null);
                }
                hideLoading();
                msg.what = 16;
            } else {
                msg.what = 20;
                // The server's errorString is shown when present, otherwise a generic server-error
                // text.
                if (!TextUtils.isEmpty(errMsg)) {
                    msg.obj = errMsg;
                } else {
                    msg.obj = "服务器开小差了，请稍后再试";
                }
            }

            // afterLogin is told of both success and failure before the message is sent.
            if (this.tokenProcess != null) {
                this.tokenProcess.afterLogin(result);
            }
        }
        handler.sendMessage(msg);
    }

    @Override
    public final void onInitView() {

        // authApi and handler must exist before requestQrCode at the end, since its listener
        // writes fields and messages handler.
        authApi = MiguAuthFactory.createMiguApi(context);
        handler = new QrHandler(this);
        mainHandler = new Handler(Looper.getMainLooper());
        cancelable = SdkConfig.getInstance().loginCancelEnabled;
        tokenProcess = SdkConfig.getInstance().tokenProcess;

        // Sizes follow the display height: a height of 1080 px gives a 648 px wide column and a
        // 648 by 648 px white box for the QR image.
        Display disp = dialog.getWindow().getWindowManager().getDefaultDisplay();
        new DisplayMetrics();
        // densityDpi picks the text size resources: above 320, for example 480, the tv_dimen_6sp
        // and tv_dimen_4sp entries, otherwise tv_dimen_19sp and tv_dimen_17sp.
        int dpi = this.getResources().getDisplayMetrics().densityDpi;

        // Fully transparent background, so only the inner layouts are drawn.
        setBackgroundColor(0x00000000);
        setGravity(Gravity.CENTER);

        LinearLayout llayoutMain = new LinearLayout(context);
        llayoutMain.setOrientation(LinearLayout.VERTICAL);
        llayoutMain.setLayoutParams(new LinearLayout.LayoutParams(
                (int) (disp.getHeight() * 0.6),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        llayoutMain.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(llayoutMain);
        TextView tipsTopView = new TextView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -2);
        tipsTopView.setLayoutParams(param);
        tipsTopView.setText("请扫码登录帐号");

        tipsTopView.setTextColor(Color.WHITE);

        tipsTopView.setPadding(0, ResUtil.dp2px(context, 10), 0, ResUtil.dp2px(context, 10));

        tipsTopView.setTextSize(ResourceUtil.getDimen(context, dpi > 320 ? "tv_dimen_6sp" : "tv_dimen_19sp"));
        tipsTopView.setGravity(Gravity.CENTER);// 字体居中
        llayoutMain.addView(tipsTopView);

        LinearLayout linear = new LinearLayout(context);
        linear.setLayoutParams(new LinearLayout.LayoutParams((int) (disp.getHeight() * 0.6), (int) (disp.getHeight() * 0.6)));
        linear.setBackgroundColor(0xFFFFFFFF);
        llayoutMain.addView(linear);
        qrImageView = new ImageView(context);
        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(-1, -1);
        qrImageView.setLayoutParams(param1);
        // FIT_XY stretches the image to fill the square box whatever its aspect ratio.
        qrImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        linear.addView(qrImageView);

        LinearLayout tipsLinearLayout = new LinearLayout(context);
        tipsLinearLayout.setOrientation(LinearLayout.VERTICAL);
        // Translucent white strip behind the tip text.
        tipsLinearLayout.setBackgroundColor(0x20ffffff);
        tipsLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        tipsLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        llayoutMain.addView(tipsLinearLayout);

        tipView = new TextView(context);
        LinearLayout.LayoutParams llayoutTipsView = new LinearLayout.LayoutParams(-2, -2);
        tipView.setLayoutParams(llayoutTipsView);

        tipView.setText("请使用微信/咪咕视频APP扫码登录");

        tipView.setTextColor(Color.WHITE);

        tipView.setPadding(0, ResUtil.dp2px(context, 10), 0, ResUtil.dp2px(context, 10));

        tipView.setTextSize(ResourceUtil.getDimen(context, dpi > 320 ? "tv_dimen_4sp" : "tv_dimen_17sp"));
        tipView.setGravity(Gravity.CENTER);// 字体居中
        tipsLinearLayout.addView(tipView);

        // A non-empty configured tip overrides the default text; the refreshWhat branch in
        // QrHandler repeats this same choice.
        if (TextUtils.isEmpty(SdkConfig.getInstance().qrcScanTips)) {
            tipView.setText("请使用微信/咪咕视频APP扫码登录");
        } else {
            tipView.setText(SdkConfig.getInstance().qrcScanTips);
        }
        // No icon at start; QrHandler adds a success or failure icon later and refreshWhat removes
        // it again.
        tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tipView.setCompoundDrawablePadding(20);
        // First QR request; later ones come from the refresh timer, timeouts and failures.
        requestQrCode();
    }

    /**
     * Handler that applies every UI change of the QR flow on the looper of the thread that created
     * it, chosen by msg.what, or by arg1 for failed QR token results.
     */
    @NBSInstrumented
    final class QrHandler extends Handler {
        private QrLoginView owner;
        /**
         * Weak reference lets the handler skip work once the view has been collected.
         */
        private WeakReference<QrLoginView> viewRef = null;

        public QrHandler(QrLoginView qrLoginView) {
            this.owner = QrLoginView.this;
            viewRef = new WeakReference<>(qrLoginView);
        }

        @Override
        public final void handleMessage(Message msg) {
// Every return path below calls sufRunMethod, keeping the inspector's pre and post calls paired.
if(nbsHandler!=null) nbsHandler.preRunMethod();
            LogUtil.info("GetTokenHandler msg.what:" + msg.what + " arg1:" + msg.arg1);
            QrLoginView view = viewRef.get();
            if (view == null) {
                LogUtil.error("HomeLoginQRView", "homeLoginQRView is null or finish");
if(nbsHandler!=null) nbsHandler.sufRunMethod();
                return;
            }
            if (msg.what == 512) {
                // A null bitmap leaves the previous image in place and only logs.
                owner.qrBitmap = decodeLocalBitmap(owner.qrPath);
                if (owner.qrBitmap != null) {
                    view.qrImageView.setImageBitmap(owner.qrBitmap);
                } else {
                    LogUtil.info("get qrimg null");
                }

                // Clearing first leaves only the newest timer; after 270 000 ms (270 s)
                // QrRefreshTask requests a new code and resets the tip.
                if (view.mainHandler != null) {
                    view.mainHandler.removeCallbacksAndMessages(null);
                    QrRefreshTask qrTask = new QrRefreshTask(view);
                    view.mainHandler.postDelayed(qrTask, 270 * 1000);
                }
            }
            if (msg.what == 514) {
                // 清除之前的消息;
                if (view.mainHandler != null) {
                    view.mainHandler.removeCallbacksAndMessages(null);
                    QrRefreshTask qrTask = new QrRefreshTask(view);
                    // A failed image request is retried after 3 000 ms, again replacing any
                    // pending timer.
                    view.mainHandler.postDelayed(qrTask, 3000);
                }
            }

            // arg1 1 is set by TokenCallback for failed qrc token results, so those error codes
            // land here as well as code 20.
            if (msg.what == 20 || msg.arg1 == 1) {
                owner.tipView.setText("登录失败，请尝试重新扫码登录");
                owner.tipView.setCompoundDrawablePadding(20);
                owner.tipView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(
                        ResourceUtil.getDrawableId(context, "icon_bind_fail")), null, null, null);
                owner.qrImageView.setImageBitmap(null);
                // The image is cleared first so the failed code is not shown while a new one
                // loads.
                requestQrCode();
            }
            if (msg.what == 16) {
                owner.tipView.setText("登录成功");
                owner.tipView.setCompoundDrawablePadding(20);
                owner.tipView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(
                        ResourceUtil.getDrawableId(context, "icon_bind_success")), null, null, null);
                LoginInfo.setLastLoginUser(context, null);
                // new Handler() binds to the current thread's looper; DismissTask closes the
                // dialog 2 s after the success tip appears.
                new Handler().postDelayed(new DismissTask(this, view), 2000);
if(nbsHandler!=null) nbsHandler.sufRunMethod();
                return;
            }
            // Scanned only updates the tip; the login itself follows from later statuses.
            if (msg.what == scannedWhat) {

                owner.tipView.setText("扫码成功");
                owner.tipView.setCompoundDrawablePadding(20);
                owner.tipView.setCompoundDrawablesWithIntrinsicBounds(owner.context.getResources().getDrawable(
                        ResourceUtil.getDrawableId(context, "icon_bind_success")), null, null, null);
if(nbsHandler!=null) nbsHandler.sufRunMethod();
                return ;
            }
            // Sent by QrRefreshTask after each timed request, undoing any success or failure tip.
            if (msg.what == refreshWhat) {
                if (TextUtils.isEmpty(SdkConfig.getInstance().qrcScanTips)) {
                    owner.tipView.setText("请使用微信/咪咕视频APP扫码登录");
                } else {
                    owner.tipView.setText(SdkConfig.getInstance().qrcScanTips);
                }
                owner.tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
if(nbsHandler!=null) nbsHandler.sufRunMethod();
                return ;
            }
if(nbsHandler!=null) nbsHandler.sufRunMethod();
        }
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect() ;

    }

    /**
     * Background thread that turns a token into a login result through the config's TokenProcess
     * and posts the outcome to the view's handler.
     */
    final class TokenThread extends Thread {
        private String token;
        private QrLoginView owner;
        /**
         * Held weakly so a collected view makes the thread return without work.
         */
        private WeakReference<QrLoginView> viewRef;

        public TokenThread(QrLoginView homeLoginQRView, String token) {
            this.owner = QrLoginView.this;
            this.viewRef = new WeakReference<>(homeLoginQRView);
            this.token = token;
        }

        @Override
        public final void run() {
            QrLoginView view = viewRef.get();
            if (view == null) {
                LogUtil.error("is null or finish");
                return;
            }

            if (owner.tokenProcess == null) {
                LogUtil.error("mTokenProcess is null");
                return;
            }

            // parseToken runs on this thread; a null result ends it with no message and no
            // afterLogin call.
            JSONObject result = owner.tokenProcess.parseToken(token);
            if (result == null) {
                return;
            }

            // With skipTokenResult set, neither afterLogin nor any UI message follows the parse.
            if (SdkConfig.getInstance().skipTokenResult) {
                return;
            }

            LogUtil.debug(" handle SyncResult ", result.toString());
            boolean autoLoginRet = result.optBoolean("result");
            String errMsg = result.optString("errorString");

            Message msg = Message.obtain();

            // Same mapping as onLoginResult: true gives code 16, false gives code 20 with the
            // server's errorString or a generic text.
            if (autoLoginRet) {
                if (!TextUtils.isEmpty(null)) {
                    HistoryInfoUtils.insertUser(view.context, null);
                }
                view.hideLoading();
                msg.what = 16;
            } else {
                msg.what = 20;
                if (!TextUtils.isEmpty(errMsg)) {
                    msg.obj = errMsg;
                } else {
                    msg.obj = new String("服务器开小差了，请稍后再试");
                }
            }

            // afterLogin runs before the outcome message is sent to the handler.
            owner.tokenProcess.afterLogin(result);

            if (owner.handler != null) {
                owner.handler.sendMessage(msg);
            }
        }
    }

    /**
     * Static listener for the token request that holds the view weakly; loginType qrc marks a QR
     * login, an empty type another kind.
     */
    static final class TokenCallback implements TokenListener {
        private String loginType;
        private WeakReference<QrLoginView> viewRef = null;

        public TokenCallback(QrLoginView view, String type) {
            this.viewRef = new WeakReference<>(view);
            this.loginType = type;
        }
        @Override
        public final void onGetTokenComplete(JSONObject json) {
            QrLoginView view = viewRef.get();
            if (view == null) {
                return;
            }
            if ("qrc" == loginType) {
                view.hideLoading();
            }
            // The cancelable flag from config is applied to any progress dialog once the result
            // arrives.
            boolean isCancelable = view.cancelable;
            if (view.progressDialog != null) {
                view.progressDialog.setCancelable(isCancelable);
            }

            // 解析返回结果
            handleTokenResult(view, json);
            // Statistics are reported only after handleTokenResult has posted the outcome.
            long endTime = System.currentTimeMillis();
            String acNumber = null;
            if(TextUtils.isEmpty("") && json != null) {
                acNumber = json.optString("username");
            }
            // An empty type counts as automatic login and any other as account login, so qrc
            // reports ACCOUNTLOGIN.
            UemUtils.LoginType loginType = TextUtils.isEmpty(this.loginType) ? UemUtils.LoginType.AUTOLOGIN : UemUtils.LoginType.ACCOUNTLOGIN;
            UemUtils.AccountType acType = UemUtils.AccountType.ACCOUNTLOGIN;

            UemUtils.actionLogin(view.context, acNumber, loginType, acType, 0, endTime, json);
            MiguAuthApi api = view.authApi;
            if (api != null) {
                AuthAgent.authInfoChange(view.context.getApplicationContext(), acNumber,
                        ULoginType.USER_NAME, api.getSDKVersion());
            }
            // Reset after each token result.
            view.startTime = 0;
        }

        private void handleTokenResult(QrLoginView view, JSONObject json) {
            // whichWay is 10 for an empty type and 12 otherwise, and tags the event broadcast.
            String whichWay = "";
            if(TextUtils.isEmpty(loginType)) {
                whichWay = "10";
            } else {
                whichWay = "12";
            }
            // A null result broadcasts code 1 with a generic server-error text and sends that text
            // with what left at 0.
            if (json == null) {
                Message msg = Message.obtain();
                msg.obj = "服务器开小差了，请稍后再试";
                if (view.handler != null) {
                    view.handler.sendMessage(msg);
                }
                SsoResultJson.sendEventBroadcast(view.context, whichWay, null, 1, "服务器开小差了，请稍后再试");
                return;
            }
            // 下面就是Json数据的解析
            LogUtil.debug("json : " + json.toString());
            // A missing resultCode defaults to -1 and so is handled as a failure.
            int resultCode = json.optInt("resultCode", -1);
            String outString = json.optString("resultString");
            String number = null;
            if(TextUtils.isEmpty("")) {
                number = json.optString("username");
            }
            SsoResultJson.sendEventBroadcast(view.context, whichWay, number, resultCode, outString);
            // 102000 is the only success code; any other becomes a message whose what is the code
            // itself.
            if (resultCode != 102000) {
                Message msg = Message.obtain();

                // 表明当前获取token的请求类型为图片扫描登录
                if ("qrc".equals(loginType)) {
                    msg.arg1 = 1;
                }
                msg.what = resultCode;
                // 103507, 103515, 103516 and 103607 carry the whole JSON, 103602 carries
                // bindAccount, and the rest get a text from the local cases or SsoErrorMessages,
                // falling back to the server's resultString when that text is empty.
                switch (resultCode) {
                    case 103507:
                    case 103515:
                    case 103516:
                    case 103607:
                        msg.obj = json;
                        break;
                    case 103602:
                        String bindAccount = json.optString("bindAccount");
                        msg.obj = bindAccount;
                        break;
                    default: {
                        String message = "";
                        switch (resultCode) {
                            case 103105:
                                message = "帐号或密码错误";
                                break;
                            case 102201:
                                message = "自动登录失败";
                                break;
                            case 103106:
                                message = "请输入正确的手机号码";
                                break;
                            case 103103:
                                message = "   手机号码未注册";
                                break;
                            default:
                                message = SsoErrorMessages.messageForCode(resultCode);
                                break;
                        }
                        if (TextUtils.isEmpty(message)) {
                            message = json.optString("resultString");
                        }
                        msg.obj = message;
                        break;
                    }
                }

                if (view.handler != null) {
                    view.handler.sendMessage(msg);
                }
                return;
            }

            // 从json对象中取出调用sdk所需的参数
            String token = json.optString("token", null);
            // A success without a token sends only a text message and starts no thread.
            if (TextUtils.isEmpty(token)) {
                Message msg = Message.obtain();
                msg.obj = new String("token为空");
                if (view.handler != null) {
                    view.handler.sendMessage(msg);
                }
                return;
            }

            // Stored on the view before the thread starts; an absent key gives null.
            view.resultString = json.optString("resultString", null);
            view.username = json.optString("username", null);
            view.implicitData = json.optString("implicit", null);

            // TokenThread is an inner class, so it is created through view.new and reads
            // tokenProcess and handler from that view.
            TokenThread mTokenThread = view.new TokenThread(view, token);
            mTokenThread.start();
        }
    }
}
