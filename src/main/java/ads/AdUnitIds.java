/*
 * Holds the sixteen ad unit identifiers the app uses, grouped by their inter, native, reward and
 * banner prefixes, as an immutable value with field-by-field equality and hashing. The nested
 * Parser reads them from a JSON string whose keys are the snake_case names that toString prints,
 * and falls back to defaultIds when reading throws. Both paths build the object through the same
 * positional constructor, so the argument order there is the only link between JSON keys and
 * fields.
 */
package ads;

import androidx.fragment.app.c0_2;

import org.json.JSONObject;

import a.i_2;

public final class AdUnitIds {

    /**
     * Parser keeps no state, so this one shared instance serves every caller.
     */
    public static final Parser parser = new Parser();

    /**
     * All fields are final and set once; hashCode calls hashCode directly on interSplash and
     * bannerSleepWidget, so those two must not be null.
     */
    public final String interSplash;
    public final String interWidget;
    public final String interOpenChat;
    public final String interBackArt;
    public final String interBackChat;
    public final String nativeLanguage;
    public final String nativeOnboard;
    public final String nativeRemix;
    public final String rewardChat;
    public final String rewardGenArt;
    public final String rewardRemix;
    public final String bannerChat;
    public final String bannerSplash;
    public final String bannerWidget;
    public final String bannerMain;
    public final String bannerSleepWidget;

    /**
     * Takes the sixteen values strictly by position, and parse and defaultIds pass them in this
     * same order; since every parameter is a String, swapping two parameters still compiles but
     * moves values into the wrong slots.
     */
    public AdUnitIds(String interSplash, String interWidget, String interOpenChat, String interBackArt, String interBackChat, String nativeLanguage, String nativeOnboard, String nativeRemix, String rewardChat, String rewardGenArt, String rewardRemix, String bannerChat, String bannerSplash, String bannerWidget, String bannerMain, String bannerSleepWidget) {
        this.interSplash = interSplash;
        this.interWidget = interWidget;
        this.interOpenChat = interOpenChat;
        this.interBackArt = interBackArt;
        this.interBackChat = interBackChat;
        this.nativeLanguage = nativeLanguage;
        this.nativeOnboard = nativeOnboard;
        this.nativeRemix = nativeRemix;
        this.rewardChat = rewardChat;
        this.rewardGenArt = rewardGenArt;
        this.rewardRemix = rewardRemix;
        this.bannerChat = bannerChat;
        this.bannerSplash = bannerSplash;
        this.bannerWidget = bannerWidget;
        this.bannerMain = bannerMain;
        this.bannerSleepWidget = bannerSleepWidget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdUnitIds)) {
            return false;
        }
        AdUnitIds adUnitIds = (AdUnitIds) obj;
        if (!i_2.m(this.interSplash, adUnitIds.interSplash)) {
            return false;
        }
        if (!i_2.m(this.interWidget, adUnitIds.interWidget)) {
            return false;
        }
        if (!i_2.m(this.interOpenChat, adUnitIds.interOpenChat)) {
            return false;
        }
        if (!i_2.m(this.interBackArt, adUnitIds.interBackArt)) {
            return false;
        }
        if (!i_2.m(this.interBackChat, adUnitIds.interBackChat)) {
            return false;
        }
        if (!i_2.m(this.nativeLanguage, adUnitIds.nativeLanguage)) {
            return false;
        }
        if (!i_2.m(this.nativeOnboard, adUnitIds.nativeOnboard)) {
            return false;
        }
        if (!i_2.m(this.nativeRemix, adUnitIds.nativeRemix)) {
            return false;
        }
        if (!i_2.m(this.rewardChat, adUnitIds.rewardChat)) {
            return false;
        }
        if (!i_2.m(this.rewardGenArt, adUnitIds.rewardGenArt)) {
            return false;
        }
        if (!i_2.m(this.rewardRemix, adUnitIds.rewardRemix)) {
            return false;
        }
        if (!i_2.m(this.bannerChat, adUnitIds.bannerChat)) {
            return false;
        }
        if (!i_2.m(this.bannerSplash, adUnitIds.bannerSplash)) {
            return false;
        }
        if (!i_2.m(this.bannerWidget, adUnitIds.bannerWidget)) {
            return false;
        }
        if (!i_2.m(this.bannerMain, adUnitIds.bannerMain)) {
            return false;
        }
        return i_2.m(this.bannerSleepWidget, adUnitIds.bannerSleepWidget);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the first field times 31, folds each middle field in through c0_2.b
        // with multiplier 31, and adds the last field's hash without a further multiply.
        int result = this.interSplash.hashCode() * 31;
        result = c0_2.b(this.interWidget, result, 31);
        result = c0_2.b(this.interOpenChat, result, 31);
        result = c0_2.b(this.interBackArt, result, 31);
        result = c0_2.b(this.interBackChat, result, 31);
        result = c0_2.b(this.nativeLanguage, result, 31);
        result = c0_2.b(this.nativeOnboard, result, 31);
        result = c0_2.b(this.nativeRemix, result, 31);
        result = c0_2.b(this.rewardChat, result, 31);
        result = c0_2.b(this.rewardGenArt, result, 31);
        result = c0_2.b(this.rewardRemix, result, 31);
        result = c0_2.b(this.bannerChat, result, 31);
        result = c0_2.b(this.bannerSplash, result, 31);
        result = c0_2.b(this.bannerWidget, result, 31);
        result = c0_2.b(this.bannerMain, result, 31);
        return this.bannerSleepWidget.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "IDAdmob(inter_splash=" + this.interSplash + ", inter_widget=" + this.interWidget + ", inter_open_chat=" + this.interOpenChat + ", inter_back_art=" + this.interBackArt + ", inter_back_chat=" + this.interBackChat + ", native_language=" + this.nativeLanguage + ", native_onboard=" + this.nativeOnboard + ", native_remix=" + this.nativeRemix + ", reward_chat=" + this.rewardChat + ", reward_gen_art=" + this.rewardGenArt + ", reward_remix=" + this.rewardRemix + ", banner_chat=" + this.bannerChat + ", banner_splash=" + this.bannerSplash + ", banner_widget=" + this.bannerWidget + ", banner_main=" + this.bannerMain + ", banner_sleep_widget=" + this.bannerSleepWidget + ')';
    }

    public static final class Parser {
        /**
         * Missing keys do not trigger the fallback, because optString yields an empty string for
         * them; for input {"banner_main":"x"} bannerMain is x and the other fifteen slots are
         * empty. Only an exception, such as malformed JSON, returns defaultIds.
         */
        public final AdUnitIds parse(String str) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                // Each key feeds the field with the same name in camelCase; a non-string value
                // under a key is turned into its string form by optString.
                String optString = jSONObject.optString("inter_splash");
                i_2.r(optString, "optString(...)");
                String optString2 = jSONObject.optString("inter_widget");
                i_2.r(optString2, "optString(...)");
                String optString3 = jSONObject.optString("inter_open_chat");
                i_2.r(optString3, "optString(...)");
                String optString4 = jSONObject.optString("inter_back_art");
                i_2.r(optString4, "optString(...)");
                String optString5 = jSONObject.optString("inter_back_chat");
                i_2.r(optString5, "optString(...)");
                String optString6 = jSONObject.optString("native_language");
                i_2.r(optString6, "optString(...)");
                String optString7 = jSONObject.optString("native_onboard");
                i_2.r(optString7, "optString(...)");
                String optString8 = jSONObject.optString("native_remix");
                i_2.r(optString8, "optString(...)");
                String optString9 = jSONObject.optString("reward_chat");
                i_2.r(optString9, "optString(...)");
                String optString10 = jSONObject.optString("reward_gen_art");
                i_2.r(optString10, "optString(...)");
                String optString11 = jSONObject.optString("reward_remix");
                i_2.r(optString11, "optString(...)");
                String optString12 = jSONObject.optString("banner_chat");
                i_2.r(optString12, "optString(...)");
                String optString13 = jSONObject.optString("banner_splash");
                i_2.r(optString13, "optString(...)");
                String optString14 = jSONObject.optString("banner_widget");
                i_2.r(optString14, "optString(...)");
                String optString15 = jSONObject.optString("banner_main");
                i_2.r(optString15, "optString(...)");
                String optString16 = jSONObject.optString("banner_sleep_widget");
                i_2.r(optString16, "optString(...)");
                return new AdUnitIds(optString, optString2, optString3, optString4, optString5, optString6, optString7, optString8, optString9, optString10, optString11, optString12, optString13, optString14, optString15, optString16);
            } catch (Exception unused) {
                // Any exception thrown while parsing lands here and yields the full default set,
                // never a partly filled one.
                return defaultIds();
            }
        }

        /**
         * Builds a new object on each call, with one fixed value per slot in constructor order.
         */
        public final AdUnitIds defaultIds() {
            return new AdUnitIds("YOUR_INTER_SPLASH_AD_UNIT_ID", "YOUR_INTER_WIDGET_AD_UNIT_ID", "YOUR_INTER_OPEN_CHAT_AD_UNIT_ID", "YOUR_INTER_BACK_ART_AD_UNIT_ID", "YOUR_INTER_BACK_CHAT_AD_UNIT_ID", "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID", "YOUR_NATIVE_ONBOARD_AD_UNIT_ID", "YOUR_NATIVE_REMIX_AD_UNIT_ID", "YOUR_REWARD_CHAT_AD_UNIT_ID", "YOUR_REWARD_GEN_ART_AD_UNIT_ID", "YOUR_REWARD_REMIX_AD_UNIT_ID", "YOUR_BANNER_CHAT_AD_UNIT_ID", "YOUR_BANNER_SPLASH_AD_UNIT_ID", "YOUR_BANNER_WIDGET_AD_UNIT_ID", "YOUR_BANNER_MAIN_AD_UNIT_ID", "YOUR_BANNER_SLEEP_WIDGET_AD_UNIT_ID");
        }
    }
}
