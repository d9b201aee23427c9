package rk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin-reflect's types.ClassTypeConstructorImpl (short name rk.k_2): a class's type constructor with its parameters and supertypes. */
public final class k_2 {
    public final Object classDescriptor;
    public final List<Object> parameters;
    public final Collection<Object> supertypes;
    public final qk.m_2 storageManager;

    public k_2(Object classDescriptor, List<?> parameters, Collection<?> supertypes, qk.m_2 storageManager) {
        this.classDescriptor = classDescriptor;
        this.parameters = Collections.unmodifiableList(new ArrayList<Object>(parameters));
        this.supertypes = Collections.unmodifiableList(new ArrayList<Object>(supertypes));
        this.storageManager = storageManager;
    }

    @Override
    public String toString() {
        return String.valueOf(classDescriptor);
    }
}
