/*
 * Observable property delegate bound to a RendererOptions instance. Before each write,
 * checkWritable throws IllegalStateException once options.isLocked is true, so properties become
 * read-only after locking. The initial value is passed to ObservableDelegate.
 */
package renderer;

import properties.ObservableDelegate;
import reflect.PropertyRef;
import kotlin.jvm.internal.Intrinsics;

public final class RendererOptionsProperty extends ObservableDelegate<Object> {
    public final RendererOptions options;

    public RendererOptionsProperty(Object obj, RendererOptions options) {
        super(obj);
        this.options = options;
    }

    @Override // properties.ObservableDelegate
    public final void checkWritable(PropertyRef property) {
        Intrinsics.checkNotNullParameter(property, "property");
        if (options.isLocked) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
    }
}
