/** Short name of okhttp3.Protocol: a type alias of the real one. */
package http

typealias Protocol = okhttp3.Protocol
