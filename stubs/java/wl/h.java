package wl;

/** Short name of okio.ByteString: a thin subclass of the real one. */
public class h extends okio.ByteString {
    public h(byte[] data) {
        super(data);
    }
}
