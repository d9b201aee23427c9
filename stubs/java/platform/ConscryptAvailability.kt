/** Stand-in for okhttp3.internal.platform.ConscryptPlatform.isSupported: Conscrypt is on the class path and its native library loads. */
package platform

object ConscryptAvailability {
    val isAvailable: Boolean = try {
        Class.forName("org.conscrypt.Conscrypt\$Version", false, javaClass.classLoader)
        org.conscrypt.Conscrypt.isAvailable()
    } catch (e: ClassNotFoundException) {
        false
    } catch (e: NoClassDefFoundError) {
        false
    }
}
