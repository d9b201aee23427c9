/*
 * OkHttp ResponseBody whose content type, length and source are fixed at construction. Every
 * source call returns the same BufferedSource instance, so all callers consume one shared stream.
 */
package network;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import okio.BufferedSource;

public final class ResponseBodyImpl extends ResponseBody {

    public final MediaType contentType;

    /**
     * OkHttp treats -1 as an unknown content length.
     */
    public final long contentLength;
    public final BufferedSource source;

    public ResponseBodyImpl(MediaType contentType, long contentLength, BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
