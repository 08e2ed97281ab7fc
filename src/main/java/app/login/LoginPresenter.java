/*
 * Presenter contract: attachView binds a LoginView, and detachView releases it.
 */
package app.login;

public abstract interface LoginPresenter<V extends LoginView> {
    public abstract void attachView(V view);

    public abstract void detachView();
}
