package rpc;

import client.InvalidRequestException;
import client.RequestExecutor;
import client.ResponseCallback;

import java.io.Closeable;
import java.net.URI;

import http.Host;
import http.Request;

import protocol.ExecutionContext;

import requests.Response;
import requests.UriRequest;

import utils.URIUtils;

@Deprecated
public abstract class ServiceInvoker implements RequestExecutor, Closeable {
    public static Host resolveHost(UriRequest request) throws InvalidRequestException {
        Host host;
        URI uri = request.getUri();
        if (uri.isAbsolute()) {
            host = URIUtils.extractHost(uri);
            if (host == null) {
                throw new InvalidRequestException("URI does not specify a valid host name: " + uri);
            }
        } else {
            host = null;
        }
        return host;
    }

    public abstract Response buildRequest(Host host, Request request, ExecutionContext context);

    public abstract Object sendRequest(Host host, Request request, ResponseCallback handler, ExecutionContext context);
}
