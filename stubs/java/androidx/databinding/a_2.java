package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.databinding.DataBinderMapper under its short name a_2: a module's map of
 * data-binding layouts; a() is collectDependencies, the mappers of the modules it depends on
 * (none unless overridden).
 */
public abstract class a_2 {
    public List<a_2> a() {
        return new ArrayList<>();
    }
}
