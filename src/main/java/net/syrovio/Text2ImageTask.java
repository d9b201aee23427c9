/*
 * Runs a text-to-image request on a worker thread and returns the generated images as full storage
 * URLs. Style, prompt, ratio and credentials are captured at construction. run builds a form body,
 * posts it with token, uid and versionCode headers, reads the reply and turns data.image_url into
 * a list. Every failure, from connecting to parsing JSON, reaches the callback's onError instead
 * of escaping the thread.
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
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Text2ImageTask implements Runnable {
    public final String styleId;
    public final String prompt;
    /**
     * Appended after ratio= as a plain integer, which needs no encoding because digits and a minus
     * sign are not reserved characters.
     */
    public final int ratio;
    public final String token;
    public final String uid;
    public final String versionCode;
    public final ResultCallback callback;

    public Text2ImageTask(String styleId, String prompt, int ratio, String token, String uid, ResultCallback resultCallback) {
        this.styleId = styleId;
        this.prompt = prompt;
        this.ratio = ratio;
        this.token = token;
        this.uid = uid;
        // Fixed here, and it matches the version code the other endpoints send.
        this.versionCode = "14100";
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        String styleId = this.styleId;
        String prompt = this.prompt;
        int ratio = this.ratio;
        String token = this.token;
        String uid = this.uid;
        String versionCode = this.versionCode;
        ResultCallback resultCallback = this.callback;
        try {
            ArrayList arrayList = new ArrayList();
            // The values are URL-encoded, so & or = in the prompt stay inside its field. styleId
            // "3", prompt "cat" and ratio 1 give "style_id=3&prompt=cat&is_translate=1&ratio=1".
            String body = "style_id=" + URLEncoder.encode(String.valueOf(styleId), "UTF-8") + "&prompt=" + URLEncoder.encode(String.valueOf(prompt), "UTF-8") + "&is_translate=1&ratio=" + ratio;
            URL url = new URL("https://api.artgen.example/ai/art/txt2img/");
            StringBuilder sb = new StringBuilder();
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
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
            bufferedWriter.close();
            outputStream.close();
            httpsURLConnection.connect();
            // A 2xx status reads the normal body; for any other status the error body is parsed
            // instead, and if it lacks data.image_url the failure lands in onError.
            InputStream inputStream = httpsURLConnection.getResponseCode() / 100 == 2 ? httpsURLConnection.getInputStream() : httpsURLConnection.getErrorStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            String response = sb.toString();
            // A missing data object or image_url array makes these calls throw, and the catch
            // reports it.
            JSONArray jsonArray = new JSONObject(response).getJSONObject("data").getJSONArray("image_url");
            for (int i = 0; i < jsonArray.length(); i++) {
                String imagePath = jsonArray.getString(i);
                arrayList.add("https://storage.googleapis.com/example_img_us/" + imagePath);
            }
            // onSuccess runs before the log and the disconnect, so a callback that throws skips
            // both and is itself reported through onError.
            resultCallback.onSuccess(arrayList);
            Log.i("umagic", "generateArt: ".concat(response));
            httpsURLConnection.disconnect();
        } catch (Exception e) {
            // This can be null for exceptions created without a message.
            String message = e.getMessage();
            resultCallback.onError(message);
            Log.i("umagic", "scan: " + message);
        }
    }
}
