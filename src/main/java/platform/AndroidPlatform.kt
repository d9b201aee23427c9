/*
 * Android-specific TLS and HTTP platform hooks. On construction it builds an ordered list of
 * socket adapters, keeping only those that report support. configureTlsSocket and selectProtocol
 * both delegate to the first adapter in that list that accepts the socket. It also picks a
 * certificate chain cleaner for a trust manager, reads per-host cleartext policy from
 * NetworkSecurityPolicy, and on API 30+ uses the platform CloseGuard to report response bodies
 * that were never closed.
 */
package platform

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.util.CloseGuard

import androidx.fragment.app.v_2

import http.Protocol

import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

import tls.BasicCertificateChainCleaner
import tls.platform.AndroidCertificateChainCleaner
import tls.platform.AndroidSocketAdapter
import tls.platform.BouncyCastleSocketAdapter
import tls.platform.ConscryptSocketAdapter
import tls.platform.DeferredSocketAdapter
import tls.platform.ProviderSocketAdapter
import tls.platform.SocketAdapter

class AndroidPlatform : Platform() {
    /**
     * Defers to the app's network security configuration, which can allow or forbid cleartext per
     * hostname.
     */
    override fun isCleartextTrafficPermitted2(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    /**
     * Assigned once in init. List order sets priority, since lookups take the first adapter that
     * supports a socket.
     */
    private val socketAdapters: List<SocketAdapter>

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): v_2 {
        // The X509TrustManagerExtensions constructor rejects trust managers it cannot wrap with
        // IllegalArgumentException. Those fall through to the basic cleaner built from the trust
        // roots.
        try {
            val extensions = X509TrustManagerExtensions(trustManager)
            return AndroidCertificateChainCleaner(trustManager, extensions)
        } catch (_: IllegalArgumentException) {
            // Fall back to the basic cleaner below.
        }

        return BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))
    }

    /**
     * Configures the socket through the first adapter that supports it.
     */
    override fun configureTlsSocket(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // When no adapter accepts the socket, nothing is configured and the socket keeps its
        // defaults.
        val socketAdapter = socketAdapters.firstOrNull { it.isSocketSupported(socket) }
        socketAdapter?.configureProtocols(socket, hostname, protocols)
    }

    override fun selectProtocol(socket: SSLSocket): String? {
        // Null when no adapter supports the socket; otherwise whatever that adapter reports as
        // negotiated.
        return socketAdapters.firstOrNull { it.isSocketSupported(socket) }?.getSelectedProtocol(socket)
    }

    override fun createCloseGuard(): Any? {
        // android.util.CloseGuard is public API only from API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            val close = CloseGuard()
            // The string names the call CloseGuard will mention in its warning if the guard is
            // still open when checked.
            close.open("response.body().close()")
            return close
        } else {
            return super.createCloseGuard()
        }
    }

    override fun logCloseableLeak(message: String, closer: Any?) {
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30+, closer is expected to be the CloseGuard returned by createCloseGuard.
            closer as CloseGuard
            closer.warnIfOpen()
        } else {
            // Below API 30, a null closer means no allocation stack trace was captured, so the
            // message gets a hint on enabling FINE logging. Otherwise the closer is passed on as
            // the throwable.
            val logMessage = if (closer == null) {
                "$message To see where this was allocated, set the OkHttpClient logger level to FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);"
            } else {
                message
            }
            log(logMessage, 5, closer as Throwable?)
        }
    }

    companion object {
        /**
         * True only when the VM reports the name "Dalvik" and the API level is 29 or later.
         */
        val isSupported: Boolean = ("Dalvik" == System.getProperty("java.vm.name")
                && Build.VERSION.SDK_INT >= 29 )
    }
    init {
        socketAdapters = listOfNotNull(                                      // Platform supported adapters
            AndroidSocketAdapter().takeIf {
                isSupported
            },

            DeferredSocketAdapter(ProviderSocketAdapter.FACTORY),
            DeferredSocketAdapter(ConscryptSocketAdapter.FACTORY),

            DeferredSocketAdapter(BouncyCastleSocketAdapter.FACTORY),
        ).filter {
            // Adapters that report no support are dropped, leaving the order platform, provider,
            // Conscrypt, BouncyCastle for the firstOrNull lookups.
            it.isSupported
        }
    }
}
