package app.api;

import em.b0;

import il.v_2;

import java.util.concurrent.TimeUnit;

import app.startup.Prefs;

/**
 * Client factory with two lazily built clients, each cached in a static field so later calls
 * return the same instance.
 */
public final class RetrofitProvider {
    /**
     * Read once when the class loads, so a later change to KEY_BASE_URL_VULCAN has no effect until
     * the process restarts.
     */
    public static final String baseUrl = Prefs.getString("KEY_BASE_URL_VULCAN", "https://api.service.example");
    public static b0 apiClient;
    public static b0 fcmClient;

    /**
     * Fixed host and no AuthInterceptor, so requests here never carry the Authorization or
     * user-agent headers.
     */
    public static b0 createFcmClient() {
        if (fcmClient == null) {
            v_2.a_2 clientBuilder = new v_2.a_2();
            clientBuilder.h = true;
            clientBuilder.i = true;
            clientBuilder.f = true;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            a.i_2.s(timeUnit, "unit");
            clientBuilder.u = jl.f_2.b(60L);
            clientBuilder.w = jl.f_2.b(60L);
            clientBuilder.v = jl.f_2.b(60L);
            vl.b_2 interceptor = new vl.b_2();
            interceptor.c = 4;
            clientBuilder.c.add(interceptor);
            v_2 client = new v_2(clientBuilder);
            zd.j_2 jsonBuilder = new zd.j_2();
            jsonBuilder.j = true;
            zd.i_2 json = jsonBuilder.a();
            b0.b_2 serviceBuilder = new b0.b_2();
            serviceBuilder.a("https://fcm.googleapis.com/");
            fm.a_2 converterFactory = new fm.a_2(json);
            serviceBuilder.d.add(converterFactory);
            serviceBuilder.b = client;
            fcmClient = serviceBuilder.b();
        }
        return fcmClient;
    }

    /**
     * Only this client adds AuthInterceptor, so every call built from it gets the bearer and
     * user-agent headers. It also uses 120 where the FCM client uses 60.
     */
    public static b0 createApiClient() {
        if (apiClient == null) {
            v_2.a_2 clientBuilder = new v_2.a_2();
            clientBuilder.h = true;
            clientBuilder.i = true;
            clientBuilder.f = true;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            a.i_2.s(timeUnit, "unit");
            clientBuilder.u = jl.f_2.b(120L);
            clientBuilder.w = jl.f_2.b(60L);
            clientBuilder.v = jl.f_2.b(120L);
            AuthInterceptor authInterceptor = new AuthInterceptor();
            clientBuilder.c.add(authInterceptor);
            v_2 client = new v_2(clientBuilder);
            zd.j_2 jsonBuilder = new zd.j_2();
            jsonBuilder.j = true;
            zd.i_2 json = jsonBuilder.a();
            b0.b_2 serviceBuilder = new b0.b_2();
            // Uses the base URL captured at class load.
            serviceBuilder.a(baseUrl);
            fm.a_2 converterFactory = new fm.a_2(json);
            serviceBuilder.d.add(converterFactory);
            serviceBuilder.b = client;
            apiClient = serviceBuilder.b();
        }
        return apiClient;
    }
}
