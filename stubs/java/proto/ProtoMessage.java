package proto;

/** Stand-in for kotlin-reflect's shaded protobuf GeneratedMessageLite: the extendable message, its extensions and their descriptors. */
public abstract class ProtoMessage {

    /** Stand-in for GeneratedMessageLite.ExtendableMessage: extensions holds the extension values. */
    public abstract static class Extendable<M extends Extendable<M>> extends ProtoMessage {
        public final FieldStore<ExtensionInfo> extensions = new FieldStore<>();

        public final void checkExtension(Extension<M, ?> extension) {
            if (!extension.containingType.isInstance(this)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
        }

        public final <T> boolean hasExtension(Extension<M, T> extension) {
            checkExtension(extension);
            return extensions.get(extension.info) != null;
        }

        public final <T> Object getExtension(Extension<M, T> extension) {
            checkExtension(extension);
            Object value = extensions.get(extension.info);
            return value == null ? extension.defaultValue : extension.convert(value);
        }
    }

    /** Stand-in for GeneratedMessageLite.GeneratedExtension: its containing type, default value and descriptor. */
    public static final class Extension<M extends Extendable<M>, T> {
        public final Class<?> containingType;
        public final T defaultValue;
        public final ExtensionInfo info;

        public Extension(Class<?> containingType, T defaultValue, ExtensionInfo info) {
            this.containingType = containingType;
            this.defaultValue = defaultValue;
            this.info = info;
        }

        /** fromFieldSetType: the stored value as the extension's type (values are stored as they are read). */
        public Object convert(Object value) {
            return value;
        }
    }

    /** Stand-in for GeneratedMessageLite.ExtensionDescriptor: repeated tells a list-valued extension. */
    public static final class ExtensionInfo {
        public final boolean repeated;

        public ExtensionInfo(boolean repeated) {
            this.repeated = repeated;
        }
    }
}
