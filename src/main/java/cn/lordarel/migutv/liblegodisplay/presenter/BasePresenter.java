package cn.lordarel.migutv.liblegodisplay.presenter;

/** A display floor style (the display pages' name for the core presenter). */
public abstract class BasePresenter<VH extends BaseViewHolder<T>, T>
        extends cn.lordarel.migutv.libcore.presenter.BasePresenter<VH, T> {
}
