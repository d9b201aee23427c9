/*
 * Drives the stages after upload through static state. interrogate posts the stored image name
 * first to a predict endpoint and then to an interrogate endpoint, and hands the returned result
 * URL to a ResultOpener thread. The static session, resultCallback and startTime are shared with
 * PromptCallback, which reads them when status events come back, so they must be set before
 * interrogate runs. Progress moves to 75 and then 90 here, and PromptCallback sets 100.
 */
package net.syrovio;

import android.util.Log;
import android.util.Pair;

import app.callbacks.ResultCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import result.ResultOpener;

public final class PromptGenerator {
    /**
     * Read for credentials and progress both here and in PromptCallback.
     */
    public static ApiSession session;
    public static ResultCallback<String> resultCallback;
    /**
     * Start of the current run in epoch milliseconds; PromptCallback measures its 30-second retry
     * window against it.
     */
    public static long startTime;

    /**
     * IO and JSON exceptions propagate to the caller; BitmapUploadTask catches them and reports
     * them through its own callback.
     */
    public static void interrogate(String url) throws IOException, JSONException {
        session.setProgress(75);
        String predictBody = "image_name=" + url;
        // first is sent as the token header and second as the uid header.
        Pair<String, String> credentials = session.getCredentials();
        Log.i("generatePrompt", "callApi3: " + ((String) credentials.second));
        URL predictUrl = new URL("https://api.artgen.example/nsfw/predict/");
        StringBuilder sb = new StringBuilder();
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) predictUrl.openConnection();
        httpsURLConnection.setRequestMethod("POST");
        httpsURLConnection.setDoOutput(true);
        httpsURLConnection.setDoInput(true);
        httpsURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        httpsURLConnection.setRequestProperty("token", (String) credentials.first);
        httpsURLConnection.setRequestProperty("uid", (String) credentials.second);
        httpsURLConnection.setRequestProperty("versionCode", "14100");
        OutputStream outputStream = httpsURLConnection.getOutputStream();
        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
        bufferedWriter.write(predictBody);
        bufferedWriter.flush();
        bufferedWriter.close();
        outputStream.close();
        httpsURLConnection.connect();
        // A 2xx status reads the normal body and anything else reads the error body; the status
        // itself does not stop the flow.
        InputStream inputStream = httpsURLConnection.getResponseCode() / 100 == 2 ? httpsURLConnection.getInputStream() : httpsURLConnection.getErrorStream();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                break;
            }
            sb.append(readLine);
        }
        // The predict reply is only logged; nothing in it decides whether the interrogate step
        // runs.
        String predictResponse = sb.toString();
        httpsURLConnection.disconnect();
        Log.i("generatePrompt", "callApi3: ".concat(predictResponse));
        session.setProgress(90);
        String interrogateBody = "image_name=" + url;
        // Credentials are fetched again, so any change the session makes between the two requests
        // is picked up.
        credentials = session.getCredentials();
        Log.i("generatePrompt", "callApi4: " + ((String) credentials.second));
        URL interrogateUrl = new URL("https://api.artgen.example/ai/art/interrogate/");
        sb = new StringBuilder();
        HttpsURLConnection interrogateConnection = (HttpsURLConnection) interrogateUrl.openConnection();
        interrogateConnection.setRequestMethod("POST");
        interrogateConnection.setDoOutput(true);
        interrogateConnection.setDoInput(true);
        interrogateConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        interrogateConnection.setRequestProperty("token", (String) credentials.first);
        interrogateConnection.setRequestProperty("uid", (String) credentials.second);
        interrogateConnection.setRequestProperty("versionCode", "14100");
        OutputStream interrogateOutput = interrogateConnection.getOutputStream();
        BufferedWriter interrogateWriter = new BufferedWriter(new OutputStreamWriter(interrogateOutput, "UTF-8"));
        interrogateWriter.write(interrogateBody);
        interrogateWriter.flush();
        interrogateWriter.close();
        interrogateOutput.close();
        interrogateConnection.connect();
        InputStream interrogateInput = interrogateConnection.getResponseCode() / 100 == 2 ? interrogateConnection.getInputStream() : interrogateConnection.getErrorStream();
        BufferedReader interrogateReader = new BufferedReader(new InputStreamReader(interrogateInput));
        while (true) {
            String line = interrogateReader.readLine();
            if (line == null) {
                break;
            }
            sb.append(line);
        }
        String interrogateResponse = sb.toString();
        interrogateConnection.disconnect();
        Log.i("generatePrompt", "callApi4: ".concat(interrogateResponse));
        // A reply without data.result_url throws JSONException out of interrogate; otherwise the
        // relative path is joined to the storage base URL.
        showResult("https://storage.googleapis.com/example_img_us/" + new JSONObject(interrogateResponse).getJSONObject("data").getString("result_url"));
    }

    /**
     * Opens the result on a new thread; PromptCallback schedules the same kind of task again when
     * it sees a 404.
     */
    public static void showResult(String resultUrl) {
        Log.i("generatePrompt", "checkResult: " + resultUrl);
        new Thread(new ResultOpener(resultUrl, 2)).start();
    }
}
