package cn.lordarel.migutv.liblegodisplay.presenter;

import android.view.View;

/** The holder of one display floor (the display pages' name for the core holder). */
public abstract class BaseViewHolder<T> extends cn.lordarel.migutv.libcore.presenter.BaseViewHolder<T> {

    public BaseViewHolder(View view) {
        super(view);
    }
}
