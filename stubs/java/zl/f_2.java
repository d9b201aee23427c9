package zl;

/** Short name of org.apache.http.Header (httpcore): of(header) sees a real header under this name. */
public interface f_2 extends org.apache.http.Header {
    static f_2 of(org.apache.http.Header header) {
        if (header == null || header instanceof f_2) {
            return (f_2) header;
        }
        return new f_2() {
            @Override
            public String getName() {
                return header.getName();
            }

            @Override
            public String getValue() {
                return header.getValue();
            }

            @Override
            public org.apache.http.HeaderElement[] getElements() {
                return header.getElements();
            }
        };
    }
}
