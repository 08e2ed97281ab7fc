package cn.lordarel.migutv.libcore.presenter;

import android.view.View;

import androidx.leanback.widget.Presenter;

import java.util.List;

/**
 * The holder of one item: {@link BasePresenter} calls {@link #initView} once the holder is built,
 * then {@link #onBindData}/{@link #onUnbindData} as the item comes and goes.
 */
public abstract class BaseViewHolder<T> extends Presenter.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    protected abstract void initView(View itemView);

    public abstract void onBindData(T data);

    /** A partial bind (payloads from a change notice); by default a full one. */
    public void onBindData(T data, List<Object> payloads) {
        onBindData(data);
    }

    public void onUnbindData() {
    }

    public void onAttachedWindow(boolean isAttachedInWindow) {
    }
}
