package com.solvalor.ai.chat.bot.aichat.screen;

import static com.solvalor.ai.chat.bot.aichat.screen.HomeJobsTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import app.billing.PremiumBilling;
import app.premium.listeners.PremiumBillingCallback;
import app.startup.AppGlobals;
import app.startup.Prefs;
import app.startup.RemoteConfigManager;

import com.android.billingclient.api.Purchase;
import com.solvalor.ai.chat.bot.aichat.screen.invite.NewInvitationActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichat.service.FcmService;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import features.FeatureGate;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// P1, P2 and the rules they rest on: the purchase check, the invite count, the free limits.
@RunWith(RobolectricTestRunner.class)
public class PremiumInviteTest {
    private Application app;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
    }

    @Test
    public void paywallShowsThePricesAndBuyEndsUnpaid() throws Exception {
        PremiumActivity paywall = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idle(2);
        assertEquals("$2.99 / ", paywall.binding.tvPriceWeekly.getText().toString());
        assertEquals("$7.99 / ", paywall.binding.tvPriceMonthly.getText().toString());
        assertEquals("$29.99 / ", paywall.binding.tvPriceLifeTime.getText().toString());
        paywall.binding.monthly.performClick();
        paywall.findViewById(R.id.bot).performClick();
        idle(2);
        assertEquals("chat_sub_month", paywall.productId);
        assertFalse(paywall.billingManager.purchasePending);
        assertFalse(FeatureGate.isPremium());
        paywall.binding.earnPremium.performClick();
        assertEquals(NewInvitationActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
    }

    // a purchase counts only with a Play order id ("GPA..."); any other is refused with a message
    @Test
    public void onlyPlayOrdersMakePremium() throws Exception {
        PremiumActivity paywall = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        PremiumBilling billing = paywall.billingManager;
        billing.listener = new PremiumBillingCallback(paywall);
        b3.e_2 ok = new b3.e_2();
        ok.a = 0;
        billing.handlePurchases(ok, Collections.singletonList(new Purchase("{\"orderId\":\"1234.5678\",\"purchaseState\":1,\"acknowledged\":true,\"productId\":\"chat_sub_month\"}")));
        idle(1);
        assertFalse(FeatureGate.isPremium());
        assertEquals(paywall.getString(R.string.iap_try_again), ShadowToast.getTextOfLatestToast());
        billing.handlePurchases(ok, Collections.singletonList(new Purchase("{\"orderId\":\"GPA.3300-1234\",\"purchaseState\":1,\"acknowledged\":true,\"productId\":\"chat_sub_month\"}")));
        assertTrue(FeatureGate.isPremium());
        assertEquals("iap", FeatureGate.premiumType());
    }

    private static void push(FcmService service, String token) {
        Bundle data = new Bundle();
        data.putString("type", "share_success");
        data.putString("data", token);
        service.d(new yc.a0_2(data));
    }

    @Test
    public void threeDifferentInvitesUnlockTheGift() throws Exception {
        // the own code is shown and copied
        NewInvitationActivity invite = Robolectric.buildActivity(NewInvitationActivity.class).setup().get();
        invite.findViewById(R.id.llToken).performClick();
        String code = ((TextView) invite.findViewById(R.id.tvToken)).getText().toString();
        assertEquals(AppGlobals.lastError, code);
        assertEquals(code, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        push(service, "friend-1");
        push(service, "friend-2");
        push(service, "friend-2");
        assertFalse(FeatureGate.isPremium());
        push(service, "friend-3");
        assertTrue(FeatureGate.isPremium());
        assertEquals("invite", FeatureGate.premiumType());
        invite = Robolectric.buildActivity(NewInvitationActivity.class).setup().get();
        assertEquals("3/3", ((TextView) invite.findViewById(R.id.tvCount)).getText().toString());
    }

    @Test
    public void friendsCodeIsSentAsAPush() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String friend = "friend-token-" + System.nanoTime();
        ((EditText) settings.findViewById(R.id.edInviteCode)).setText(friend);
        settings.findViewById(R.id.tvSendInviteCode).performClick();
        idle(3);
        String sent = new String(Files.readAllBytes(new File("stubs/server/keys/fcm-sent.log").toPath()));
        assertTrue(sent.contains("\"to\":\"" + friend + "\""));
        assertTrue(sent.contains("share_success"));
    }

    // free users get the question length remote config gives; a purchase raises it to 5000
    @Test
    public void questionLengthLimitFollowsThePurchase() throws Exception {
        remoteconfig.RemoteConfigData config = core.CoreApp.getInstance().getComponent(remoteconfig.RemoteConfigRegistry.class).get("firebase");
        for (int i = 0; i < 100 && Prefs.getInt("max_length_question", -1) == -1; i++) {
            idle(0.1);
        }
        assertEquals(500, RemoteConfigManager.maxLengthQuestion);
        assertEquals(1, Prefs.getInt("type_rate", 0));
        Prefs.putBoolean("premium_msc_ai", true);
        RemoteConfigManager.applyRemoteConfig(config);
        assertEquals(5000, RemoteConfigManager.maxLengthQuestion);
    }
}
