package http;

/**
 * Stand-in for retrofit2.Callback under the name http.HttpCallback the tree's code uses: told of
 * a call's response or of its failure.
 */
public interface HttpCallback<T> {
    void onResponse(HttpCall<T> call, HttpResponse<T> response);

    void onFailure(HttpCall<T> call, Throwable t);
}
