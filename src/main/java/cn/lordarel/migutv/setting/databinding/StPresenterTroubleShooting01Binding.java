/*
 * Binds the st_presenter_trouble_shooting_01 tree to typed fields under a BaseConstraintLayout
 * root. The children are a ConstraintLayout, a RecyclerView, three MiGuTVButtons, an image view, a
 * RelativeLayout, two text views and a plain View. Unlike the LinearLayout bindings, no field here
 * aliases the root; every field except rootView comes from its own id lookup. inflate produces the
 * tree and passes it to bind, which checks all ten ids in sequence and throws on the first one
 * absent.
 */
package cn.lordarel.migutv.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lordarel.migutv.libcore.widget.BaseConstraintLayout;
import cn.lordarel.migutv.libcore.widget.MiGuTVButton;
import cn.lordarel.migutv.setting.R;

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView;

public final class StPresenterTroubleShooting01Binding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutDevices;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MiGuTVButton stBtnDeviceInfo;

    @NonNull
    public final MGSimpleDraweeView stIvQr;

    @NonNull
    public final RelativeLayout stIvQrDown;

    @NonNull
    public final MiGuTVButton stNetworkDetection;

    @NonNull
    public final MiGuTVButton stTroubleShoot;

    @NonNull
    public final TextView stTxtAlert;

    @NonNull
    public final TextView title;

    @NonNull
    public final View view;

    private StPresenterTroubleShooting01Binding(
            @NonNull BaseConstraintLayout rootView,
            @NonNull ConstraintLayout layoutDevices,
            @NonNull RecyclerView recyclerView,
            @NonNull MiGuTVButton stBtnDeviceInfo,
            @NonNull MGSimpleDraweeView stIvQr,
            @NonNull RelativeLayout stIvQrDown,
            @NonNull MiGuTVButton stNetworkDetection,
            @NonNull MiGuTVButton stTroubleShoot,
            @NonNull TextView stTxtAlert,
            @NonNull TextView title,
            @NonNull View view
    ) {
        this.rootView = rootView;
        this.layoutDevices = layoutDevices;
        this.recyclerView = recyclerView;
        this.stBtnDeviceInfo = stBtnDeviceInfo;
        this.stIvQr = stIvQr;
        this.stIvQrDown = stIvQrDown;
        this.stNetworkDetection = stNetworkDetection;
        this.stTroubleShoot = stTroubleShoot;
        this.stTxtAlert = stTxtAlert;
        this.title = title;
        this.view = view;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StPresenterTroubleShooting01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StPresenterTroubleShooting01Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent without attaching lets the root receive layout params from parent.
        // Attachment is left to the explicit addView below.
        View root = inflater.inflate(R.layout.st_presenter_trouble_shooting_01, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException at addView, so
        // the two arguments must agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StPresenterTroubleShooting01Binding bind(@NonNull View rootView) {
        int id;
        // The lookup order is layout_devices, recycler_view, st_btn_device_info, stIvQr,
        // stIvQrDown, st_network_detection, st_trouble_shoot, st_txt_alert, title, view. When
        // several views are missing, the first in this order determines the error.
        missingId:
        {
            id = R.id.layout_devices;
            ConstraintLayout layoutDevices = rootView.findViewById(id);
            if (layoutDevices == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.st_btn_device_info;
            MiGuTVButton stBtnDeviceInfo = rootView.findViewById(id);
            if (stBtnDeviceInfo == null) {
                break missingId;
            }

            id = R.id.stIvQr;
            MGSimpleDraweeView stIvQr = rootView.findViewById(id);
            if (stIvQr == null) {
                break missingId;
            }

            id = R.id.stIvQrDown;
            // The field types come only from these assignments, so a view with the expected id but
            // a different class throws ClassCastException here rather than producing the
            // missing-view message.
            RelativeLayout stIvQrDown = rootView.findViewById(id);
            if (stIvQrDown == null) {
                break missingId;
            }

            id = R.id.st_network_detection;
            MiGuTVButton stNetworkDetection = rootView.findViewById(id);
            if (stNetworkDetection == null) {
                break missingId;
            }

            id = R.id.st_trouble_shoot;
            MiGuTVButton stTroubleShoot = rootView.findViewById(id);
            if (stTroubleShoot == null) {
                break missingId;
            }

            id = R.id.st_txt_alert;
            TextView stTxtAlert = rootView.findViewById(id);
            if (stTxtAlert == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view;
            // view is typed as View, so any widget carrying this id satisfies the lookup; only its
            // absence fails the check.
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to BaseConstraintLayout only after every child is found. A tree
            // with all ids present but a different root type therefore fails at this cast.
            return new StPresenterTroubleShooting01Binding((BaseConstraintLayout) rootView,
                    layoutDevices, recyclerView, stBtnDeviceInfo, stIvQr, stIvQrDown,
                    stNetworkDetection, stTroubleShoot, stTxtAlert, title, view);
        }
        // id is reassigned before each search, so at this point it is the id of the failing
        // lookup. For example, if st_txt_alert were missing, the seven lookups before it pass, and
        // the message ends with the full resource name for R.id.st_txt_alert.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
