/*
 * Holds app-wide settings as static fields with built-in defaults, and overwrites them from
 * fetched remote config in applyRemoteConfig. That method reads each key in a fixed order, saves
 * many values to Prefs and logs most of them. It then builds the device block list, may register
 * the user, and turns off onboarding and ad placements for matching devices or a flagged build.
 * Next it saves values from nested JSON strings, and last it reports success to pendingCallback.
 * RemoteConfigFetchListener and TimeoutTask share pendingCallback, and each path sets it to null
 * after notifying it, so later paths find null.
 */
package app.startup;

import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.FirebaseMessaging;
import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;

import java.util.ArrayList;

import org.json.JSONObject;

import ads.AdUnitIds;
import analytics.Analytics;
import app.api.UserRepository;
import app.callbacks.ResultCallback;
import config.RobotDeviceConfig;
import features.FeatureGate;
import listeners.TokenTaskListener;
import parsing.RobotDeviceConfigParser;
import push.TokenReceivedListener;

public final class RemoteConfigManager {
   /**
    * Seconds, per the key time_to_show_inter_main_back_second it is loaded from; 20 until an apply
    * runs.
    */
   public static int timeToShowInterMainBack = 20;
   /**
    * Null until applyRemoteConfig runs; an empty JSON string yields a config with two empty lists.
    */
   public static RobotDeviceConfig robotDeviceConfig;
   /**
    * Starts TRUE; disableAllFeatures posts FALSE, and a non-matching device posts TRUE again.
    */
   public static MutableLiveData<Boolean> showRobotBlock = new MutableLiveData<>(Boolean.TRUE);
   /**
    * The default 1 is also the value disableAllFeatures restores.
    */
   public static int uiOnboard = 1;
   public static boolean nativeLanguage = true;
   public static boolean lockAudioAnswer = true;
   public static boolean appResume = true;
   public static boolean interSplash = true;
   public static int modelChatApi = 1;
   public static boolean showInvite = true;
   public static boolean interOpenChat = true;
   /**
    * Upper bound from remote config, raised to 5000 whenever FeatureGate.isUnlocked() is true
    * during an apply.
    */
   public static int maxLengthQuestion = 500;
   public static boolean bannerMain = true;
   public static int countQuestionReward = 1;
   public static boolean rewardQuestion = true;
   public static String remixStyle = "";
   public static boolean bannerSplash = true;
   public static boolean showPremiumFeature = true;
   /**
    * Set by callers waiting for config; the success, "error" and "timeout" paths each notify it
    * and then set it to null.
    */
   public static ResultCallback pendingCallback;
   public static String chatgptVersionVulcan = "Chat GPT Android 2.8.0 275";
   public static boolean rewardRemix = true;
   public static boolean rewardGenArt = true;
   public static String baseUrlFirestorageUmagic = "";
   public static boolean nativeOnboard = true;
   /**
    * Parsed from the id_admob string on each apply; null before the first.
    */
   public static AdUnitIds adIdConfig;
   public static int maxCountQuestion = 5;
   public static boolean showFirstChat = false;
   public static boolean interWidget = true;
   public static String privateKeyVulcanlabs = "Ea2hnWQsLswHvQmz7CxrgRNa72MU7079miQSu3+3q8bjqYWhk+lrlaxBTCz1A9BZ/lOmMGC706eTl8bIxVz7XwENSPB5anTTEAtoBL6TfQ3I9PLjdi0acAWpIbQEVObh2hdp4zHg3n/lkXKX5AQ9w2+l2m1JNof619PPMndzgtC=";
   public static boolean interBackChat = true;
   public static boolean lockVoiceChat = true;
   public static boolean bannerWidget = true;
   public static int versionMustUpdate = 45;
   public static boolean showArt = true;
   public static boolean nativeRemix = true;
   public static boolean showFamous = true;
   public static boolean lockScanInScreen = true;
   public static boolean bannerChat = false;
   public static String styleArtUmagic = "";
   public static boolean showUserSuggestQuestion = true;

   /**
    * Resets uiOnboard to 1 and turns off nine onboarding, banner and interstitial flags;
    * bannerChat, appResume and the reward, lock and show flags keep their values. It runs after
    * the remote flags are read in applyRemoteConfig, so those reads cannot undo it.
    */
   public static void disableAllFeatures() {
      uiOnboard = 1;
      nativeOnboard = false;
      nativeLanguage = false;
      interWidget = false;
      bannerWidget = false;
      bannerSplash = false;
      bannerMain = false;
      interSplash = false;
      interOpenChat = false;
      interBackChat = false;
      showRobotBlock.k(Boolean.FALSE);
   }

   public static void applyRemoteConfig(ud.e_2 remoteConfigData) {
		String tag = "remoteConfig";

		// type_rate goes only to Prefs; no static field mirrors it.
		Prefs.putInt("type_rate", (int) remoteConfigData.e("type_rate"));

		privateKeyVulcanlabs = remoteConfigData.f("private_key_vulcanlabs");
		Prefs.putString("private_key_vulcanlabs", privateKeyVulcanlabs);
		// Only the word "updated" is logged, not the value.
		Log.i(tag, "private_key_vulcanlabs : updated");

		chatgptVersionVulcan = remoteConfigData.f("private_chatgpt_version_vulcan2");
		Prefs.putString("private_chatgpt_version_vulcan2", chatgptVersionVulcan);
		Log.i(tag, "private_chatgpt_version_vulcan2 : " + chatgptVersionVulcan);

		maxLengthQuestion = (int) remoteConfigData.e("max_length_question");

		// Example: remote 300 with FeatureGate unlocked gives 5000, which is the value Prefs
		// stores and the log shows, since the override comes before the write.
		if (FeatureGate.isUnlocked()) {
			maxLengthQuestion = 5000;
		}

		Prefs.putInt("max_length_question", maxLengthQuestion);
		Log.i(tag, "max_length_question : " + maxLengthQuestion);

		countQuestionReward = (int) remoteConfigData.e("count_question_reward");
		Prefs.putInt("count_question_reward", countQuestionReward);
		Log.i(tag, "count_question_reward : " + countQuestionReward);

		// the helpers take the current flag and return the flag read for the next key
		lockVoiceChat = remoteConfigData.c("lock_voice_chat");
		// Each chained line passes the field assigned on the line before, so reordering these
		// lines would hand a helper a stale value.
		lockAudioAnswer = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("lock_voice_chat", lockVoiceChat, "lock_voice_chat : "), lockVoiceChat, tag, remoteConfigData, "lock_audio_answer");
		Log.i(tag, androidx.activity.result.a_2.e("lock_audio_answer", lockAudioAnswer, "lock_audio_answer : ").append(lockAudioAnswer).toString());

		versionMustUpdate = (int) remoteConfigData.d("version_must_update");
		Prefs.putInt("version_must_update", versionMustUpdate);
		Log.i(tag, "version_must_update : " + versionMustUpdate);


		// Kept in seconds, matching the key's suffix.
		timeToShowInterMainBack = (int) remoteConfigData.d("time_to_show_inter_main_back_second");
		Prefs.putInt("time_to_show_inter_main_back_second", timeToShowInterMainBack);
		Log.i(tag, "time_to_show_inter_main_back_second : " + timeToShowInterMainBack);
		nativeLanguage = remoteConfigData.c("native_language");
		// Same chained pattern from native_language through reward_remix: banner_chat feeds
		// banner_main, and so on.
		bannerChat = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("native_language", nativeLanguage, "native_language : "), nativeLanguage, tag, remoteConfigData, "banner_chat");
		bannerMain = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("banner_chat", bannerChat, "banner_chat : "), bannerChat, tag, remoteConfigData, "banner_main");
		bannerWidget = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("banner_main", bannerMain, "banner_main : "), bannerMain, tag, remoteConfigData, "banner_widget");
		interSplash = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("banner_widget", bannerWidget, "banner_widget : "), bannerWidget, tag, remoteConfigData, "inter_splash");
		interBackChat = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("inter_splash", interSplash, "inter_splash : "), interSplash, tag, remoteConfigData, "inter_back_chat");
		interOpenChat = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("inter_back_chat", interBackChat, "inter_back_chat : "), interBackChat, tag, remoteConfigData, "inter_open_chat");
		interWidget = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("inter_open_chat", interOpenChat, "inter_open_chat : "), interOpenChat, tag, remoteConfigData, "inter_widget");
		bannerSplash = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("inter_widget", interWidget, "inter_widget : "), interWidget, tag, remoteConfigData, "banner_splash");
		appResume = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("banner_splash", bannerSplash, "banner_splash : "), bannerSplash, tag, remoteConfigData, "app_resume");
		rewardQuestion = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("app_resume", appResume, "app_resume : "), appResume, tag, remoteConfigData, "reward_question");
		rewardGenArt = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("reward_question", rewardQuestion, "reward_question : "), rewardQuestion, tag, remoteConfigData, "reward_gen_art");
		rewardRemix = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("reward_gen_art", rewardGenArt, "reward_gen_art : "), rewardGenArt, tag, remoteConfigData, "reward_remix");
		// Only the last flag in the chain is logged by a separate line.
		Log.i(tag, androidx.activity.result.a_2.e("reward_remix", rewardRemix, "reward_remix : ").append(rewardRemix).toString());
		modelChatApi = (int) remoteConfigData.d("model_chat_api");
		Prefs.putInt("model_chat_api", modelChatApi);
		Log.i(tag, "model_chat_api : " + modelChatApi);
		// A second chain, from show_art through lock_scan_in_screen, that follows the same
		// ordering rule.
		showArt = remoteConfigData.c("show_art");
		showFamous = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("show_art", showArt, "show_art : "), showArt, tag, remoteConfigData, "show_famous");
		showInvite = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("show_famous", showFamous, "show_famous : "), showFamous, tag, remoteConfigData, "show_invite");
		showFirstChat = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("show_invite", showInvite, "show_invite : "), showInvite, tag, remoteConfigData, "show_first_chat");
		showPremiumFeature = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("show_first_chat", showFirstChat, "show_first_chat : "), showFirstChat, tag, remoteConfigData, "show_premium_feature");
		nativeOnboard = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("show_premium_feature", showPremiumFeature, "show_premium_feature : "), showPremiumFeature, tag, remoteConfigData, "native_onboard");
		nativeRemix = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("native_onboard", nativeOnboard, "native_onboard : "), nativeOnboard, tag, remoteConfigData, "native_remix");
		lockScanInScreen = androidx.activity.result.d_2.e(androidx.activity.result.a_2.e("native_remix", nativeRemix, "native_remix : "), nativeRemix, tag, remoteConfigData, "lock_scan_in_screen");
		Log.i(tag, androidx.activity.result.a_2.e("lock_scan_in_screen", lockScanInScreen, "lock_scan_in_screen : ").append(lockScanInScreen).toString());
		maxCountQuestion = (int) remoteConfigData.d("max_count_question");
		Prefs.putInt("max_count_question", maxCountQuestion);
		Log.i(tag, "max_count_question : " + maxCountQuestion);
		styleArtUmagic = remoteConfigData.f("style_art_umagic");
		Prefs.putString("style_art_umagic", styleArtUmagic);

		baseUrlFirestorageUmagic = remoteConfigData.f("base_url_firestorage_umagic");
		Prefs.putString("base_url_firestorage_umagic", baseUrlFirestorageUmagic);
		Log.i(tag, "base_url_firestorage_umagic : " + baseUrlFirestorageUmagic);

		// remix_style is stored without a log line.
		remixStyle = remoteConfigData.f("remix_style");
		Prefs.putString("remix_style", remixStyle);

		// Kept only in memory; this method does not write it to Prefs.
		showUserSuggestQuestion = remoteConfigData.c("show_user_suggest_question");
		Log.i(tag, androidx.activity.result.a_2.e("show_user_suggest_question", showUserSuggestQuestion, "show_user_suggest_question : ").append(showUserSuggestQuestion).toString());

		// May be reset to 1 further down if the device matches the block list or the build is
		// flagged.
		uiOnboard = (int) remoteConfigData.d("ui_onboard");
		Prefs.putInt("ui_onboard", uiOnboard);
		Log.i(tag, "ui_onboard : " + uiOnboard);

		String adMobIds = remoteConfigData.f("id_admob");
		Prefs.putString("KEY_id_admob", adMobIds);
		// The raw string is saved before parsing, so Prefs holds it whatever the parser makes of
		// it.
		adIdConfig = AdUnitIds.parser.parse(adMobIds);

		String robotCheckJson = remoteConfigData.f("robot_device_check");
		Prefs.putString("robot_device_check", robotCheckJson);
		Log.i(tag, "KEY_robot_device: " + robotCheckJson);
		// An empty value yields a config with no brands and no Android IDs, so the device match
		// below cannot succeed.
		if (robotCheckJson.isEmpty()) {
			robotDeviceConfig = new RobotDeviceConfig(new ArrayList<>(), new ArrayList<>());
		} else {
			robotDeviceConfig = (RobotDeviceConfig) new RobotDeviceConfigParser().parse(robotCheckJson);
		}

		// User registration runs only when the parsed config is enabled and its version equals
		// 150.
		if (robotDeviceConfig.isEnabled() && robotDeviceConfig.getVersion() == 150) {
			UserRepository userRepository = new UserRepository();
			Log.i("userApi", "addNewUserByToken: ");
			// without a stored token, request one from Firebase first
			if (AppGlobals.lastError.isEmpty()) {
				FirebaseMessaging.c().f().g(new TokenReceivedListener(userRepository)).e(TokenTaskListener.INSTANCE);
			} else {
				// A non-empty AppGlobals.lastError is passed straight to addUser.
				userRepository.addUser(AppGlobals.lastError);
			}

		}

		String brand = Build.BRAND;
		String manufacturer = Build.MANUFACTURER;
		// Both values are logged as separate events; for example, BRAND "google" gives
		// "brand_google".
		Analytics.logEvent("brand_" + brand);
		Analytics.logEvent("brand_" + manufacturer);
		// The ANDROID_ID secure setting of this device.
		String androidId = Settings.Secure.getString(ChatbotApplication.appContext.getContentResolver(), "android_id");
		// Matching uses List.contains, so it is exact and case-sensitive: a listed brand "Xyz"
		// does not match "xyz".
		if (robotDeviceConfig.getBrands().contains(brand) || robotDeviceConfig.getBrands().contains(manufacturer) || robotDeviceConfig.getAndroidIds().contains(androidId)) {
			disableAllFeatures();
			Analytics.logEvent("robot_disable");
		} else {
			// Posting TRUE undoes a FALSE left by an earlier apply in this process.
			showRobotBlock.k(Boolean.TRUE);
		}

		String reviewJson = remoteConfigData.f("disable_version_to_review");

		JSONObject jsonObject;
		// Malformed JSON, or a missing enable or version key, throws and is swallowed, leaving the
		// flags as set above.
		try {
			jsonObject = new JSONObject(reviewJson);
			// Runs after the device check, so a flagged build turns features off even on
			// non-matching devices, and showRobotBlock then ends FALSE.
			if (jsonObject.getBoolean("enable") && 150 == jsonObject.getInt("version")) {
				disableAllFeatures();
			}
		} catch (Exception ignored) {
		}

		String photoKitJson = remoteConfigData.f("chat_x_photo_kit");
		if (!photoKitJson.isEmpty()) {
			try {
				jsonObject = new JSONObject(photoKitJson);
				// version_code is committed before version_api is read, so a missing version_api
				// leaves the new code stored beside the old API string.
				Prefs.putInt("KEY_VERSION_CDOE_PHOTOX", jsonObject.getInt("version_code"));
				Prefs.putString("KEY_VERSION_API_PHOTOX", jsonObject.getString("version_api"));
			} catch (Exception ignored) {
			}
		}

		String vulcanJson = remoteConfigData.f("param_vulcan");
		if (!vulcanJson.isEmpty()) {
			try {
				// All three values are read before any write, so a single missing key leaves all
				// three stored values unchanged.
				jsonObject = new JSONObject(vulcanJson);
				String userAgent = jsonObject.getString("user_agent");
				String baseUrl = jsonObject.getString("base_url");
				String visionUrl = jsonObject.getString("api_vission_url");
				Prefs.putString("KEY_USER_AGENT_VULCAN", userAgent);
				Prefs.putString("KEY_BASE_URL_VULCAN", baseUrl);
				Prefs.putString("KEY_API_VISION_URL_VULCAN", visionUrl);
			} catch (Exception ignored) {
			}
		}

		// Stored only in Prefs, with no static field.
		boolean showSleepWidget = remoteConfigData.c("show_sleep_widget");
		Prefs.putBoolean("show_sleep_widget", showSleepWidget);
		// Reached only when every step above returns normally; the JSON blocks swallow their own
		// exceptions.
		ResultCallback callback = pendingCallback;
		if (callback != null) {
			// The success result is null; the values themselves live in the static fields and in
			// Prefs.
			callback.onSuccess(null);
			pendingCallback = null;
		}
	}


}
