/** Stand-in for okhttp3.internal.platform.BouncyCastlePlatform.isSupported: BouncyCastle's JSSE provider is on the class path. */
package platform

object BouncyCastleAvailability {
    val isAvailable: Boolean = try {
        Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, javaClass.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
