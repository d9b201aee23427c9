/** Stand-in for okhttp3.internal.platform.android.DeferredSocketAdapter: makes its delegate from the factory for the first socket the factory matches. */
package tls.platform

import http.Protocol
import javax.net.ssl.SSLSocket

class DeferredSocketAdapter(private val socketAdapterFactory: Factory) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    override val isSupported: Boolean
        get() = true

    override fun isSocketSupported(sslSocket: SSLSocket): Boolean = socketAdapterFactory.matchesSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getDelegate(sslSocket)?.configureProtocols(sslSocket, hostname, protocols)
    }

    @Synchronized
    private fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.create(sslSocket)
        }
        return delegate
    }

    interface Factory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
