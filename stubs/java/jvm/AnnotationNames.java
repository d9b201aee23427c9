package jvm;

import naming.QualifiedName;

/** Stand-in for kotlin-reflect's load.java.JvmAnnotationNames: the annotation names the tree reads. */
public final class AnnotationNames {
    public static final QualifiedName METADATA = new QualifiedName("kotlin.Metadata");
    public static final QualifiedName NOT_NULL = new QualifiedName("org.jetbrains.annotations.NotNull");
    public static final QualifiedName NULLABLE = new QualifiedName("org.jetbrains.annotations.Nullable");
    public static final QualifiedName TARGET = new QualifiedName("java.lang.annotation.Target");
    public static final QualifiedName RETENTION = new QualifiedName("java.lang.annotation.Retention");
    public static final QualifiedName DOCUMENTED = new QualifiedName("java.lang.annotation.Documented");
    public static final QualifiedName REPEATABLE = new QualifiedName("java.lang.annotation.Repeatable");

    private AnnotationNames() {
    }
}
