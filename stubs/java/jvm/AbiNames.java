package jvm;

import naming.ClassKey;

/** Stand-in for kotlin-reflect's load.java.JvmAbi: CONTAINER_META_ANNOTATION is REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION. */
public final class AbiNames {
    public static final AbiNames INSTANCE = new AbiNames();
    public static final ClassKey CONTAINER_META_ANNOTATION = ClassKey.of(new naming.QualifiedName("kotlin.jvm.internal.RepeatableContainer"));

    private AbiNames() {
    }
}
