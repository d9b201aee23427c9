package services;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.util.ObjectParser;

/**
 * The tree's other name for google-api-client's AbstractGoogleClient. Its Builder takes the root
 * URL and service path from the subclass's a() and b() hooks, which set rootUrl and servicePath;
 * the client hands both on to the real builder when it is built.
 */
public abstract class AbstractGoogleClient extends com.google.api.client.googleapis.services.AbstractGoogleClient {
    protected AbstractGoogleClient(Builder builder) {
        super(builder.applyUrls());
    }

    public static String normalizeRootUrl(String rootUrl) {
        return rootUrl.endsWith("/") ? rootUrl : rootUrl + "/";
    }

    public static String normalizeServicePath(String servicePath) {
        String path = servicePath.startsWith("/") ? servicePath.substring(1) : servicePath;
        return path.isEmpty() || path.endsWith("/") ? path : path + "/";
    }

    public abstract static class Builder extends com.google.api.client.googleapis.services.AbstractGoogleClient.Builder {
        protected String rootUrl = "/";
        protected String servicePath = "";

        protected Builder(HttpTransport transport, ObjectParser objectParser, HttpRequestInitializer initializer) {
            super(transport, "/", "", objectParser, initializer);
        }

        public abstract Builder a();

        public abstract Builder b();

        final Builder applyUrls() {
            a();
            b();
            setRootUrl(rootUrl);
            setServicePath(servicePath);
            return this;
        }
    }
}
