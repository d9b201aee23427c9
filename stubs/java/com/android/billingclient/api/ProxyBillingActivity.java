package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for com.android.billingclient.api.ProxyBillingActivity: there is no Play Store to show
 * a buy screen, so it closes at once (the stand-in client answers a buy as cancelled before it).
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
