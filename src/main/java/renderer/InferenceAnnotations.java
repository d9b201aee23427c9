/*
 * Holds a fixed set of two annotation names, kotlin.internal.NoInfer and kotlin.internal.Exact;
 * INSTANCE is null.
 */
package renderer;

import collections.AppPaths;
import names.FqName;

import java.util.Set;

public final class InferenceAnnotations {
    public static final InferenceAnnotations INSTANCE = null;
    public static final Set<FqName> SPECIAL_ANNOTATIONS = AppPaths.setOf(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});
}
