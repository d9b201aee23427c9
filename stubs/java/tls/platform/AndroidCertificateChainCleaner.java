package tls.platform;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * The tree's name for okhttp3.internal.platform.android.AndroidCertificateChainCleaner (internal
 * to OkHttp's Kotlin module, so reached from Java): hands clean on to the real one.
 */
public final class AndroidCertificateChainCleaner extends CertificateChainCleaner {
    private final CertificateChainCleaner real;

    public AndroidCertificateChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.real = new okhttp3.internal.platform.android.AndroidCertificateChainCleaner(trustManager, extensions);
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        return real.clean(chain, hostname);
    }
}
