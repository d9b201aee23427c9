package com.solvalor.privated.utils.internal.gestures;

import androidx.databinding.a_2;

/**
 * Stand-in for the generated data-binding mapper of the maker's gestures library module, which
 * has no data-binding layouts and no dependencies.
 */
public class DataBinderMapperImpl extends a_2 {
}
