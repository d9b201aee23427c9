/*
 * Captures a generic Java Type at runtime, either passed directly or read from the type argument
 * of an anonymous subclass, and normalizes it with Gson's $Gson$Types helpers. Each constructor
 * canonicalizes the type, derives its raw class and caches the hash, so equals, hashCode and
 * toString all work on the canonical form.
 */
package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final int hash;
    public final Type type;
    public final Class<? super T> rawType;

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        Type canonicalType = $Gson$Types.canonicalize(type);
        this.type = canonicalType;
        // The raw class is cast unchecked to Class<? super T>; for List<String> it is List.
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(canonicalType);
        this.hash = this.type.hashCode();
    }

    public TypeToken() {
        // For new TypeToken<List<String>>() {} the generic superclass is TypeToken<List<String>>,
        // so type becomes List<String>.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType pSuperclass = (ParameterizedType) superclass;
            if (pSuperclass.getRawType() == TypeToken.class) {
                this.type = $Gson$Types.canonicalize(pSuperclass.getActualTypeArguments()[0]);
                this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
                this.hash = this.type.hashCode();
                return;
            }
        } else if (superclass == TypeToken.class) {
            // Reached by a raw anonymous subclass such as new TypeToken() {}, which records no
            // type argument, as happens when shrinking strips generic signatures.
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        // Reached when the direct superclass is some other class, for example a subclass of a
        // subclass, because only the direct superclass is inspected.
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TypeToken)) {
            return false;
        }
        // Structural comparison of canonical types makes tokens from either constructor equal for
        // the same type.
        return $Gson$Types.equals(this.type, ((TypeToken) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
