package umagic.ai.aiart.retrofit;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the art API's native token maker umagic.ai.aiart.retrofit.TokenUtils (its library
 * is absent): paramsToken(id) is the lowercase hex HMAC-SHA256 of the UTF-8 id under this
 * stand-in's own key, KEY; a server checks a request by recomputing it from the id it was sent with.
 */
public final class TokenUtils {
    public static final TokenUtils INSTANCE = new TokenUtils();
    public static final String KEY = "aichat-stand-in-art-token";

    public String paramsToken(String params) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(params.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
