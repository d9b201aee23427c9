/*
 * Sends an image-to-image remix request for an uploaded image name and delivers the resulting
 * image URLs to a static list callback. Style, strength and ratio come from static fields that
 * callers set beforehand, along with session for credentials and listCallback for the result.
 * Exceptions propagate to the caller, and nothing here calls onError.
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
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemixImageApi {
    /**
     * With the empty default, style_id goes out as an empty quoted string.
     */
    public static String styleId = "";
    /**
     * Inserted unquoted as a JSON number, so it must hold a numeric literal such as 0.5 before a
     * call; the empty default leaves nothing after the colon.
     */
    public static String strength = "";
    /**
     * Also inserted unquoted; the default "1" yields "ratio": 1.
     */
    public static String ratio = "1";
    public static ApiSession session;
    public static ResultCallback<List<String>> listCallback;

    public static void remixImage(String imageName) throws IOException, JSONException {
        // Built by hand: image_name and style_id are quoted, strength and ratio are not, bs is
        // empty, and is_first is the string "1". With name a.png, style 3, strength 0.5 and ratio
        // 1, the body is {"image_name": "a.png", "style_id": "3", "strength": 0.5, "bs": "",
        // "ratio": 1, "is_first": "1"}, spread over several lines.
        String body = "{\n" + "  \"image_name\": \"" + imageName + "\",\n" + "  " +
                "\"style_id\": \"" + styleId + "\",\n" +
                "  \"strength\": " + strength + ",\n" + "  \"bs\": \"\",\n" + "  \"ratio\": " + ratio + ",\n" + "  \"is_first" + "\": \"1\"\n" + "}";
        Pair<String, String> credentials = session.getCredentials();
        Log.i("RemixImageApi", "callApi3: " + ((String) credentials.second));
        URL url = new URL("https://api.artgen.example/snap/img2img/");
        StringBuilder sb = new StringBuilder();
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
        httpsURLConnection.setRequestMethod("POST");
        httpsURLConnection.setDoOutput(true);
        httpsURLConnection.setDoInput(true);
        // Unlike the form-encoded endpoints, this one takes a JSON body and sends no versionCode
        // header.
        httpsURLConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        httpsURLConnection.setRequestProperty("token", (String) credentials.first);
        httpsURLConnection.setRequestProperty("uid", (String) credentials.second);
        OutputStream outputStream = httpsURLConnection.getOutputStream();
        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
        bufferedWriter.write(body);
        bufferedWriter.flush();
        bufferedWriter.close();
        outputStream.close();
        httpsURLConnection.connect();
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
        httpsURLConnection.disconnect();
        Log.i("RemixImageApi", "callApi3: ".concat(response));
        JSONObject jsonObject = new JSONObject(response);
        ArrayList result = new ArrayList();
        // getJSONObject and getJSONArray throw JSONException when data or image_url is absent; an
        // empty array gives onSuccess an empty list.
        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("image_url");
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String imagePath = jsonArray.getString(i);
                result.add("https://storage.googleapis.com/example_img_us/" + imagePath);
            }
        }
        listCallback.onSuccess(result);
    }
}
