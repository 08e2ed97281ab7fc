/*
 * Holds a single view between attachView and detachView. checkViewAttached throws
 * ViewNotAttachedException whenever no view is held, so callers can guard work that needs the
 * view.
 */
package app.login;

public class MvpPresenter<V extends LoginView> implements LoginPresenter<V> {
    private V view;

    @Override
    public final void detachView() {
        this.view = null;
    }

    @Override
    public final void attachView(V view) {
        this.view = view;
    }

    public final void checkViewAttached() {
        if (this.view != null) {
            return;
        }
        throw new ViewNotAttachedException();
    }

    public static final class ViewNotAttachedException extends RuntimeException {
        public ViewNotAttachedException() {
            super("请求数据前请先调用 attachView(MvpView) 方法与View建立连接");
        }
    }
}
