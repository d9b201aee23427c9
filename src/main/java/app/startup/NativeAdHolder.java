/*
 * Six static NativeAdLoader slots, four named for onboarding and two for language. Each slot is
 * null until some code assigns it.
 */
package app.startup;

import ads.NativeAdLoader;

public final class NativeAdHolder {

    public static NativeAdLoader nativeOnboard1Ad = null;
    public static NativeAdLoader nativeOnboard2Ad = null;
    public static NativeAdLoader nativeOnboard3Ad = null;
    public static NativeAdLoader nativeOnboard4Ad = null;
    public static NativeAdLoader nativeLanguage1Ad = null;
    public static NativeAdLoader nativeLanguage2Ad = null;
}
