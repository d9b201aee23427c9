/*
 * Singleton holding the ClassKey set built once from six annotation names, plus one extra key for
 * the repeatable annotation. Both are built in the static initializer on first use of the class
 * and never change afterwards.
 */
package session;

import views.ViewFinder;

import jvm.AnnotationNames;

import naming.ClassKey;
import naming.QualifiedName;

import java.util.LinkedHashSet;

public final class ExcludedClassIds {
    public static final ExcludedClassIds INSTANCE = new ExcludedClassIds();
    public static final LinkedHashSet classIds;
    public static final ClassKey specialClassId;

    static {
        Iterable asIterable = ViewFinder.asIterable(new QualifiedName[]{AnnotationNames.METADATA, AnnotationNames.NOT_NULL, AnnotationNames.NULLABLE, AnnotationNames.TARGET, AnnotationNames.RETENTION, AnnotationNames.DOCUMENTED});
        // A LinkedHashSet keeps the order of the array above and collapses any names that give
        // equal keys.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (QualifiedName name : (Iterable<QualifiedName>) asIterable) {
            linkedHashSet.add(ClassKey.of(name));
        }
        classIds = linkedHashSet;
        // Kept apart from `classIds`, so a check against that set does not include it.
        specialClassId = ClassKey.of(AnnotationNames.REPEATABLE);
    }
}
