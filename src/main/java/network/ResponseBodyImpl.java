package network;

import http.HttpBody;
import http.MediaKind;

import stream.ByteSource;

/**
 * Returns the values exactly as given. Nothing checks that contentLength matches what source
 * yields.
 */
public final class ResponseBodyImpl extends HttpBody {

    public final MediaKind contentType;

    public final long contentLength;
    public final ByteSource source;

    public ResponseBodyImpl(MediaKind contentType, long contentLength, ByteSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaKind contentType() {
        return contentType;
    }

    @Override
    public ByteSource source() {
        return source;
    }
}
