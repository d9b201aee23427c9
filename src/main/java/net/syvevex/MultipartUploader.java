package net.syvevex;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import net.ralmero.TlsSocketFactory;

/**
 * Builds one multipart/form-data POST. The constructor opens the connection, and addField and
 * addFile write parts. Call finish once, last, to write the closing boundary and read the reply.
 */
public final class MultipartUploader {
    public final String boundary;
    public HttpURLConnection connection;
    public OutputStream outputStream;
    public PrintWriter writer;

    public MultipartUploader(String url) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        // Khởi tạo boundary để phân tách các phần của multipart
        // Tạo đối tượng SecureRandom
        SecureRandom random = new SecureRandom();

// Tạo một mảng byte có kích thước phù hợp với độ dài chuỗi ngẫu nhiên mong muốn
        byte[] randomBytes = new byte[16]; // sử dụng kích thước 16 cho một chuỗi ngẫu nhiên khá dài

// Tạo một mảng byte ngẫu nhiên
        random.nextBytes(randomBytes);

// Chuyển đổi mảng byte thành một chuỗi
        String randomString = "";
        // java.util.Base64 exists only from API 26, so older devices fall back to the fixed
        // boundary below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            randomString = Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes);
        }

// Sử dụng chuỗi ngẫu nhiên này trong chuỗi boundary của bạn
        String boundary = "------" + (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? "WebKitFormBoundary" + randomString
                : "WebKitFormBoundaryOtEqZ5pZzIXTheJ2");
        // The boundary must not occur inside any part's content, or the server will split the body
        // at that point.
        this.boundary = boundary;

        // Khởi tạo kết nối HTTP
        URL urlObj = new URL(url);
        // A null trust manager array makes SSLContext use the platform's default trust store.
        TrustManager[] trustManagers = null;

        SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        sslContext.init(null, trustManagers, null);
        SSLSocketFactory sf = sslContext.getSocketFactory();
        // This replaces the socket factory for every HttpsURLConnection opened afterwards in the
        // process, not only this one.
        HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory(sf));

        connection = (HttpURLConnection) urlObj.openConnection();

        connection.setRequestMethod("POST");
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

        String[] userAgents = {"Windows", "Macintosh", "Linux"};
        String[] browsers = {"Chrome", "Firefox", "Safari", "Edge"};

        String randomBrowser = browsers[new SecureRandom().nextInt(browsers.length)];
        String randomOS = userAgents[new SecureRandom().nextInt(userAgents.length)];
        // Generate random version_of_webkit
        int version_of_webkit = new SecureRandom().nextInt(10) + 1;
        String safariVersion = "Version/" + version_of_webkit + "." + new SecureRandom().nextInt(10);
        connection.setRequestProperty("User-Agent", randomBrowser + " (" + randomOS + "; " + safariVersion + ")");
    }

    // Thêm một trường dữ liệu
    public void addField(String value) throws IOException {
        // The output stream is opened by whichever part is written first. From then on request
        // headers can no longer be set.
        if (writer == null) {
            outputStream = connection.getOutputStream();
            writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
        }
        writer.append("--" + boundary).append("\r\n");
        writer.append("Content-Disposition: form-data; name=\"data\"").append("\r\n");
        writer.append("\r\n");
        writer.append(value);
        writer.flush();
    }

    // Thêm một file vào multipart
    public void addFile(File file) throws IOException {
        if (writer == null) {
            outputStream = connection.getOutputStream();
            writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
        }
        String fileName = file.getName();
        writer.append("--" + boundary).append("\r\n");
        writer.append("Content-Disposition: form-data; name=\"images[]\"; filename=\"" + fileName + "\"").append("\r\n");
        writer.append("Content-Type: " + URLConnection.guessContentTypeFromName(fileName)).append("\r\n");
        writer.append("\r\n");
        writer.flush();
        // File bytes go straight to outputStream, bypassing the writer. The writer is therefore
        // flushed first so the part headers come before the content.
        FileInputStream inputStream = new FileInputStream(file);
        byte[] buffer = new byte[4096];
        int bytesRead = -1;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.flush();
        inputStream.close();
        writer.append("\r\n");
        writer.flush();
    }

    // Gửi yêu cầu và nhận response
    public String finish() throws IOException {
        StringBuilder response = new StringBuilder();
        // At least one part must be added before finish, because the writer is only created in
        // addField or addFile.
        writer.append("\r\n").flush();
        writer.append("--" + boundary + "--").append("\r\n");
        writer.close();
        BufferedReader reader = null;
        // Đọc response từ server
        if(connection.getResponseCode() == 200){
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        }else{
            reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
        }
        String line;
        // readLine drops line breaks, so a multi-line body comes back joined into one line.
        while ((line = reader.readLine()) != null) {
            response.append(line);
        }
        reader.close();
        // Đóng kết nối
        connection.disconnect();
        return response.toString();
    }
}
