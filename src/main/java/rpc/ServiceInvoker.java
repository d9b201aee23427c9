/*
 * Abstract HTTP client that is also Closeable. Subclasses implement buildRequest and sendRequest,
 * and both take an explicit target host. resolveHost derives that host from a request URI.
 */
package rpc;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;

import java.io.Closeable;
import java.net.URI;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;

import org.apache.http.protocol.HttpContext;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;

import org.apache.http.client.utils.URIUtils;

@Deprecated
public abstract class ServiceInvoker implements HttpClient, Closeable {
    /**
     * An absolute URI yields its host through URIUtils.extractHost, and ClientProtocolException is
     * thrown when no host can be extracted. A relative URI such as /items gives null, leaving the
     * host to the caller.
     */
    public static HttpHost resolveHost(HttpUriRequest request) throws ClientProtocolException {
        HttpHost host;
        URI uri = request.getURI();
        if (uri.isAbsolute()) {
            host = URIUtils.extractHost(uri);
            if (host == null) {
                throw new ClientProtocolException("URI does not specify a valid host name: " + uri);
            }
        } else {
            host = null;
        }
        return host;
    }

    public abstract CloseableHttpResponse buildRequest(HttpHost host, HttpRequest request, HttpContext context);

    public abstract Object sendRequest(HttpHost host, HttpRequest request, ResponseHandler handler, HttpContext context);
}
