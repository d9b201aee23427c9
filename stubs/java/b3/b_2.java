package b3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for com.android.billingclient.api.BillingClientImpl (short name b3.b_2). There is no
 * Play Store here: it connects at once, answers SKU details with prices for the app's products,
 * owns no purchases and no history, and every buy ends cancelled by the user (see m_2).
 * R isReady, S queryPurchasesAsync, T querySkuDetailsAsync, Z executeAsync, V handler,
 * X result when the service is gone, W report to the purchases listener; G..Q feature flags,
 * A library version, B main-thread handler, D context.
 */
public class b_2 extends BillingClient {
    public boolean G = true;
    public boolean I = true;
    public boolean J;
    public boolean L = true;
    public boolean M = true;
    public boolean N = true;
    public boolean O;
    public boolean P = true;
    public boolean Q;
    public String A = "4.0.0";
    public Handler B = new Handler(Looper.getMainLooper());
    public Context D;
    private final PurchasesUpdatedListener listener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean connected;

    public b_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.J = enablePendingPurchases;
        this.D = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public void startConnection(c_2 stateListener) {
        connected = true;
        B.post(() -> stateListener.a(z_2.k));
    }

    public boolean R() {
        return connected;
    }

    public void S(String skuType, i_2 purchasesListener) {
        e_2 result = connected ? z_2.k : z_2.l;
        B.post(() -> purchasesListener.a(result, new ArrayList<>()));
    }

    public void T(j_2 params, k_2 detailsListener) {
        if (!connected) {
            B.post(() -> detailsListener.a(z_2.l, null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.b) {
            String price = price(sku, params.a);
            if (price == null) {
                continue;
            }
            try {
                details.add(new SkuDetails(new org.json.JSONObject().put("productId", sku).put("type", params.a)
                        .put("price", price).put("packageName", D.getPackageName()).toString()));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        B.post(() -> detailsListener.a(z_2.k, details));
    }

    // The prices this stand-in's store lists for the app's products.
    private static String price(String sku, String type) {
        switch (type + ":" + sku) {
            case "subs:chat_sub_week":
                return "$2.99";
            case "subs:chat_sub_month":
                return "$7.99";
            case "inapp:msc.chat.lifetime":
                return "$29.99";
            default:
                return null;
        }
    }

    public Future<?> Z(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (!connected) {
            return null;
        }
        Future<?> future = executor.submit(task);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone() && future.cancel(true)) {
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    public Handler V() {
        return Looper.myLooper() == null ? B : new Handler(Looper.myLooper());
    }

    public e_2 X() {
        e_2 result = connected ? z_2.m : z_2.l;
        W(result);
        return result;
    }

    public void W(e_2 result) {
        B.post(() -> listener.a(result, Collections.emptyList()));
    }

    void post(Runnable action) {
        B.post(action);
    }
}
