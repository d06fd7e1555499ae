package com.melnodex.hybrid.app;

/**
 * The app's Application class (named in the manifest).
 */
public class MelnoDexLiveApp extends HttpCacheApplication {

    /** Set on login, so the invite-code prompt is not shown again in this run. */
    public static boolean is_invite_code_dialog_showed;

    private boolean registered;
    private String pushAccount;

    public static MelnoDexLiveApp getApplication() {
        return (MelnoDexLiveApp) HttpCacheApplication.getApplication();
    }

    /** Registers the push and analytics services, after the user agreed to the privacy terms. */
    public void Register() {
        registered = true;
    }

    /** Binds the push channel to the logged-in user's account. */
    public void initPushChannelForAccount(String userId) {
        pushAccount = userId;
    }
}
