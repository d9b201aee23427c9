/** Stand-in for okhttp3.internal.platform.android.SocketAdapter under the tree's member names (matchesSocket is isSocketSupported, configureTlsExtensions is configureProtocols). */
package tls.platform

import http.Protocol
import javax.net.ssl.SSLSocket

interface SocketAdapter {
    val isSupported: Boolean

    fun isSocketSupported(sslSocket: SSLSocket): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
