/*
 * Application class that prepares the app at process start. It creates three folders under the
 * internal files directory and copies cached values from Prefs into the static fields of
 * RemoteConfigManager. It then starts a remote config fetch and posts TimeoutTask with a delay. It
 * also tracks the most recently started activity, so that onStart can show or load an app-open ad
 * on that activity. Its public static fields serve as process-wide globals.
 */
package com.solvalor.ai.chat.bot.aichat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.c_2;
import androidx.lifecycle.u_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdUnitIds;
import ads.AdmobInterstitial;
import ads.AdsInitializer;
import ads.OpenAdCallback;

import app.callbacks.ResultCallback;
import app.startup.AppGlobals;
import app.startup.FetchCallback;
import app.startup.Prefs;
import app.startup.RemoteConfigFetchListener;
import app.startup.RemoteConfigManager;
import app.startup.TimeoutTask;

import base.BaseApplication;

import configupdates.ConfigListenerRegistry;

import core.CoreApp;

import config.RobotDeviceConfig;

import features.FeatureGate;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import parsing.RobotDeviceConfigParser;

import remoteconfig.ApplySettingsTask;
import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfigData;
import remoteconfig.RemoteConfigRegistry;

import tasks.Tasks;

public class ChatbotApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks, c_2 {
    /**
     * Set in onActivityStarted and cleared in onActivityDestroyed. While set, it holds a strong
     * reference to the activity.
     */
    public static Activity currentActivity = null;
    public static String pendingText = "";
    public static long startTime = 0;
    /**
     * onStart returns early while this is null.
     */
    public static AdmobInterstitial appOpenAdManager = null;
    public static Context appContext = null;

    @Override // base.BaseApplication
    public final void onAppInit() {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // The field is cleared only when the destroyed activity is the tracked one. If activity B
        // started after A, destroying A leaves B tracked.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // base.BaseApplication, android.app.Application
    public final void onCreate() {
        // Both context globals are assigned first, because FirebaseAnalytics is initialized from
        // appContext further down.
        appContext = getApplicationContext();
        AppGlobals.appContext = getApplicationContext();
        // userId receives the absolute path of the files directory. appVersion, lastRequest and
        // lastResponse are then built from it as the paths of the conversation, conversation_drive
        // and image_question folders.
        AppGlobals.userId = getApplicationContext().getFilesDir().getAbsolutePath();
        AppGlobals.appVersion = AppGlobals.userId + "/conversation";
        File file = new File(AppGlobals.appVersion);
        if (!file.exists()) {
            // mkdir creates only the last path segment, whose parent is the existing files
            // directory. Its boolean result is ignored, so a failure goes unnoticed here.
            file.mkdir();
        }
        AppGlobals.lastRequest = AppGlobals.userId + "/conversation_drive";
        File file2 = new File(AppGlobals.lastRequest);
        if (!file2.exists()) {
            file2.mkdir();
        }
        AppGlobals.lastResponse = AppGlobals.userId + "/image_question";
        File file3 = new File(AppGlobals.lastResponse);
        if (!file3.exists()) {
            file3.mkdir();
        }
        // The launch starts with no pending callback. The catch block below notifies and clears a
        // callback only if one has been set by then.
        RemoteConfigManager.pendingCallback = null;
        // the first launch gives the remote config more time before the timeout task runs
        long j = 4000L;
        if (Prefs.getBoolean("first_get_config", true)) {
            Prefs.putBoolean("first_get_config", false);
            // The first launch flips the flag and waits 10 s; every later launch uses 4 s.
            j = 10000;
        }
        // TimeoutTask runs on the main thread after the chosen delay, whatever the fetch outcome.
        new Handler(Looper.getMainLooper()).postDelayed(TimeoutTask.INSTANCE, j);
        try {
            Log.i("firebaseConfig", "getting Config");
            // Each field takes its cached pref value, with the field's current value as the
            // default. For example, if max_length_question was never stored, maxLengthQuestion
            // keeps its compiled-in value.
            RemoteConfigManager.privateKeyVulcanlabs = Prefs.getString("private_key_vulcanlabs", RemoteConfigManager.privateKeyVulcanlabs);
            RemoteConfigManager.chatgptVersionVulcan = Prefs.getString("private_chatgpt_version_vulcan2", RemoteConfigManager.chatgptVersionVulcan);
            RemoteConfigManager.maxLengthQuestion = Prefs.getInt("max_length_question", RemoteConfigManager.maxLengthQuestion);
            RemoteConfigManager.lockVoiceChat = Prefs.getBoolean("lock_voice_chat", RemoteConfigManager.lockVoiceChat);
            RemoteConfigManager.lockAudioAnswer = Prefs.getBoolean("lock_audio_answer", RemoteConfigManager.lockAudioAnswer);
            RemoteConfigManager.versionMustUpdate = Prefs.getInt("version_must_update", RemoteConfigManager.versionMustUpdate);
            RemoteConfigManager.timeToShowInterMainBack = Prefs.getInt("time_to_show_inter_main_back_second", RemoteConfigManager.timeToShowInterMainBack);
            RemoteConfigManager.interSplash = Prefs.getBoolean("inter_splash", RemoteConfigManager.interSplash);
            RemoteConfigManager.interBackChat = Prefs.getBoolean("inter_back_chat", RemoteConfigManager.interBackChat);
            RemoteConfigManager.interOpenChat = Prefs.getBoolean("inter_open_chat", RemoteConfigManager.interOpenChat);
            RemoteConfigManager.interWidget = Prefs.getBoolean("inter_widget", RemoteConfigManager.interWidget);
            RemoteConfigManager.bannerSplash = Prefs.getBoolean("banner_splash", RemoteConfigManager.bannerSplash);
            RemoteConfigManager.nativeLanguage = Prefs.getBoolean("native_language", RemoteConfigManager.nativeLanguage);
            RemoteConfigManager.nativeRemix = Prefs.getBoolean("native_remix", RemoteConfigManager.nativeRemix);
            RemoteConfigManager.appResume = Prefs.getBoolean("app_resume", RemoteConfigManager.appResume);
            RemoteConfigManager.rewardQuestion = Prefs.getBoolean("reward_question", RemoteConfigManager.rewardQuestion);
            RemoteConfigManager.rewardGenArt = Prefs.getBoolean("reward_gen_art", RemoteConfigManager.rewardGenArt);
            RemoteConfigManager.rewardRemix = Prefs.getBoolean("reward_remix", RemoteConfigManager.rewardRemix);
            RemoteConfigManager.bannerChat = Prefs.getBoolean("banner_chat", RemoteConfigManager.bannerChat);
            RemoteConfigManager.bannerWidget = Prefs.getBoolean("banner_widget", RemoteConfigManager.bannerWidget);
            RemoteConfigManager.bannerMain = Prefs.getBoolean("banner_main", RemoteConfigManager.bannerMain);
            RemoteConfigManager.showArt = Prefs.getBoolean("show_art", RemoteConfigManager.showArt);
            RemoteConfigManager.showFamous = Prefs.getBoolean("show_famous", RemoteConfigManager.showFamous);
            RemoteConfigManager.showFirstChat = Prefs.getBoolean("show_first_chat", RemoteConfigManager.showFirstChat);
            RemoteConfigManager.showPremiumFeature = Prefs.getBoolean("show_premium_feature", RemoteConfigManager.showPremiumFeature);
            RemoteConfigManager.showInvite = Prefs.getBoolean("show_invite", RemoteConfigManager.showInvite);
            RemoteConfigManager.nativeOnboard = Prefs.getBoolean("native_onboard", RemoteConfigManager.nativeOnboard);
            RemoteConfigManager.lockScanInScreen = Prefs.getBoolean("lock_scan_in_screen", RemoteConfigManager.lockScanInScreen);
            RemoteConfigManager.showUserSuggestQuestion = Prefs.getBoolean("show_user_suggest_question", RemoteConfigManager.showUserSuggestQuestion);
            RemoteConfigManager.modelChatApi = Prefs.getInt("model_chat_api", RemoteConfigManager.modelChatApi);
            RemoteConfigManager.maxCountQuestion = Prefs.getInt("max_count_question", RemoteConfigManager.maxCountQuestion);
            RemoteConfigManager.countQuestionReward = Prefs.getInt("count_question_reward", RemoteConfigManager.countQuestionReward);
            RemoteConfigManager.styleArtUmagic = Prefs.getString("style_art_umagic", RemoteConfigManager.styleArtUmagic);
            RemoteConfigManager.remixStyle = Prefs.getString("remix_style", RemoteConfigManager.remixStyle);
            RemoteConfigManager.baseUrlFirestorageUmagic = Prefs.getString("base_url_firestorage_umagic", RemoteConfigManager.baseUrlFirestorageUmagic);
            RemoteConfigManager.uiOnboard = Prefs.getInt("ui_onboard", RemoteConfigManager.uiOnboard);
            String string = Prefs.getString("KEY_id_admob", "");
            // An empty stored string selects a placeholder AdUnitIds holding sixteen placeholder
            // unit ids; any other string is parsed by AdUnitIds.parser.
            RemoteConfigManager.adIdConfig = string.isEmpty() ? new AdUnitIds("YOUR_ADMOB_UNIT_ID_1", "YOUR_ADMOB_UNIT_ID_2", "YOUR_ADMOB_UNIT_ID_3", "YOUR_ADMOB_UNIT_ID_4", "YOUR_ADMOB_UNIT_ID_5", "YOUR_ADMOB_UNIT_ID_6", "YOUR_ADMOB_UNIT_ID_7", "YOUR_ADMOB_UNIT_ID_8", "YOUR_ADMOB_UNIT_ID_9", "YOUR_ADMOB_UNIT_ID_10", "YOUR_ADMOB_UNIT_ID_11", "YOUR_ADMOB_UNIT_ID_12", "YOUR_ADMOB_UNIT_ID_13", "YOUR_ADMOB_UNIT_ID_14", "YOUR_ADMOB_UNIT_ID_15", "YOUR_ADMOB_UNIT_ID_16") : AdUnitIds.parser.parse(string);
            String string2 = Prefs.getString("robot_device_check", "");
            // An empty stored string gives a RobotDeviceConfig built from two empty lists;
            // otherwise the JSON-like text is parsed.
            RemoteConfigManager.robotDeviceConfig = string2.isEmpty() ? new RobotDeviceConfig(new ArrayList(), new ArrayList()) : (RobotDeviceConfig) new RobotDeviceConfigParser().parse(string2);
            // Gets the remote config instance registered under "firebase" from the core component
            // registry.
            RemoteConfigData remoteConfig = CoreApp.getInstance().getComponent(RemoteConfigRegistry.class).get("firebase");
            ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
            // The 60 s fetch interval is applied asynchronously on the instance's executor through
            // ApplySettingsTask.
            settingsBuilder.setFetchIntervalSeconds(60L);
            ConfigSettings settings = new ConfigSettings(settingsBuilder);
            Tasks.call(remoteConfig.executor, new ApplySettingsTask(remoteConfig, settings));
            FetchCallback fetchCallback = new FetchCallback(remoteConfig);
            ConfigListenerRegistry registry = remoteConfig.listenerRegistry;
            // The listener is added and startIfNeeded is called under the registry's own lock, so
            // no other thread locking the registry sees the list half updated.
            synchronized (registry) {
                registry.listeners.add(fetchCallback);
                registry.startIfNeeded();
            }
            // The result of the fetch is handled by RemoteConfigFetchListener when the task
            // completes.
            remoteConfig.fetchConfig().addCompleteListener(new RemoteConfigFetchListener(remoteConfig));
        } catch (Exception e) {
            // Any exception during the restore or fetch setup is logged. A pending callback, if
            // present, gets "error" once and is then cleared, so it cannot be notified twice.
            Log.i("remoteConfig", "getConfig: error");
            ResultCallback callback = RemoteConfigManager.pendingCallback;
            if (callback != null) {
                callback.onError("error");
                RemoteConfigManager.pendingCallback = null;
            }
        }
        AppGlobals.analytics = FirebaseAnalytics.getInstance(appContext);
        // BaseApplication's onCreate runs only after the cached values and the fetch setup above
        // are in place.
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // Passes this object to u_2.E.B.a, which is where the c_2 callbacks below come from.
        u_2.E.B.a(this);
    }

    @Override // androidx.lifecycle.c_2
    public final void onDestroy(androidx.lifecycle.l_2 owner) {
    }

    @Override // androidx.lifecycle.c_2
    public final void onPause() {
    }

    @Override // androidx.lifecycle.c_2
    public final void onResume() {
    }

    @Override // androidx.lifecycle.c_2
    public final void onStart(androidx.lifecycle.l_2 owner) {
        AdmobInterstitial admobInterstitial = appOpenAdManager;
        // Nothing happens without an ad manager, with appResume turned off, or with no tracked
        // activity.
        if (admobInterstitial == null || !RemoteConfigManager.appResume || currentActivity == null) {
            return;
        }
        Activity activity = currentActivity;
        Objects.requireNonNull(admobInterstitial);
        Log.i("openAdmob", "showAdIfAvailable: " + activity.getClass().getSimpleName());
        // When FeatureGate.shouldSkipAds() is true, the method stops here; no ad is shown or
        // loaded.
        if (FeatureGate.shouldSkipAds()) {
            return;
        }
        // While AdsInitializer is still initializing or is not enabled, the method only logs.
        if (AdsInitializer.initializing || !AdsInitializer.enabled) {
            Log.i("openAdmob", "isShowingOpenAd || !CAN_SHOW_OPEN_APP: ");
        } else if (!admobInterstitial.isAdAvailable()) {
            Log.i("openAdmob", "!isAdAvailable(): ");
            admobInterstitial.loadAd(activity);
        } else {
            // The content callback is attached before show, so OpenAdCallback receives the events
            // of this showing.
            admobInterstitial.interstitialAd.setContentCallback(new OpenAdCallback(admobInterstitial, activity));
            admobInterstitial.interstitialAd.show(activity);
        }
    }

    @Override // androidx.lifecycle.c_2
    public final void onStop(androidx.lifecycle.l_2 owner) {
    }
}
