/**
 * Stand-in for okhttp3.internal.platform.Platform under the tree's member names
 * (isCleartextTrafficPermitted2, selectProtocol, createCloseGuard): the plain JVM platform that
 * AndroidPlatform overrides.
 */
package platform

import androidx.fragment.app.v_2
import http.Protocol
import okhttp3.internal.tls.BasicTrustRootIndex
import okhttp3.internal.tls.TrustRootIndex
import tls.BasicCertificateChainCleaner
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

open class Platform {
    open fun isCleartextTrafficPermitted2(hostname: String): Boolean = true

    open fun buildCertificateChainCleaner(trustManager: X509TrustManager): v_2 =
        BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))

    open fun buildTrustRootIndex(trustManager: X509TrustManager): TrustRootIndex =
        BasicTrustRootIndex(*trustManager.acceptedIssuers)

    open fun configureTlsSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    }

    open fun selectProtocol(socket: SSLSocket): String? = null

    /** An allocation trace for a leaked response body, kept only when FINE logging is on. */
    open fun createCloseGuard(): Any? =
        if (logger.isLoggable(Level.FINE)) Throwable("response.body().close()") else null

    open fun logCloseableLeak(message: String, closer: Any?) {
        var logMessage = message
        if (closer == null) {
            logMessage += " To see where this was allocated, set the OkHttpClient logger level to FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);"
        }
        log(logMessage, WARN, closer as Throwable?)
    }

    open fun log(message: String, level: Int, t: Throwable?) {
        logger.log(if (level == WARN) Level.WARNING else Level.INFO, message, t)
    }

    companion object {
        const val WARN = 5
        private val logger = Logger.getLogger("okhttp3.OkHttpClient")

        val isAndroid: Boolean
            get() = "Dalvik" == System.getProperty("java.vm.name")

        /** The ALPN names of the protocols, HTTP/1.0 left out as ALPN has no name for it. */
        fun alpnProtocolNames(protocols: List<Protocol>): List<String> =
            protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
    }
}
