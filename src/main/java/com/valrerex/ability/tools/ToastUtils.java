/*
 * Shows short or long Android toasts with the given text, and returns without showing anything
 * when the text is null or empty. The first two methods use the app-wide context from AppContext.
 * The other two use the caller's context, and one of them puts the text into a custom layout. When
 * that context is a LifecycleOwner, both attach an observer that cancels the toast on the owner's
 * first ON_PAUSE and then unregisters itself, so the toast does not outlive the visible screen
 * that raised it.
 */
package com.valrerex.ability.tools;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.lordarel.migutv.libcore.R;
import cn.lordarel.migutv.libcore.utils.AppContext;

public class ToastUtils {


    public static void showShort(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Toast.makeText(AppContext.getContext(), content, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Toast.makeText(AppContext.getContext(), content, Toast.LENGTH_LONG).show();
    }


    /**
     * Unlike showShort, this method uses the caller's context, which lets it tie the toast to that
     * context's lifecycle when the context is a LifecycleOwner.
     */
    public static void showSystemLifecycleShort(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        final Toast toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        toast.show();

        // A context that is not a LifecycleOwner, such as an application context, gets no
        // observer, so the toast runs its full LENGTH_SHORT duration.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Only ON_PAUSE cancels. The observer then removes itself, so it does not
                    // stay registered for the rest of the owner's lifetime.
                    if(Lifecycle.Event.ON_PAUSE == event) {
                        toast.cancel();
                        source.getLifecycle().removeObserver(this);
                    }

                }
            });
        }
    }

    public static void showLifecycleShort(final Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Builds the toast by hand so that it can carry a custom view; the inflated layout must
        // contain a TextView with id tv_content, or setText throws a NullPointerException.
        Toast newToast = new Toast(context);
        newToast.setDuration(Toast.LENGTH_SHORT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.core_subs_toast_view,null);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText(content);
        newToast.setView(contentView);
        newToast.show();

        // This final reference is the one the anonymous observer captures and cancels.
        final Toast toast = newToast;
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {

                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // The same cancel-then-unregister step as in showSystemLifecycleShort, applied
                    // here to the custom-view toast.
                    if(Lifecycle.Event.ON_PAUSE == event) {
                        toast.cancel();
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }
}
