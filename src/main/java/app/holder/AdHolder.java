package app.holder;

import ads.AdManager;

/** The art screens' shared rewarded ad: the art tab makes it, the generate screen shows it. */
public final class AdHolder {
    public static AdManager adManager;

    private AdHolder() {
    }
}
