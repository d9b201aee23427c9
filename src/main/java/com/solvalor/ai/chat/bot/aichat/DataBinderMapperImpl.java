/*
 * Lists the data binding mappers. a() returns a new two-element list: the base adapters mapper
 * first, then the gestures package's mapper. The static block creates an empty SparseIntArray and
 * discards it.
 */
package com.solvalor.ai.chat.bot.aichat;

import android.util.SparseIntArray;

import androidx.databinding.a_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
    static {
        new SparseIntArray(0);
    }

    @Override // androidx.databinding.a_2
    public final List<a_2> a() {
        ArrayList<a_2> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.solvalor.privated.utils.internal.gestures.DataBinderMapperImpl());
        return arrayList;
    }
}
