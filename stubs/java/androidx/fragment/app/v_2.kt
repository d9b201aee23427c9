/** Short name of okhttp3.internal.tls.CertificateChainCleaner (R8 filed it here): a type alias of the real one. */
package androidx.fragment.app

typealias v_2 = okhttp3.internal.tls.CertificateChainCleaner
