/*
 * Two string escaping modes. PLAIN returns its input unchanged. HTML replaces < and then >, so
 * "a<b>" becomes "a&lt;b&gt;", while ampersands and quotes pass through. Both reject a null
 * string, and the constructor argument is ignored.
 */
package renderer;

import kotlin.jvm.internal.Intrinsics;
import support.DeferredValue;
import text.StringUtils;

public enum EscapeMode {
    PLAIN(null) {
        @Override // renderer.EscapeMode
        public final String escape(String str) {
            Intrinsics.checkNotNullParameter(str, "string");
            return str;
        }
    },
    HTML(null) {
        @Override // renderer.EscapeMode
        public final String escape(String str) {
            Intrinsics.checkNotNullParameter(str, "string");
            return StringUtils.replace(StringUtils.replace(str, "<", "&lt;"), ">", "&gt;");
        }
    };

    EscapeMode(DeferredValue deferredValue) {
    }

    public abstract String escape(String str);
}
