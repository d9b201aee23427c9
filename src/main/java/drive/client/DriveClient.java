package drive.client;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import json.JsonObjectParser;
import services.AbstractGoogleClient;

import java.util.Collections;

/**
 * Drive API client.
 */
public abstract class DriveClient extends AbstractGoogleClient {

    //
    // Constructor.
    //

    /**
     * @param builder drive builder
     */
    public DriveClient(Builder builder) {
        super(builder);
    }

    /**
     * The builder always passes a JsonObjectParser to the superclass, so this cast holds for
     * clients built through DriveClient.Builder.
     */
    @Override
    public final JsonObjectParser getObjectParser() {
        return (JsonObjectParser) super.getObjectParser();
    }

    /**
     * Drive Builder.
     */
    public static abstract class Builder extends AbstractGoogleClient.Builder {

        /**
         * Returns an instance of a new builder.
         *
         * @param dataTransport          HTTP transport
         * @param jsonFactory            JSON factory
         * @param httpRequestInitializer HTTP request initializer or {@code null} for none
         */
        public Builder(HttpTransport dataTransport, JsonFactory jsonFactory,
                       HttpRequestInitializer httpRequestInitializer) {
            super(dataTransport,
                    new JsonObjectParser(newSettingsBuilder(jsonFactory)),
                    httpRequestInitializer);
        }

        // The parser is built without wrapper keys.
        private static JsonObjectParser.Builder newSettingsBuilder(JsonFactory jsonFactory) {
            JsonObjectParser.Builder settingsBuilder = new JsonObjectParser.Builder(jsonFactory);
            // Empty wrapper keys mean bodies are read as they are, not under a key; DriveRequest
            // then also sends request content unwrapped.
            settingsBuilder.wrapperKeys = Collections.emptySet();
            return settingsBuilder;
        }

        @Override
        public AbstractGoogleClient.Builder a() {
                setRootUrl();
                return this;
        }

        @Override
        public AbstractGoogleClient.Builder b() {
                setServicePath();
                return this;
        }

        /**
         * specific root url
         *
         * @return builder
         */
        public Builder setRootUrl() {
            // Every client from this builder targets this fixed root; no argument can point it
            // elsewhere.
            this.rootUrl = AbstractGoogleClient.normalizeRootUrl("https://www.googleapis.com/");
            return this;
        }

        /**
         * specific service path
         *
         * @return builder
         */
        public Builder setServicePath() {
            // Paths in request URI templates are resolved under this fixed v3 service path.
            this.servicePath = AbstractGoogleClient.normalizeServicePath("drive/v3/");
            return this;
        }
    }
}
