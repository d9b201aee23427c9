/*
 * Base for Drive API requests: the constructor turns an optional content object into a JSON body
 * built with the client's parser. The parameter setters all go through withParameter, so chained
 * calls keep the DriveRequest type. On an error response, newExceptionOnError builds a
 * GoogleJsonResponseException whose message may add detail. That detail is the JSON "error" field,
 * parsed into ErrorInfo when it is an object, or the raw body text when the response is not JSON.
 */
package drive.client;

import googlejson.ErrorInfo;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.HttpMediaType;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.google.api.client.json.JsonToken;

import com.google.api.client.http.json.JsonHttpContent;

import com.google.api.client.json.JsonParser;

import services.AbstractGoogleClient;
import services.AbstractGoogleRequest;

import com.google.api.client.util.GenericData;
import com.google.api.client.util.StringUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

/**
 * Drive request template.
 *
 * @param <T> request type
 *
 */
public abstract class DriveRequest<T> extends AbstractGoogleRequest<T> {

    /**
     * @param client        data client
     * @param requestMethod HTTP method
     * @param uriTemplate   URI template for the path relative to the base URL
     * @param jsonContent   request content POJO or {@code null} for none
     * @param responseClass response class to parse into
     */
    public DriveRequest(DriveClient client, String requestMethod, String uriTemplate,
                      Object jsonContent, Class<T> responseClass) {
        // newContent runs before this object exists, so it is static and takes the client
        // explicitly; null content means a request without a body.
        super(client, requestMethod, uriTemplate, newContent(client, jsonContent),
                responseClass);
        this.jsonContent = jsonContent;
    }

    // Wraps the content under "data" when the client's parser has wrapper keys.
    private static JsonHttpContent newContent(DriveClient client, Object jsonContent) {
        if (jsonContent == null) {
            return null;
        }
        JsonHttpContent content = new JsonHttpContent(client.getObjectParser().jsonFactory, jsonContent);
        // A "data" wrapper key is set only when the parser has wrapper keys; DriveClient.Builder
        // creates its parser with an empty set, so its bodies go unwrapped.
        content.setWrapperKey(!Collections.unmodifiableSet(client.getObjectParser().wrapperKeys).isEmpty()
                ? "data" : null);
        return content;
    }

    /**
     * Returns the data client.
     */
    public DriveClient getClient() {
        return (DriveClient) super.getAbstractGoogleClient();
    }

    @Override
    public AbstractGoogleClient getAbstractGoogleClient() {
        // getClient reads the superclass method directly, so this override narrows the type
        // without recursing.
        return getClient();
    }

    @Override
    public final IOException newExceptionOnError(HttpResponse response) {
        JsonFactory jsonFactory = getClient().getObjectParser().jsonFactory;
        HttpResponseException.Builder builder = new HttpResponseException.Builder(
                response.getStatusCode(), response.getStatusMessage(), response.getHeaders());
        Objects.requireNonNull(jsonFactory);
        String detailString = null;
        ErrorInfo details = null;
        try {
            boolean jsonError = false;
            // Only a failing response with content, whose type is application/json, is parsed as
            // JSON; parameters such as charset are ignored in the comparison. Anything else,
            // including a success status, is read as plain text.
            if (!response.isSuccessStatusCode()) {
                String contentType = response.getContentType();
                jsonError = contentType != null
                        && new HttpMediaType("application/json; charset=UTF-8")
                                .equalsIgnoreParameters(new HttpMediaType(contentType))
                        && response.getContent() != null;
            }
            if (jsonError) {
                JsonParser parser = null;
                try {
                    parser = jsonFactory.createJsonParser(response.getContent());
                    JsonToken currentToken = parser.getCurrentToken();
                    // An empty body yields no token, leaving detailString null, so the message
                    // gets no detail.
                    if ((currentToken == null ? parser.nextToken() : currentToken) != null) {
                        // Moves to the top-level "error" value. A string is used as-is, an object
                        // is parsed into ErrorInfo and pretty-printed, and any other token gives
                        // no detail.
                        parser.skipToKey(Collections.singleton("error"));
                        if (parser.getCurrentToken() == JsonToken.VALUE_STRING) {
                            detailString = parser.getText();
                        } else if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                            Object parsed;
                            try {
                                parsed = parser.parse(ErrorInfo.class, false);
                            } finally {
                                // The parser is closed here after an object parse, which is why
                                // the outer finally closes it only while details is still null.
                                parser.close();
                            }
                            details = (ErrorInfo) parsed;
                            detailString = details.toPrettyString();
                        }
                    }
                } catch (IOException ex) {
                    // Parse failures are printed and swallowed, so an exception is still returned
                    // with whatever detail was gathered.
                    ex.printStackTrace();
                } finally {
                    // With no parser created, the response content is released through ignore().
                    if (parser == null) {
                        response.ignore();
                    } else if (details == null) {
                        parser.close();
                    }
                }
            } else {
                detailString = response.parseAsString();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // The status-based message gets the detail on a new line, and the detail becomes the
        // exception content, only when it is non-empty.
        StringBuilder messageBuilder = HttpResponseException.computeMessageBuffer(response);
        if (!com.google.api.client.util.Strings.isNullOrEmpty(detailString)) {
            messageBuilder.append(StringUtils.LINE_SEPARATOR);
            messageBuilder.append(detailString);
            builder.setContent(detailString);
        }
        builder.setMessage(messageBuilder.toString());
        // details is null unless the error body held a JSON object under "error".
        return new GoogleJsonResponseException(builder, details);
    }

    /**
     * Provide JSON content.
     */
    private final Object jsonContent;

    @Override
    public DriveRequest<T> set(String name, Object value) {
        return withParameter(name, value);
    }

    @Override
    public AbstractGoogleRequest setParameter(String name, Object value) {
        return withParameter(name, value);
    }

    /**
     * Sets the parameter through the superclass and returns this, so set and setParameter both
     * chain as DriveRequest.
     */
    public DriveRequest<T> withParameter(String name, Object value) {
        super.setParameter(name, value);
        return this;
    }
}
