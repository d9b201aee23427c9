/*
 * Adapter for Bouncy Castle JSSE sockets that reads and sets ALPN protocols through BCSSLSocket.
 * Its factory lets DeferredSocketAdapter create it only when Bouncy Castle is available and the
 * socket is a BCSSLSocket.
 */
package tls.platform

import http.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastleAvailability
import platform.Platform
import javax.net.ssl.SSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {

    override fun isSocketSupported(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast is unchecked, so this expects a socket that has already passed
        // isSocketSupported.
        val bcSocket = sslSocket as BCSSLSocket
        val protocol = bcSocket.applicationProtocol
        return if (protocol.isNullOrEmpty()) null else protocol
    }

    override val isSupported: Boolean
        get() = BouncyCastleAvailability.isAvailable

    override fun configureProtocols(
        sslSocket: SSLSocket,
        address: String?,
        protocols: List<Protocol>,
    ) {
        // Sockets that are not from Bouncy Castle are left unchanged, without an error.
        if (isSocketSupported(sslSocket)) {
            val bcSocket = sslSocket as BCSSLSocket
            val parameters = bcSocket.parameters

            // The parameters are read, updated and assigned back so that the change reaches the
            // socket.
            parameters.setApplicationProtocols(Platform.alpnProtocolNames(protocols).toTypedArray())
            bcSocket.parameters = parameters
        }
    }

    companion object {
        val FACTORY: DeferredSocketAdapter.Factory = BouncyCastleFactory()
    }

    private class BouncyCastleFactory : DeferredSocketAdapter.Factory {
        override fun matchesSocket(sslSocket: SSLSocket): Boolean {
            // Both conditions must hold; the library being available does not, on its own, match
            // other socket types.
            return BouncyCastleAvailability.isAvailable && sslSocket is BCSSLSocket
        }

        override fun create(sslSocket: SSLSocket): SocketAdapter {
            return BouncyCastleSocketAdapter()
        }
    }
}
