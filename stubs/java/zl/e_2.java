package zl;

/** Short name of org.apache.http.HttpMessage (httpcore): d(name) is getFirstHeader. */
public interface e_2 extends org.apache.http.HttpMessage {
    default f_2 d(String name) {
        return f_2.of(getFirstHeader(name));
    }
}
