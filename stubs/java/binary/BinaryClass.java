package binary;

import descriptors.SourceInfo;
import naming.ClassKey;

/** Stand-in for kotlin-reflect's KotlinJvmBinaryClass: its annotation visitor and argument visitor types. */
public interface BinaryClass {
    interface AnnotationVisitor {
        ArgumentVisitor visitAnnotation(ClassKey classId, SourceInfo source);

        void visitEnd();
    }

    /** Stand-in for KotlinJvmBinaryClass.AnnotationArgumentVisitor (no member is called in the tree). */
    interface ArgumentVisitor {
    }
}
