package zl;

/** Short name of org.apache.http.HttpResponse (httpcore): a thin alias. */
public interface c_2 extends e_2, org.apache.http.HttpResponse {
}
