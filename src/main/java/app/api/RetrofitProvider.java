/*
 * Lazily builds two Retrofit instances and caches them in static fields, so each create method
 * constructs its client only while its field is null and returns the same instance afterwards.
 * Both use a lenient Gson converter and retry on connection failure; the FCM client logs full
 * bodies, while the API client targets baseUrl and attaches AuthInterceptor instead of logging.
 */
package app.api;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import app.startup.Prefs;

public final class RetrofitProvider {
    /**
     * Read once at class initialization, so a base URL stored later is not picked up by this field
     * or by an already built apiClient.
     */
    public static final String baseUrl = Prefs.getString("KEY_BASE_URL_VULCAN", "https://api.service.example");
    public static Retrofit apiClient;
    public static Retrofit fcmClient;

    public static Retrofit createFcmClient() {
        if (fcmClient == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.followRedirects(true);
            clientBuilder.followSslRedirects(true);
            clientBuilder.retryOnConnectionFailure(true);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            a.i_2.s(timeUnit, "unit");
            clientBuilder.connectTimeout((60L), timeUnit);
            clientBuilder.writeTimeout((60L), timeUnit);
            clientBuilder.readTimeout((60L), timeUnit);
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY logs the headers and complete request and response bodies of every FCM call.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(interceptor);
            OkHttpClient client = clientBuilder.build();
            com.google.gson.GsonBuilder jsonBuilder = new com.google.gson.GsonBuilder();
            // Lenient mode lets responses with minor JSON syntax deviations be parsed instead of
            // failing conversion.
            jsonBuilder.setLenient();
            com.google.gson.Gson json = jsonBuilder.create();
            Retrofit.Builder serviceBuilder = new Retrofit.Builder();
            serviceBuilder.baseUrl("https://fcm.googleapis.com/");
            GsonConverterFactory converterFactory = GsonConverterFactory.create(json);
            serviceBuilder.addConverterFactory(converterFactory);
            serviceBuilder.client(client);
            fcmClient = serviceBuilder.build();
        }
        return fcmClient;
    }

    public static Retrofit createApiClient() {
        if (apiClient == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.followRedirects(true);
            clientBuilder.followSslRedirects(true);
            clientBuilder.retryOnConnectionFailure(true);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            a.i_2.s(timeUnit, "unit");
            // Connect and read allow 120 seconds here versus 60 for the FCM client; writes stay at
            // 60.
            clientBuilder.connectTimeout((120L), timeUnit);
            clientBuilder.writeTimeout((60L), timeUnit);
            clientBuilder.readTimeout((120L), timeUnit);
            AuthInterceptor authInterceptor = new AuthInterceptor();
            // No logging interceptor is added, so API traffic is not logged by this client.
            clientBuilder.addInterceptor(authInterceptor);
            OkHttpClient client = clientBuilder.build();
            com.google.gson.GsonBuilder jsonBuilder = new com.google.gson.GsonBuilder();
            jsonBuilder.setLenient();
            com.google.gson.Gson json = jsonBuilder.create();
            Retrofit.Builder serviceBuilder = new Retrofit.Builder();
            serviceBuilder.baseUrl(baseUrl);
            GsonConverterFactory converterFactory = GsonConverterFactory.create(json);
            serviceBuilder.addConverterFactory(converterFactory);
            serviceBuilder.client(client);
            apiClient = serviceBuilder.build();
        }
        return apiClient;
    }
}
