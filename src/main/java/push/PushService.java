package push;

import fcm.TopicMessage;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * FCM's legacy send endpoint on RetrofitProvider's FCM client (https://fcm.googleapis.com/). The
 * reply is FCM's JSON: {"multicast_id", "success", "failure", "results"}.
 */
public interface PushService {
    @POST("fcm/send")
    Call<ResponseBody> send(@Body TopicMessage message);
}
