/**
 * Stand-in for OkHttp's reflective okhttp3.internal.platform.android.AndroidSocketAdapter and its
 * playProviderFactory (FACTORY here): sockets of Play services' Conscrypt provider, configured
 * through the OpenSSLSocketImpl methods found by reflection.
 */
package tls.platform

import http.Protocol
import okio.Buffer
import platform.AndroidPlatform
import platform.Platform
import javax.net.ssl.SSLSocket

class ProviderSocketAdapter(private val sslSocketClass: Class<in SSLSocket>) : SocketAdapter {
    private val setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", Boolean::class.javaPrimitiveType)
    private val setHostname = sslSocketClass.getMethod("setHostname", String::class.java)
    private val getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol")
    private val setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", ByteArray::class.java)

    override val isSupported: Boolean
        get() = AndroidPlatform.isSupported

    override fun isSocketSupported(sslSocket: SSLSocket): Boolean = sslSocketClass.isInstance(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        if (!isSocketSupported(sslSocket)) return null
        val alpnResult = getAlpnSelectedProtocol.invoke(sslSocket) as ByteArray?
        return alpnResult?.toString(Charsets.UTF_8)
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isSocketSupported(sslSocket)) {
            setUseSessionTickets.invoke(sslSocket, true)
            if (hostname != null) setHostname.invoke(sslSocket, hostname)
            // ALPN wire form: each name prefixed by its length.
            val result = Buffer()
            for (name in Platform.alpnProtocolNames(protocols)) {
                result.writeByte(name.length)
                result.writeUtf8(name)
            }
            setAlpnProtocols.invoke(sslSocket, result.readByteArray())
        }
    }

    companion object {
        @JvmField
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                sslSocket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                var possibleClass: Class<in SSLSocket>? = sslSocket.javaClass
                while (possibleClass != null && possibleClass.simpleName != "OpenSSLSocketImpl") {
                    possibleClass = possibleClass.superclass
                        ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type ${sslSocket.javaClass}")
                }
                return ProviderSocketAdapter(possibleClass!!)
            }
        }
    }
}
