package nd;

import java.util.regex.Pattern;

import sd.h;

public final class g_2 {

  /**
   * Matches a datatransport/token android/ pair standing as whole words: "x datatransport/3.1
   * android/ y" matches, but "datatransport/3.1 android/12" does not.
   */
  public static final Pattern a =
      Pattern.compile("(^|.*\\s)datatransport/\\S+ android/($|\\s.*)");

  /**
   * Retrieves the content length from an HTTP response.
   *
   * @param response the Response object
   * @return a Long with the content length on it or null if the HTTP headers don't contain a
   *     valid content-length value
   */
  public static Long a(zl.c_2 response) {
    try {
      zl.f_2 header = response.d("content-length");
      // A header with a null value also ends in NumberFormatException, so it yields null too.
      return header != null ? Long.parseLong(header.getValue()) : null;
    } catch (NumberFormatException e) {
      kd.a_2.d().a("The content-length value is not a valid number");
    }
    return null;
  }

  /**
   * Retrieves the content type from an HTTP message.
   *
   * @param response the message object
   * @return a String with the value of the content type header, or null if there is none.
   */
  public static String b(zl.e_2 response) {
    zl.f_2 header = response.d("content-type");
    if (header != null && header.getValue() != null) {
      return header.getValue();
    }
    return null;
  }

  /**
   * Marks the metric as failed unless that was already recorded, then finishes it.
   *
   * @param metricsBuilder the metric being recorded
   */
  public static void c(ld.d_2 metricsBuilder) {
    if (!metricsBuilder.z.x.k0()) {
      metricsBuilder.z.w();
      h.L((h) metricsBuilder.z.x);
    }
    // b() runs in both branches, so the metric is always finished.
    metricsBuilder.b();
  }
}
