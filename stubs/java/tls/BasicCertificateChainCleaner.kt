/** The tree's name for okhttp3.internal.tls.BasicCertificateChainCleaner: a type alias of the real one. */
package tls

typealias BasicCertificateChainCleaner = okhttp3.internal.tls.BasicCertificateChainCleaner
