/*
 * Uploads a bitmap to cloud storage with a two-step resumable protocol and returns the stored
 * object's name. The bitmap is first written as PNG to a temp file. A start request then obtains
 * an upload URL from the X-Goog-Upload-URL response header, and a second request sends the file
 * bytes with the upload and finalize commands. The session receives progress 25 after the file is
 * written and 50 once an upload URL is accepted. The localPath and session fields are overwritten
 * on each call, so two concurrent calls on one instance would share them.
 */
package net.syrovio;

import android.graphics.Bitmap;
import android.util.Log;

import config.AppPaths;
import hh.DeviceUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public final class ImageUploader {
    /**
     * Path of the temp file; it is set on each call and read back when the bytes are sent.
     */
    public String localPath;
    public ApiSession session;

    public final String uploadBitmap(ApiSession apiSession, Bitmap bitmap, String baseUrl) throws Exception {
        this.session = apiSession;
        // The temp file name is fixed, so every upload overwrites the same file.
        File file = new File(AppPaths.storageDir + "/tempbitmap");
        String absolutePath = file.getAbsolutePath();
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        // try-with-resources closes the stream. Write errors are only printed, and the upload then
        // continues with the file as it was left.
        try (FileOutputStream fileOutputStream = new FileOutputStream(absolutePath)) {
            // When DeviceUtils.isSaveDisabled() is true nothing is written, and the file stays
            // empty because opening a FileOutputStream truncates it.
            if (!DeviceUtils.isSaveDisabled()) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(compressFormat, 100, fileOutputStream);
                fileOutputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.localPath = file.getAbsolutePath();
        apiSession.setProgress(25);
        // Cleared only when the upload request returns a non-2xx status, which makes the result an
        // empty string.
        boolean uploaded = true;
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        // %2F is an escaped slash, so the object sits at umagic_avatar/upload/<date>_<uid>.jpg
        // within the bucket path.
        sb.append("o?uploadType=resumable&name=umagic_avatar%2Fupload%2F");
        // The object name carries the date one day ahead
        Calendar instance = Calendar.getInstance();
        // Field 6 is Calendar.DAY_OF_YEAR; adding 1 rolls over month and year ends as needed.
        instance.add(6, 1);
        sb.append(new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime()));
        sb.append("_");
        // The second credential element is the one other requests send as the uid header.
        sb.append((String) apiSession.getCredentials().second);
        sb.append(".jpg");
        String startUrl = sb.toString();
        Log.i("uploadumagic", "callApi1: " + startUrl);
        URL url = new URL(startUrl);
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
        httpsURLConnection.setRequestMethod("POST");
        httpsURLConnection.setDoOutput(true);
        httpsURLConnection.setDoInput(true);
        httpsURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        httpsURLConnection.setRequestProperty("x-firebase-gmpid", "YOUR_FIREBASE_APP_ID");
        httpsURLConnection.setRequestProperty("X-Firebase-Storage-Version", "Android/23.44.14 (040700-580326705)");
        // The start command opens a session without sending any data; the server's reply carries
        // the URL to send the data to.
        httpsURLConnection.setRequestProperty("X-Goog-Upload-Command", "start");
        httpsURLConnection.setRequestProperty("X-Goog-Upload-Header-Content-Type", "application/octet-stream");
        httpsURLConnection.setRequestProperty("X-Goog-Upload-Protocol", "resumable");
        httpsURLConnection.connect();
        // A non-2xx start reply throws a bare Exception, whose message is null.
        if (httpsURLConnection.getResponseCode() / 100 != 2) {
            throw new Exception();
        }
        // Only the first value of the upload URL header is used. If no such header comes back, the
        // loop ends and the method returns an empty string.
        Iterator it = httpsURLConnection.getHeaderFields().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            List list = (List) entry.getValue();
            // The status line has a null key, hence the null check. Header names are not
            // case-sensitive (a server may send "X-goog-upload-url"), so the match ignores case.
            if (key != null && key.equalsIgnoreCase("X-Goog-Upload-URL")) {
                // The start connection is released before either branch below runs.
                httpsURLConnection.disconnect();
                // An upload URL with one of these escape sequences is dropped and a new session is started
                if (!((String) list.get(0)).contains("%23") && !((String) list.get(0)).contains("%ba") && !((String) list.get(0)).contains("%ca") && !((String) list.get(0)).contains("%96d") && !((String) list.get(0)).contains("%18")) {
                    String uploadUrl = (String) list.get(0);
                    apiSession.setProgress(50);
                    Log.i("uploadumagic", "callApi2: " + uploadUrl);
                    StringBuilder responseBuilder = new StringBuilder();
                    HttpsURLConnection uploadConnection = (HttpsURLConnection) new URL(uploadUrl).openConnection();
                    uploadConnection.setRequestMethod("POST");
                    uploadConnection.setDoOutput(true);
                    uploadConnection.setDoInput(true);
                    uploadConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    uploadConnection.setRequestProperty("x-firebase-gmpid", "YOUR_FIREBASE_APP_ID");
                    uploadConnection.setRequestProperty("X-Firebase-Storage-Version", "Android/23.44.14 (040700-580326705)");
                    uploadConnection.setRequestProperty("X-Goog-Upload-Command", "upload, finalize");
                    // Offset 0 together with upload, finalize sends the whole file in one request
                    // and closes the session.
                    uploadConnection.setRequestProperty("X-Goog-Upload-Offset", "0");
                    uploadConnection.setRequestProperty("X-Goog-Upload-Protocol", "resumable");
                    DataOutputStream dataOutputStream = new DataOutputStream(uploadConnection.getOutputStream());
                    File uploadFile = new File(this.localPath);
                    // The buffer is sized to the file length, and the int cast limits this to
                    // files under 2 GB.
                    byte[] bytes = new byte[(int) uploadFile.length()];
                    try (FileInputStream fileInputStream = new FileInputStream(uploadFile)) {
                        fileInputStream.read(bytes);
                    }
                    dataOutputStream.write(bytes);
                    dataOutputStream.flush();
                    dataOutputStream.close();
                    uploadConnection.connect();
                    InputStream responseStream;
                    if (uploadConnection.getResponseCode() / 100 == 2) {
                        responseStream = uploadConnection.getInputStream();
                    } else {
                        responseStream = uploadConnection.getErrorStream();
                        // On error the body is still read, but the method then returns an empty
                        // name instead of parsing it.
                        uploaded = false;
                    }
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(responseStream));
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        responseBuilder.append(readLine);
                    }
                    String response = responseBuilder.toString();
                    uploadConnection.disconnect();
                    // The storage reply is JSON whose name field is the object path; interrogate
                    // later sends that path as image_name.
                    return uploaded ? new JSONObject(response).getString("name") : "";
                }
                // The whole call repeats, so each retry rewrites the temp file, reports progress
                // 25 again and opens a new session until an acceptable URL arrives.
                return uploadBitmap(apiSession, bitmap, baseUrl);
            }
        }
        httpsURLConnection.disconnect();
        return "";
    }
}
