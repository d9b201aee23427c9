/*
 * Most reading methods call o() first, which stores the start time in c once and records the
 * request method, then delegate to the wrapped connection and record the response code, content
 * type or length through the recorder b. Returned streams are wrapped in a_2 or b_2 with the same
 * recorder and timer, so reading or writing continues to be measured. When a delegated call throws
 * IOException, the end time from the timer is recorded, g_2.c is called on the recorder, and the
 * exception is rethrown.
 */
package nd;

import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;

/**
 * Wraps an {@link HttpURLConnection} and records network metrics for the calls made through it.
 * The input and output streams it hands out are wrapped as well, so that their traffic is measured.
 */
public final class e_2 {

  /**
   * Shared instance used only by g to report a failed response-code read.
   */
  public static final kd.a_2 f = kd.a_2.d();
  public final HttpURLConnection a;
  public final ld.d_2 b;

  public final rd.f_2 e;

  /**
   * c holds the timer's start reading and d the value recorded through b.j. A value of -1 means
   * not yet set, so each is stored at most once per wrapper.
   */
  public long c = -1L;
  public long d = -1L;

  public e_2(
          HttpURLConnection connection, rd.f_2 networkMetric, ld.d_2 metricsRecorder) {
    this.a = connection;
    this.b = metricsRecorder;
    this.e = networkMetric;
    // The URL is recorded as soon as the wrapper is built, before any connect or read.
    this.b.k(connection.getURL().toString());
  }

  /**
   * Records the response code and content type, then returns the connection's input stream wrapped
   * so that its reads are measured.
   */
  public InputStream i() throws IOException {
    o();
    b.d(a.getResponseCode());
    b.g(a.getContentType());
    try {
      InputStream response = a.getInputStream();
      // A null stream is returned as is, with no wrapper.
      if (response != null) {
        return new a_2(response, b, e);
      } else {
        return response;
      }
    } catch (IOException ex) {
      // Records the end time and passes the metric to g_2.c before rethrowing, so the caller still
      // receives the original exception.
      b.i(e.a());
      g_2.c(b);
      throw ex;
    }
  }

  /**
   * Returns the connection's output stream wrapped so that its writes are measured.
   */
  public OutputStream j() throws IOException {
    try {
      OutputStream outputStream = a.getOutputStream();
      if (outputStream != null) {
        return new b_2(outputStream, b, e);
      } else {
        return outputStream;
      }
    } catch (IOException ex) {
      b.i(e.a());
      g_2.c(b);
      throw ex;
    }
  }

  public Permission k() throws IOException {
    try {
      return a.getPermission();
    } catch (IOException ex) {
      b.i(e.a());
      g_2.c(b);
      throw ex;
    }
  }

  public int m() throws IOException {
    o();
    // On the first call, the timer's current reading is stored in d and recorded through b.j. n()
    // shares d, so whichever of the two runs first sets it.
    if (d == -1) {
      d = e.a();
      b.j(d);
    }
    try {
      int code = a.getResponseCode();
      b.d(code);
      return code;
    } catch (IOException ex) {
      b.i(e.a());
      g_2.c(b);
      throw ex;
    }
  }

  public String n() throws IOException {
    o();
    if (d == -1) {
      d = e.a();
      b.j(d);
    }
    try {
      String response = a.getResponseMessage();
      b.d(a.getResponseCode());
      return response;
    } catch (IOException ex) {
      b.i(e.a());
      g_2.c(b);
      throw ex;
    }
  }

  public InputStream g() {
    o();
    try {
      // Unlike the other methods, a failure here is only logged, and the error stream is still
      // fetched and returned.
      b.d(a.getResponseCode());
    } catch (IOException ex) {
      f.a("IOException thrown trying to obtain the response code");
    }
    InputStream response = a.getErrorStream();
    if (response != null) {
      return new a_2(response, b, e);
    } else {
      return response;
    }
  }

  /**
   * equals, hashCode and toString all delegate to the wrapped connection, so comparing the wrapper
   * with its own connection returns true.
   */
  public boolean equals(Object obj) {
    return a.equals(obj);
  }

  public int hashCode() {
    return a.hashCode();
  }

  public String toString() {
    return a.toString();
  }

  public boolean f() {
    return a.getDoOutput();
  }

  public long h(String name, long Default) {
    o();
    long field = 0;
    // Below API 24 this returns 0 without consulting the connection. For example, h("x", 5) on API
    // 23 gives 0, ignoring Default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      field = a.getHeaderFieldLong(name, Default);
    }
    return field;
  }

  public long e() {
    o();
    long contentLength = 0;
    // Likewise, below API 24 the content length is reported as 0.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      contentLength = a.getContentLengthLong();
    }
    return contentLength;
  }

  public Object c() throws IOException {
    o();
    b.d(a.getResponseCode());
    Object obj;
    try {
      obj = a.getContent();
    } catch (IOException ex) {
      b.i(e.a());
      g_2.c(b);
      throw ex;
    }
    // Stream content stays measured through the wrapper. Any other content is already complete, so
    // type, length and end time are recorded and b.b() is called at once.
    if (obj instanceof InputStream) {
      b.g(a.getContentType());
      return new a_2((InputStream) obj, b, e);
    } else {
      b.g(a.getContentType());
      b.h(a.getContentLength());
      b.i(e.a());
      b.b();
      return obj;
    }
  }

  public Object d(Class[] types) throws IOException {
    o();
    b.d(a.getResponseCode());
    Object obj;
    try {
      obj = a.getContent(types);
    } catch (IOException ex) {
      b.i(e.a());
      g_2.c(b);
      throw ex;
    }
    if (obj instanceof InputStream) {
      b.g(a.getContentType());
      return new a_2((InputStream) obj, b, e);
    } else {
      b.g(a.getContentType());
      b.h(a.getContentLength());
      b.i(e.a());
      b.b();
      return obj;
    }
  }

  public String l() {
    return a.getRequestMethod();
  }

  /**
   * The end time is recorded and b.b() is called before the connection is dropped.
   */
  public void b() {
    b.i(e.a());
    b.b();
    a.disconnect();
  }

  public void a() throws IOException {
    // Stores the start time like o(), but records no request method.
    if (c == -1) {
      e.c();
      c = e.w;
      b.f(c);
    }
    try {
      a.connect();
    } catch (IOException ex) {
      b.i(e.a());
      g_2.c(b);
      throw ex;
    }
  }

  /**
   * Records the request start time once, and the request method, falling back to POST or GET
   * depending on whether the connection does output.
   */
  public void o() {
    if (c == -1) {
      e.c();
      c = e.w;
      b.f(c);
    }
    String method = l();
    if (method != null) {
      b.c(method);
    } else if (f()) {
      b.c("POST");
    } else {
      b.c("GET");
    }
  }
}
