package app.login;

/** Startup work of the SDK: tells the sign-in service that the SDK is up (commandid 35). */
final class LibraryInitTask implements Runnable {
    private final SsoAuthApiImpl api;

    LibraryInitTask(SsoAuthApiImpl api) {
        this.api = api;
    }

    @Override
    public void run() {
        api.sendServiceCommand();
    }
}
