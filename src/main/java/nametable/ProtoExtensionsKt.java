/*
 * Static helpers for reading extensions on extendable protobuf-style messages without exceptions
 * for absent data. A missing single extension, or an index past the end of a repeated one, gives
 * null.
 */
package nametable;

import proto.FieldStore;
import proto.ProtoMessage;

import java.util.List;
import java.util.Objects;

public final class ProtoExtensionsKt {
    /**
     * Returns null both when the extension is absent and when it is present with a null value.
     */
    public static final <M extends ProtoMessage.Extendable<M>, T> T getExtensionOrNull(ProtoMessage.Extendable<M> message, ProtoMessage.Extension<M, T> extension) {
        if (message.hasExtension(extension)) {
            return (T) message.getExtension(extension);
        }
        return null;
    }

    /**
     * For example, with two stored elements, an index of 1 returns the converted second element
     * and an index of 2 returns null. A negative index still reaches list.get and throws
     * IndexOutOfBoundsException.
     */
    public static final <M extends ProtoMessage.Extendable<M>, T> T getRepeatedExtensionAt(ProtoMessage.Extendable<M> message, ProtoMessage.Extension<M, List<T>> extension, int i) {
        T result;
        // Validates the extension for this message before the field store is read.
        message.checkExtension(extension);
        FieldStore<ProtoMessage.ExtensionInfo> fields = message.extensions;
        ProtoMessage.ExtensionInfo info = extension.info;
        Objects.requireNonNull(fields);
        // Only repeated extensions are accepted, and a singular one throws
        // IllegalArgumentException.
        if (!info.repeated) {
            throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
        }
        Object stored = fields.get(info);
        // An absent field counts as size 0, so any index of 0 or more returns null.
        if (i < (stored == null ? 0 : ((List) stored).size())) {
            message.checkExtension(extension);
            FieldStore<ProtoMessage.ExtensionInfo> currentFields = message.extensions;
            ProtoMessage.ExtensionInfo currentInfo = extension.info;
            Objects.requireNonNull(currentFields);
            if (!currentInfo.repeated) {
                throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
            }
            Object list = currentFields.get(currentInfo);
            if (list == null) {
                throw new IndexOutOfBoundsException();
            }
            // Stored elements are run through the extension's convert before they are returned.
            result = (T) extension.convert(((List) list).get(i));
        } else {
            result = null;
        }
        return result;
    }
}
