/*
 * Posts an image name to the enhance endpoint on a worker thread and gives the callback a full
 * storage URL built from the response's data.image_url. Before sending, the decoded constant
 * string is removed from the input. The request carries the token, uid and version code as
 * headers. Every failure, from the network to JSON parsing, is reported once through onError, and
 * the connection is released in every case.
 */
package net.syrovio;

import android.util.Log;

import app.callbacks.ResultCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import features.FeatureGate;

public final class ImageEnhanceTask implements Runnable {
    public final String imageData;
    public final String token;
    public final String uid;
    public final String versionCode;
    public final ResultCallback callback;

    public ImageEnhanceTask(String imageData, String token, String uid, ResultCallback callback) {
        this.imageData = imageData;
        this.token = token;
        this.uid = uid;
        // The version code is fixed here rather than passed in, and it is sent as a request
        // header.
        this.versionCode = "14100";
        this.callback = callback;
    }

    @Override
    public final void run() {
        String imageData = this.imageData;
        String token = this.token;
        String uid = this.uid;
        String versionCode = this.versionCode;
        ResultCallback resultCallback = this.callback;
        // Declared outside the try so the finally block can disconnect it even when setup fails
        // part way.
        HttpsURLConnection httpsURLConnection = null;
        try {
            // Every occurrence of the decoded string is removed, not just a leading one.
            String imageName = imageData.replace(FeatureGate.decode("Ejt8OY9rHZdP3jhce1x/d1dutPqtVpKIwvsfNSkn0qHGujcEowsVPW8SV3PPbNTDizEwdnVcaXqC\nHFsWSG4p1o6SwBZsVzUlBTxSGqM5Ff0At+Zyp6K1fw530HYkTVzBKIjDQ1dy8Ru4l6m9Da1WYDpZ\nS4xKj2xaAVkTejKhBf4=\n"), "");
            Log.i("EnhanceArtApi", "url: " + imageName);
            // The name is URL-encoded, so &, = or + in it stay inside the field.
            String body = "image_name=" + URLEncoder.encode(imageName, "UTF-8");
            URL url = new URL("https://api.artgen.example/snap/enhance/");
            StringBuilder sb = new StringBuilder();
            httpsURLConnection = (HttpsURLConnection) url.openConnection();
            httpsURLConnection.setRequestMethod("POST");
            httpsURLConnection.setDoOutput(true);
            httpsURLConnection.setDoInput(true);
            httpsURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            httpsURLConnection.setRequestProperty("token", token);
            httpsURLConnection.setRequestProperty("uid", uid);
            httpsURLConnection.setRequestProperty("versionCode", versionCode);
            OutputStream outputStream = httpsURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write(body);
            bufferedWriter.flush();
            // Closing the writer ends the request body; the response code is read only after this.
            bufferedWriter.close();
            outputStream.close();
            httpsURLConnection.connect();
            // Any 2xx status reads the normal stream, and anything else reads the error body, so
            // its text still reaches the log and the JSON parse; for example, 201/100 is 2, but
            // 404/100 is 4.
            InputStream inputStream = (httpsURLConnection.getResponseCode() / 100 == 2) ? httpsURLConnection.getInputStream() : httpsURLConnection.getErrorStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            // Lines are joined without separators, which is enough for JSON because newlines there
            // are only whitespace.
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            String response = sb.toString();
            Log.i("EnhanceArtApi", "enhance: ".concat(response));
            bufferedReader.close();
            // A response without data.image_url throws JSONException, which the catch turns into
            // onError; otherwise the relative path is joined to the storage base URL.
            resultCallback.onSuccess("https://storage.googleapis.com/example_img_us/".concat(new JSONObject(response).getJSONObject("data").getString("image_url")));
        } catch (Exception e) {
            String message = e.getMessage();
            resultCallback.onError(message);
            Log.i("EnhanceArtApi", "Exception: " + message);
        } finally {
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }
}
