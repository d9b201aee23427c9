package json;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import com.google.api.client.json.JsonFactory;

/**
 * The tree's other name for google-http-client's JsonObjectParser, with its factory and wrapper
 * keys as fields; the Builder's wrapperKeys field is handed on to the real builder.
 */
public class JsonObjectParser extends com.google.api.client.json.JsonObjectParser {
    public final JsonFactory jsonFactory;
    public final Set<String> wrapperKeys;

    public JsonObjectParser(Builder builder) {
        super(builder.setWrapperKeys(builder.wrapperKeys));
        this.jsonFactory = getJsonFactory();
        this.wrapperKeys = getWrapperKeys();
    }

    public static class Builder extends com.google.api.client.json.JsonObjectParser.Builder {
        public Collection<String> wrapperKeys = new HashSet<>();

        public Builder(JsonFactory jsonFactory) {
            super(jsonFactory);
        }
    }
}
