package push;

import java.io.IOException;

import app.callbacks.ResultCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the outcome of a Retrofit call to a ResultCallback: the reply's text on success, and a
 * message with the HTTP code or the failure's text otherwise.
 */
public final class PushCallback implements Callback<ResponseBody> {
    public final ResultCallback callback;

    public PushCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (response.isSuccessful()) {
                this.callback.onSuccess(response.body() != null ? response.body().string() : "");
            } else {
                ResponseBody error = response.errorBody();
                this.callback.onError("HTTP " + response.code() + " " + (error != null ? error.string() : ""));
            }
        } catch (IOException e) {
            this.callback.onError(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        this.callback.onError(String.valueOf(t.getMessage()));
    }
}
