package services;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.http.HttpContent;

/** The tree's other name for google-api-client's AbstractGoogleClientRequest; setParameter(name, value) is set(name, value). */
public abstract class AbstractGoogleRequest<T> extends AbstractGoogleClientRequest<T> {
    protected AbstractGoogleRequest(com.google.api.client.googleapis.services.AbstractGoogleClient client, String requestMethod,
                                    String uriTemplate, HttpContent content, Class<T> responseClass) {
        super(client, requestMethod, uriTemplate, content, responseClass);
    }

    public AbstractGoogleRequest<T> setParameter(String name, Object value) {
        super.set(name, value);
        return this;
    }
}
