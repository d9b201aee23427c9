package http;

/**
 * Stand-in for retrofit2.Call under the name http.HttpCall: a thin holder of the real Retrofit
 * call it stands for.
 */
public final class HttpCall<T> {
    public final retrofit2.Call<?> call;

    public HttpCall(retrofit2.Call<?> call) {
        this.call = call;
    }
}
