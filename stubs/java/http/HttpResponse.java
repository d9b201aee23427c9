package http;

/**
 * Stand-in for retrofit2.Response under the name http.HttpResponse: the real Retrofit response
 * and its body (null when the server sent none or answered with an error).
 */
public final class HttpResponse<T> {
    public final retrofit2.Response<?> response;
    public final T body;

    public HttpResponse(retrofit2.Response<?> response, T body) {
        this.response = response;
        this.body = body;
    }
}
