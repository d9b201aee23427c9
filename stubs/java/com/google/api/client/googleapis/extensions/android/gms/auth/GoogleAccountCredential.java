package com.google.api.client.googleapis.extensions.android.gms.auth;

import java.util.Collection;

import android.content.Context;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

/**
 * Stand-in for google-api-client-android's GoogleAccountCredential: instead of asking Play
 * services for an OAuth token, the token is made from the selected account's name
 * ("stand-in-" + name), which the stand-in server accepts; each request gets it as a Bearer
 * Authorization header.
 */
public class GoogleAccountCredential implements HttpRequestInitializer {
    private final Collection<String> scopes;
    private String accountName;

    private GoogleAccountCredential(Collection<String> scopes) {
        this.scopes = scopes;
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential(scopes);
    }

    public GoogleAccountCredential setSelectedAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public String getSelectedAccountName() {
        return accountName;
    }

    public String getToken() {
        if (accountName == null || accountName.isEmpty()) {
            throw new IllegalStateException("No account selected");
        }
        return "stand-in-" + accountName;
    }

    @Override
    public void initialize(HttpRequest request) {
        request.getHeaders().setAuthorization("Bearer " + getToken());
    }
}
