/*
 * Builds the button row of a play-detail screen: full-screen, order, collect, back-to-home and a
 * hot-activity entry. Each button is a pair of plain and focused layers, and focus listeners swap
 * which layer shows. initView inflates the layout and fetches the activity-scoped
 * PlayUrlViewModel. When a pay-guide service exists, initView also inserts that service's order
 * widget, and the widget's focus, click and text calls all go back to the service. The set…Btn
 * methods apply server-supplied DetailsPageButtonBean styling, while collect state lives in
 * isCollected and isCollectedFocus and is redrawn through setCollectButtonUI. While the view is
 * attached, EventBus voice commands become clicks on the order and collect containers.
 */
package cn.lordarel.migutv.libplaydetail.widget.order;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.lordarel.migutv.libcore.FunctionKt;
import cn.lordarel.migutv.libcore.Log.LogUtils;
import cn.lordarel.migutv.libcore.arouter.ARouterManager;
import cn.lordarel.migutv.libcore.provider.ExtKt;
import cn.lordarel.migutv.libcore.utils.ResUtil;
import cn.lordarel.migutv.libcore.utils.ViewTools;
import cn.lordarel.migutv.libcore.viewmodel.PlayUrlViewModel;
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_CancelFavorite;
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_OrderContent;
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_SubmitFavorite;
import cn.lordarel.migutv.libplaydetail.R;
import cn.lordarel.migutv.libplaydetail.bean.DetailsPageButtonAction;
import cn.lordarel.migutv.libplaydetail.bean.DetailsPageButtonBean;
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailOrderViewBinding;
import cn.lordarel.migutv.libplaydetail.listener.StCollectListener;
import cn.lordarel.migutv.libplaydetail.utils.DetailAmberUtil;
import cn.lordarel.migutv.libplaydetail.utils.ExpandKt;

import com.cmcc.migux.util.JsonUtil;
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every constructor calls initView right after super, so all child-view fields are set before any
 * public setter can run.
 */
@NBSInstrumented
public class OrderView extends RelativeLayout {
    /**
     * Result of inflating with attachToRoot true, which is this view itself; it is later used as
     * the Context source for routing.
     */
    private View mRootView;

    /**
     * Found by walking the view's Context; it may be null, and then mPlayMode stays null too.
     */
    private FragmentActivity mFragmentActivity;
    /**
     * Shared with other views of the same activity; its click callback receives the full-screen,
     * home and hot-activity actions.
     */
    private PlayUrlViewModel mPlayMode;

    /**
     * Defaults to NOT_DANPIAN; the OrderType constructor replaces it before initView runs.
     */
    private OrderType orderBtnState = OrderType.NOT_DANPIAN;

    private RelativeLayout full_Relative;
    private RelativeLayout order_Relative, collect_Relative;
    private RelativeLayout home_relative;

    private LinearLayout llCollectBtnUnfocus, llCollectBtnFocus;
    private AppCompatImageView ivCollectUnfocus, ivCollectFocus;
    private TextView tvCollectUnfocus, tvCollectFocus;
    /**
     * Image URLs for the four collect-button looks (collected or not, focused or not), set by
     * setCollectBtn and read by the showAl…CollectUI methods.
     */
    private String collectedUnfocusPicture, collectedFocusPicture, uncollectedUnfocusPicture, uncollectedFocusPicture;
    /**
     * Last values passed to setCollectButtonUI; the voice handlers read isCollected to decide
     * whether a favourite command should click.
     */
    private Boolean isCollected, isCollectedFocus;

    /**
     * Receives collect focus changes and clicks; set through setOnCollectclickListener and may be
     * null.
     */
    private StCollectListener collectListener;
    private StCollectInitFocusListener collectInitFocusListener;

    /**
     * Widget built by the pay-guide service; it stays null without a service and is passed back to
     * the service on every focus, click and text call.
     */
    private View vodOrderWidget;
    private PlayDetailOrderViewBinding binding;

    /**
     * Returns the live collect container, so callers act directly on the on-screen view.
     */
    public RelativeLayout getCollect_Relative() {
        return collect_Relative;
    }

    /**
     * Plain and focus layer pairs; the focus listeners keep exactly one layer of each pair
     * visible.
     */
    private FrameLayout full_btn, full_btn_focus, collectBtnUnfocus, collectBtnFocus, home_btn, home_btn_focus;

    /**
     * Order-button states, each tagged with a lowercase string held in typeStr.
     */
    public enum OrderType {

        DANPIAN_HAS_PAY("danpian_has_pay"),
        DANPIAN_NOT_PAY("danpian_not_pay"),
        DANPIAN_NOT_PAY_REFRESH("danpian_not_pay_refresh"),
        NOT_DANPIAN("not_danpian"),
        LOADING("loading");

        String typeStr = "";

        OrderType(String typeStr) {
            this.typeStr = typeStr;
        }
    }

    public OrderView(Context context) {
        super(context);
        initView(context);
    }

    public OrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public OrderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Stores the given state before initView so it is already in place during inflation.
     */
    public OrderView(Context context, OrderType orderBtnState) {
        super(context);
        this.orderBtnState = orderBtnState;
        initView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice, and onAttachedToWindow can run again after a detach.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops voice events from clicking views that are no longer on
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so performClick can touch views directly; the click then runs
     * the order listener, which forwards to the pay-guide service.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceEvent(VoiceCmd_OrderContent event) {
        if (order_Relative != null) {
            order_Relative.performClick();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceEvent(VoiceCmd_SubmitFavorite event) {
        // Clicks only while not collected, so a repeated add-favourite command does not toggle the
        // item back; the cancel handler below is the mirror case.
        if (collect_Relative != null && !isCollected) {
            collect_Relative.performClick();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceEvent(VoiceCmd_CancelFavorite event) {
        if (collect_Relative != null && isCollected) {
            collect_Relative.performClick();
        }
    }

    private void initView(Context context) {
        // Because attachToRoot is true, the inflated children are added to this layout, and the
        // findViewById calls below search them.
        mRootView = LayoutInflater.from(context).inflate(R.layout.play_detail_order_view, this, true);
        binding = PlayDetailOrderViewBinding.bind(mRootView);
        // The ViewModel comes from the activity's store, so every view in that activity gets the
        // same PlayUrlViewModel instance.
        FragmentActivity activity = ResUtil.scanForActivity(mRootView.getContext());
        mFragmentActivity = activity;
        if (activity != null) {
            mPlayMode = new ViewModelProvider(activity).get(PlayUrlViewModel.class);
        }
        full_btn = findViewById(R.id.full_btn);
        full_btn_focus = findViewById(R.id.full_btn_focus);


        order_Relative = findViewById(R.id.order_Relative);
        full_Relative = findViewById(R.id.full_Relative);
        collect_Relative = findViewById(R.id.collect_Relative);
        home_relative = findViewById(R.id.home_relative);
        home_btn = findViewById(R.id.home_btn);
        home_btn_focus = findViewById(R.id.home_btn_focus);
        // 订购按钮
        if (ExtKt.getPayGuideService() != null) {
            // The service widget becomes a child of order_Relative, which stays the focus and
            // click target that setListener wires.
            vodOrderWidget = ExtKt.getPayGuideService().createVodOrderWidget(context);
            order_Relative.addView(vodOrderWidget);
        }
        // 设置焦点变化监听
        setListener();

        // These are looked up after setListener, which works because the collect focus listener
        // reads them only when it fires after initView returns.
        collectBtnUnfocus = findViewById(R.id.collect_btn_unfocus);
        collectBtnFocus = findViewById(R.id.collect_btn_focus);

    }

    public void setListener() {
        //订购按钮监听
        order_Relative.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The service gets both its own widget and the container, so the order button's
                // focused look is handled entirely by the service.
                if (ExtKt.getPayGuideService() != null) {
                    ExtKt.getPayGuideService().onOrderFocusChange(vodOrderWidget, view, hasFocus);
                }
            }
        });

        //全屏按钮焦点监听与点击监听
        full_Relative.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focused shows only full_btn_focus, and unfocused shows only full_btn.
                if (b) {
                    full_btn.setVisibility(View.GONE);
                    full_btn_focus.setVisibility(View.VISIBLE);
                } else {
                    full_btn.setVisibility(View.VISIBLE);
                    full_btn_focus.setVisibility(View.GONE);
                }

            }
        });
        //收藏按钮焦点监听与点击监听
        collect_Relative.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Both optional listeners hear of the change before the layers swap.
                if (collectListener != null) {
                    collectListener.onFocusListener(view, b);
                }
                if (collectInitFocusListener != null) {
                    collectInitFocusListener.onFocusListener(view, b);
                }
                // Only visibility changes here; the images on each layer are chosen by
                // setCollectButtonUI.
                if (b) {
                    collectBtnUnfocus.setVisibility(View.GONE);
                    collectBtnFocus.setVisibility(View.VISIBLE);

                } else {
                    collectBtnUnfocus.setVisibility(View.VISIBLE);
                    collectBtnFocus.setVisibility(View.GONE);
                }

            }
        });

        collect_Relative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                LogUtils.INSTANCE.d("setListener -- collect_Relative");
                // The whole toggle is left to collectListener, and this view changes no state on
                // click, so the caller must call setCollectButtonUI with the new state.
                if (collectListener != null) {
                    collectListener.onClickListener();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // home 回到首页
        home_relative.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    home_btn.setVisibility(GONE);
                    home_btn_focus.setVisibility(VISIBLE);
                } else {
                    home_btn.setVisibility(VISIBLE);
                    home_btn_focus.setVisibility(GONE);
                }
            }
        });
        //全屏按钮焦点监听与点击监听
        full_Relative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                LogUtils.INSTANCE.d("setListener -- full_btn");
                // Sends the code "30" to the view model's callback; without an activity the click
                // only logs.
                if (mPlayMode != null) {
                    mPlayMode.getVodSlideToastClickCallback().invoke("30", null);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //订购按钮监听
        order_Relative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                if (ExtKt.getPayGuideService() != null) {
                    // Order clicks go to the service together with its widget, so the purchase
                    // flow is the service's concern.
                    ExtKt.getPayGuideService().onOrderBtnClick(vodOrderWidget, view);
                }
                LogUtils.INSTANCE.d("setListener -- order_btn");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        home_relative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                LogUtils.INSTANCE.d("setListener -- home_btn");
                if (mPlayMode != null) {
                    // Sends the code "home" to the same callback used by the full-screen and
                    // hot-activity buttons.
                    mPlayMode.getVodSlideToastClickCallback().invoke("home", null);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        home_relative.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Reacts only to the key-down half of a D-pad down press; every other key returns
                // false so normal handling continues.
                if (KeyEvent.KEYCODE_DPAD_DOWN == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // gotoSelectedView is given the parent of the next focusable view below; the
                    // press is consumed even when nothing lies below, so default focus routing
                    // never runs for it.
                    View downView = view.focusSearch(FOCUS_DOWN);
                    if (downView != null) {
                        return ExpandKt.gotoSelectedView(downView.getParent());
                    }
                    return true;
                }
                return false;
            }
        });

        // Same layer swap as the other buttons, applied to the hot-activity images.
        binding.hotAd.setOnFocusChangeListener((view, isFocused) -> {
            if (isFocused) {
                binding.hotAdImg.setVisibility(GONE);
                binding.hotAdFocusImg.setVisibility(VISIBLE);
            } else {
                binding.hotAdImg.setVisibility(VISIBLE);
                binding.hotAdFocusImg.setVisibility(GONE);
            }
        });
    }

    /**
     * Makes the full-screen button visible and styles it; a null tab name falls back to a fixed
     * title, and each null or empty picture or colour field keeps what the layout already shows.
     */
    public void setFullScreenBtn(DetailsPageButtonBean bean) {
        cn.lordarel.migutv.libcore.utils.ExpandKt.d("test", "设置全屏按钮样式 bean==" + JsonUtil.toJson(bean));
        full_Relative.setVisibility(View.VISIBLE);
        String unselectedBackGroundPicture = bean.getUnselectedBackGroundPicture();
        String selectedBackGroundPicture = bean.getSelectedBackGroundPicture();
        String unselectedPicture = bean.getUnselectedPicture();
        String selectedPicture = bean.getSelectedPicture();
        String unselectedTextColor = bean.getUnselectedTextColor();
        String selectedTextColor = bean.getSelectedTextColor();

        String text = bean.getTabName();
        if (text == null) {
            text = "全屏";
        }
        // Both layers get the same text, so the title stays the same when focus swaps the layers.
        binding.fullBtnTitle.setText(text);
        binding.fullBtnFocusTitle.setText(text);

        if (unselectedBackGroundPicture != null && !unselectedBackGroundPicture.isEmpty()) {
            FunctionKt.image4Fresco(binding.fullBtnBackground, unselectedBackGroundPicture, null);
        }
        if (selectedBackGroundPicture != null && !selectedBackGroundPicture.isEmpty()) {
            FunctionKt.image4Fresco(binding.fullBtnFocusBackground, selectedBackGroundPicture, null);
        }
        if (unselectedPicture != null && !unselectedPicture.isEmpty()) {
            FunctionKt.image4Fresco(binding.fullBtnIcon, unselectedPicture, null);
        }
        if (selectedPicture != null && !selectedPicture.isEmpty()) {
            FunctionKt.image4Fresco(binding.fullBtnFocusIcon, selectedPicture, null);
        }
        if (unselectedTextColor != null && !unselectedTextColor.isEmpty()) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FFFFFF" gives
            // opaque white; on other input it throws IllegalArgumentException, which is not caught
            // here.
            binding.fullBtnTitle.setTextColor(Color.parseColor(unselectedTextColor));
        }
        if (selectedTextColor != null && !selectedTextColor.isEmpty()) {
            binding.fullBtnFocusTitle.setTextColor(Color.parseColor(selectedTextColor));
        }
    }

    /**
     * Only the four collect images are read from the bean, and the button is then redrawn with the
     * state last stored by setCollectButtonUI.
     */
    public void setCollectBtn(DetailsPageButtonBean bean) {
        cn.lordarel.migutv.libcore.utils.ExpandKt.d("test", "设置收藏按钮样式 bean==" + JsonUtil.toJson(bean));
        collect_Relative.setVisibility(View.VISIBLE);
        collectedFocusPicture = bean.getCollectedSelectedPicture();
        collectedUnfocusPicture = bean.getCollectedUnselectedPicture();
        uncollectedFocusPicture = bean.getUncollectedSelectedPicture();
        uncollectedUnfocusPicture = bean.getUncollectedUnselectedPicture();
        setCollectButtonUI(isCollected, isCollectedFocus);
    }

    /**
     * Same styling steps as setFullScreenBtn, applied to the back-to-home layers with their own
     * fallback title.
     */
    public void setBackHomeBtn(DetailsPageButtonBean bean) {
        cn.lordarel.migutv.libcore.utils.ExpandKt.d("test", "设置回到首页按钮 bean==" + JsonUtil.toJson(bean));
        home_relative.setVisibility(View.VISIBLE);
        String unselectedBackGroundPicture = bean.getUnselectedBackGroundPicture();
        String selectedBackGroundPicture = bean.getSelectedBackGroundPicture();
        String unselectedPicture = bean.getUnselectedPicture();
        String selectedPicture = bean.getSelectedPicture();
        String unselectedTextColor = bean.getUnselectedTextColor();
        String selectedTextColor = bean.getSelectedTextColor();

        String text = bean.getTabName();
        if (text == null) {
            text = "咪视界首页";
        }
        binding.homeBtnTitle.setText(text);
        binding.homeBtnFocusTitle.setText(text);

        if (unselectedBackGroundPicture != null && !unselectedBackGroundPicture.isEmpty()) {
            FunctionKt.image4Fresco(binding.homeBtnBackground, unselectedBackGroundPicture, null);
        }
        if (selectedBackGroundPicture != null && !selectedBackGroundPicture.isEmpty()) {
            FunctionKt.image4Fresco(binding.homeBtnFocusBackground, selectedBackGroundPicture, null);
        }
        if (unselectedPicture != null && !unselectedPicture.isEmpty()) {
            FunctionKt.image4Fresco(binding.homeBtnIcon, unselectedPicture, null);
        }
        if (selectedPicture != null && !selectedPicture.isEmpty()) {
            FunctionKt.image4Fresco(binding.homeBtnFocusIcon, selectedPicture, null);
        }
        if (unselectedTextColor != null && !unselectedTextColor.isEmpty()) {
            binding.homeBtnTitle.setTextColor(Color.parseColor(unselectedTextColor));
        }
        if (selectedTextColor != null && !selectedTextColor.isEmpty()) {
            binding.homeBtnFocusTitle.setTextColor(Color.parseColor(selectedTextColor));
        }
    }

    /**
     * Shows the entry only when paytagID appears in the bean's selectPayTagList. For example, a
     * list of ["a","b"] with id "b" shows the entry and wires its click, while a null id, an empty
     * list or no match returns and leaves visibility unchanged.
     */
    public void setHotActivity(DetailsPageButtonBean bean, String paytagID) {
        cn.lordarel.migutv.libcore.utils.ExpandKt.d("test", "设置热门活动" + "paytagId==" + paytagID + " bean==" + JsonUtil.toJson(bean));
        if (paytagID == null) {
            return;
        }
        String unselectedPicture = bean.getUnselectedPicture();
        String selectedPicture = bean.getSelectedPicture();
        String[] paytagList = bean.getSelectPayTagList();
        DetailsPageButtonAction action = bean.getAction();
        final boolean[] isShow = {false};
        if (paytagList == null || paytagList.length == 0) {
            return;
        } else {
            // The loop does not stop early, but once any entry equals paytagID the flag stays
            // true, so duplicate entries have no further effect.
            for (String it : paytagList) {
                if (paytagID.equals(it)) {
                    isShow[0] = true;
                }
            }
            if (isShow[0]) {
                binding.hotAd.setVisibility(View.VISIBLE);
                FunctionKt.image4Fresco(binding.hotAdFocusImg, selectedPicture, null);
                FunctionKt.image4Fresco(binding.hotAdImg, unselectedPicture, null);
                // The handler captures this call's action; a later call with a matching id
                // replaces it.
                binding.hotAd.setOnClickListener(view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    if (action != null) {
                        // Reports the click with the action's page ID and URL, sends the code "32"
                        // to the view model, then routes to the action's target using this view's
                        // context; a null action does nothing.
                        String PageID = action.getParams().getPageID();
                        String vid = action.getParams().getUrl();
                        DetailAmberUtil.INSTANCE.amberEventElementClick("hot_activity", PageID, vid);
                        if (mPlayMode != null) {
                            mPlayMode.getVodSlideToastClickCallback().invoke("32", null);
                        }
                        ARouterManager.Companion.router(mRootView.getContext(), action);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                });
            }
        }
    }

    /**
     * 订购view 显示和隐藏
     */
    public void setOrderView(boolean isVisibility) {
        // Uses GONE rather than INVISIBLE, so a hidden order button gives up its space in the row.
        if (isVisibility) {
            ViewTools.INSTANCE.setViewVisibility(order_Relative,View.VISIBLE);
        } else {
            ViewTools.INSTANCE.setViewVisibility(order_Relative,View.GONE);
        }
    }

    /**
     * 设置 OrderView 文字
     */
    public void setOrderText(MGPayGuideButtonBean text) {
        // Does nothing without a pay-guide service; otherwise the service writes the bean into its
        // widget.
        if (ExtKt.getPayGuideService() != null) {
            ExtKt.getPayGuideService().onSetOrdetText(vodOrderWidget, text);
        }
    }

    /**
     * 获取 OrderView 按钮文字
     */
    public String getOrderText() {
        // Returns an empty string without a service; otherwise returns whatever text the service
        // reports for its widget.
        String text = "";
        if (ExtKt.getPayGuideService() != null) {
            text = ExtKt.getPayGuideService().onGetOrderText(vodOrderWidget);
        }
        return text;
    }

    /**
     * 收藏点击事件监听
     */
    public void setOnCollectclickListener(StCollectListener listener) {
        collectListener = listener;
    }

    /**
     * 收藏焦点监听
     */
    public void setCollectInitFocusListener(StCollectInitFocusListener listener) {
        // Called from the collect focus listener right after collectListener, on every focus gain
        // and loss.
        collectInitFocusListener = listener;
    }

    public interface StCollectInitFocusListener {
        public void onFocusListener(View v, boolean hasFocus);
    }

    /**
     * 设置收藏按钮的数据
     */
    public void setCollectButtonUI(boolean isCollected, boolean isCollectedFocus) {
        // Stores the state first, so the voice handlers and setCollectBtn see it, then draws the
        // look. For example, (true, false) shows the unfocused layer with the collected-unfocused
        // image.
        this.isCollected = isCollected;
        this.isCollectedFocus = isCollectedFocus;
        if (isCollectedFocus) {
            showAlFocusCollectUI(isCollected);
        } else {
            showAlUnFocusCollectUI(isCollected);
        }
    }

    /**
     * 显示收藏按钮初始化的获焦状态UI
     */
    public void showInitFocusUI(boolean isCollectInitFocus) {
        // Only reveals one layer and leaves the other layer's visibility as it was.
        if (isCollectInitFocus) {
            collectBtnFocus.setVisibility(View.VISIBLE);
        } else {
            collectBtnUnfocus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当前是获焦状态
     */
    private void showAlFocusCollectUI(boolean isCollected) {
        // Only the focus background image is loaded; a null or empty URL keeps the image already
        // shown.
        collectBtnFocus.setVisibility(View.VISIBLE);
        collectBtnUnfocus.setVisibility(View.GONE);
        if (isCollected) {
            if (collectedFocusPicture != null && !collectedFocusPicture.isEmpty()) {
                FunctionKt.image4Fresco(binding.collectBtnFocusBackground, collectedFocusPicture, null);
            }
        } else {
            if (uncollectedFocusPicture != null && !uncollectedFocusPicture.isEmpty()) {
                FunctionKt.image4Fresco(binding.collectBtnFocusBackground, uncollectedFocusPicture, null);
            }
        }
    }

    /**
     * 当前是未获焦状态
     */
    private void showAlUnFocusCollectUI(boolean isCollected) {
        // Mirror of the focused case: it shows the unfocused layer and loads only the unfocused
        // background image.
        collectBtnFocus.setVisibility(GONE);
        collectBtnUnfocus.setVisibility(VISIBLE);
        if (isCollected) {
            if (collectedUnfocusPicture != null && !collectedUnfocusPicture.isEmpty()) {
                FunctionKt.image4Fresco(binding.collectBtnUnfocusBackground, collectedUnfocusPicture, null);
            }
        } else {
            if (uncollectedUnfocusPicture != null && !uncollectedUnfocusPicture.isEmpty()) {
                FunctionKt.image4Fresco(binding.collectBtnUnfocusBackground, uncollectedUnfocusPicture, null);
            }
        }
    }
}
