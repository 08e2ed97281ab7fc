package cn.lordarel.migutv.libcore.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import java.util.List;

/** A leanback presenter that inflates {@link #getLayoutResId()}, builds its holder and hands it the item. */
public abstract class BasePresenter<VH extends BaseViewHolder<T>, T> extends Presenter {

    public abstract int getLayoutResId();

    public abstract VH createViewHolder(View view);

    public abstract String getLogTag();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // A presenter that builds its item view in code names no layout (0) and gets the parent.
        View view = getLayoutResId() == 0 ? parent
                : LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        VH holder = createViewHolder(view);
        holder.initView(view);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((VH) viewHolder).onBindData((T) item);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item, List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(viewHolder, item);
        } else {
            ((VH) viewHolder).onBindData((T) item, payloads);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((VH) viewHolder).onUnbindData();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        ((VH) holder).onAttachedWindow(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        ((VH) holder).onAttachedWindow(false);
    }
}
