/*
 * Annotation visitor that sets a shared boolean when it sees one particular annotation class. It
 * never descends into arguments.
 */
package session;

import binary.BinaryClass;

import descriptors.SourceInfo;

import jvm.AbiNames;

import naming.ClassKey;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

// Raises the owner's flag when the visited annotation is the marker one.
public final class SessionListener implements BinaryClass.AnnotationVisitor {
    /**
     * The flag is shared with whoever created this visitor, so a true value is visible to them
     * after the visit. Nothing here sets it back to false.
     */
    public final Ref.BooleanRef owner;

    public SessionListener(Ref.BooleanRef owner) {
        this.owner=owner;
    }

    @Override
    public final void visitEnd() {
    }

    @Override
    public final BinaryClass.ArgumentVisitor visitAnnotation(ClassKey classKey, SourceInfo source) {
        AbiNames abiNames=AbiNames.INSTANCE;
        if (Intrinsics.areEqual(classKey, AbiNames.CONTAINER_META_ANNOTATION)) {
            this.owner.element=true;
        }
        // Returning null requests no argument visits for any annotation.
        return null;
    }
}
