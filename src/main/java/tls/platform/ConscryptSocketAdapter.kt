/*
 * Adapter for Conscrypt sockets that enables session tickets and sets ALPN protocols through
 * Conscrypt's static helpers. Its companion factory matches a socket only when Conscrypt is
 * available and the socket belongs to Conscrypt.
 */
package tls.platform

import http.Protocol
import org.conscrypt.Conscrypt
import platform.ConscryptAvailability
import platform.Platform
import javax.net.ssl.SSLSocket

internal class ConscryptSocketAdapter : SocketAdapter {

    override fun isSocketSupported(sslSocket: SSLSocket): Boolean =
        Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Sockets that are not from Conscrypt give null rather than an error.
        return if (isSocketSupported(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override val isSupported: Boolean
        get() = ConscryptAvailability.isAvailable

    override fun configureProtocols(
        sslSocket: SSLSocket,
        address: String?,
        protocols: List<Protocol>,
    ) {
        // Other sockets are left unchanged, and no exception is raised.
        if (isSocketSupported(sslSocket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // Platform.alpnProtocolNames turns the protocols into ALPN names before they are set.
            Conscrypt.setApplicationProtocols(
                sslSocket,
                Platform.alpnProtocolNames(protocols).toTypedArray(),
            )
        }
    }

    companion object {
        val FACTORY: DeferredSocketAdapter.Factory = ConscryptFactory()
    }

    private class ConscryptFactory : DeferredSocketAdapter.Factory {
        override fun matchesSocket(sslSocket: SSLSocket): Boolean {
            // Availability is checked before Conscrypt is asked about the socket.
            return ConscryptAvailability.isAvailable && Conscrypt.isConscrypt(sslSocket)
        }

        override fun create(sslSocket: SSLSocket): SocketAdapter {
            return ConscryptSocketAdapter()
        }
    }
}
