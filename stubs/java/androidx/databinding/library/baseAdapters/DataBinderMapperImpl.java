package androidx.databinding.library.baseAdapters;

import androidx.databinding.a_2;

/**
 * Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl: the generated
 * mapper of the data-binding base adapters module, which has no layouts and no dependencies.
 */
public class DataBinderMapperImpl extends a_2 {
}
