package app.login;

/** Puts the QR login page into the shared dialog and shows it over the calling screen. */
final class QrLoginUiTask implements Runnable {
    private final SsoAuthApiImpl api;
    private final boolean landscape;

    QrLoginUiTask(SsoAuthApiImpl api, boolean landscape) {
        this.api = api;
        this.landscape = landscape;
    }

    @Override
    public void run() {
        SharedDialog dialog = SharedDialog.getInstance(api.activityContext);
        dialog.matchHeight = !landscape;
        dialog.showDialog();
        if (dialog.contentLayout != null) {
            dialog.contentLayout.addView(new QrLoginView(api.activityContext, dialog));
        }
    }
}
