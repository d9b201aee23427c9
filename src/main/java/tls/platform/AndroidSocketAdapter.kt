/*
 * Socket adapter that uses the platform's android.net.ssl.SSLSockets API to negotiate ALPN on
 * Android 10 (API 29) and later.
 */
package tls.platform

import android.net.ssl.SSLSockets
import android.os.Build
import http.Protocol
import platform.Platform
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SocketAdapter {

  override fun isSocketSupported(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return try {
      val protocol = sslSocket.applicationProtocol
      // An empty protocol string means nothing was negotiated, so it is reported as null, and so
      // is an unsupported operation.
      if (protocol.isNullOrEmpty()) null else protocol
    } catch (e: UnsupportedOperationException) {
      return null
    }
  }

  override val isSupported: Boolean
    get() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

  override fun configureProtocols(
    socket: SSLSocket,
    address: String?,
    protocols: List<Protocol>,
  ) {
    try {
      // Enable session tickets.
      SSLSockets.setUseSessionTickets(socket, true)
      val socketParameters = socket.sslParameters
      // The parameters are read, updated and written back with the setter so that the change
      // reaches the socket.
      socketParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      socket.sslParameters = socketParameters
    } catch (e: IllegalArgumentException) {
      // Turns the platform's IllegalArgumentException into the IOException that callers handle.
      throw IOException("Android internal error", e)
    }
  }
}
