/*
 * Runnable that sends a bitmap with a prompt to an image-capable chat endpoint as one multipart
 * request. It writes the bitmap to a fixed cache file, uploads that file with a JSON body field,
 * and passes the finished response to the callback. Every failure, from writing the image to
 * sending the request, goes to onError instead. Both callbacks run on whatever thread executes
 * run().
 */
package vision;

import android.graphics.Bitmap;

import app.callbacks.ResultCallback;

import imaging.BitmapSaver;

import net.syvevex.MultipartUploader;

import org.json.JSONObject;

import util.AppPaths;

import java.io.File;

public final class VisionRequestTask implements Runnable {
    public final Bitmap bitmap;
    public final String endpoint;
    public final String apiKey;
    public final String userAgent;
    public final String userId;
    public final String prompt;
    public final ResultCallback callback;

    public VisionRequestTask(Bitmap bitmap, String endpoint, String apiKey, String userAgent, String userId, String prompt, ResultCallback resultCallback) {
        this.bitmap=bitmap;
        this.endpoint=endpoint;
        this.apiKey=apiKey;
        this.userAgent=userAgent;
        this.userId=userId;
        this.prompt=prompt;
        this.callback=resultCallback;
    }

    @Override 
    public final void run() {
        // The path is the same for every task, so each run overwrites the previous temp.png.
        String sb=new StringBuilder().append(AppPaths.CACHE_DIR).append("/temp.png").toString();
        try {
            BitmapSaver.save(this.bitmap,sb);
            File file=new File(sb);
            MultipartUploader multipartUploader=new MultipartUploader(this.endpoint);
            // Headers are set on the connection before any part is added, so they go out with the
            // request.
            multipartUploader.connection.setRequestProperty("Authorization","Bearer "+this.apiKey);
            multipartUploader.connection.setRequestProperty("User-Agent",this.userAgent);
            multipartUploader.addFile(file);
            // user id and prompt are quoted and escaped so they cannot break the JSON body
            multipartUploader.addField("{\"model\":\"gpt-4-vision-preview\",\"user\":"+JSONObject.quote(this.userId)+",\"messages\":[{\"role\":\"user\",\"content\":"+JSONObject.quote(this.prompt)+"}],\"max_tokens\":1024,\"nsfw_check\":true}");
            // finish() completes the request, and its return value is passed to onSuccess.
            this.callback.onSuccess(multipartUploader.finish());
        } catch (Exception e) {
            // getMessage() may be null, so onError can receive null.
            this.callback.onError(e.getMessage());
        }
    }
}
