/*
 * Fans each member-scope query out to every entry of scopes, in list order. The collect methods
 * append into the caller's collection, and the get-names methods concatenate each scope's result
 * into a fresh ArrayList. Each method first checks its parameters with NullChecks; the context
 * parameter is checked under the label "<this>". MemberScopeSource.Companion holds a shared
 * instance as composite.
 */
package scope.composite;

import checks.NullChecks;

import collections.CollectionHelpers;
import collections.EmptyReadOnlyList;

import names.MemberName;

import descriptors.ClassSymbol;
import descriptors.DescriptorSymbol;
import descriptors.MemberSymbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import resolve.ResolverContext;

public final class CompositeMemberScope implements MemberScopeSource {
    /**
     * Assigned only by the no-argument constructor, to EmptyReadOnlyList.INSTANCE. Being final, it
     * is never replaced, so every query result rests on that list's contents.
     */
    public final List<MemberScopeSource> scopes;

    public CompositeMemberScope() {
        List<MemberScopeSource> emptyList = EmptyReadOnlyList.INSTANCE;
        this.scopes = emptyList;
    }

    @Override
    public final List<MemberName> getClassifierNames(ResolverContext context, ClassSymbol thisDescriptor) {
        NullChecks.checkParameterNotNull(context, "<this>");
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        Iterable list = this.scopes;
        // A new mutable list is built per call. Results follow scope order, and nothing here
        // removes names repeated across scopes.
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            CollectionHelpers.addAll(arrayList, ((MemberScopeSource) obj).getClassifierNames(context, thisDescriptor));
        }
        return arrayList;
    }

    @Override
    public final void collectAllDescriptors(ResolverContext context, ClassSymbol thisDescriptor, List<DescriptorSymbol> list) {
        NullChecks.checkParameterNotNull(context, "<this>");
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        // Each scope appends to the caller's list in turn. The list is not cleared first, so
        // entries already in it are kept ahead of the new ones.
        Iterator<MemberScopeSource> it = this.scopes.iterator();
        while (it.hasNext()) {
            it.next().collectAllDescriptors(context, thisDescriptor, list);
        }
    }

    @Override
    public final void collectClassifiers(ResolverContext context, ClassSymbol thisDescriptor, MemberName name, List<ClassSymbol> list) {
        NullChecks.checkParameterNotNull(context, "<this>");
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        // The name-based collect methods also reject a null name before any scope is asked.
        NullChecks.checkParameterNotNull(name, "name");
        Iterator<MemberScopeSource> it = this.scopes.iterator();
        while (it.hasNext()) {
            it.next().collectClassifiers(context, thisDescriptor, name, list);
        }
    }

    @Override
    public final void collectFunctions(ResolverContext context, ClassSymbol thisDescriptor, MemberName name, Collection<MemberSymbol> collection) {
        NullChecks.checkParameterNotNull(context, "<this>");
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        NullChecks.checkParameterNotNull(name, "name");
        Iterator<MemberScopeSource> it = this.scopes.iterator();
        while (it.hasNext()) {
            it.next().collectFunctions(context, thisDescriptor, name, collection);
        }
    }

    @Override
    public final void collectProperties(ResolverContext context, ClassSymbol thisDescriptor, MemberName name, Collection<MemberSymbol> collection) {
        NullChecks.checkParameterNotNull(context, "<this>");
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        NullChecks.checkParameterNotNull(name, "name");
        Iterator<MemberScopeSource> it = this.scopes.iterator();
        while (it.hasNext()) {
            it.next().collectProperties(context, thisDescriptor, name, collection);
        }
    }

    @Override
    public final List<MemberName> getFunctionNames(ResolverContext context, ClassSymbol thisDescriptor) {
        NullChecks.checkParameterNotNull(context, "<this>");
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        Iterable list = this.scopes;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            CollectionHelpers.addAll(arrayList, ((MemberScopeSource) obj).getFunctionNames(context, thisDescriptor));
        }
        return arrayList;
    }

    @Override
    public final List<MemberName> getVariableNames(ResolverContext context, ClassSymbol thisDescriptor) {
        NullChecks.checkParameterNotNull(context, "<this>");
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        Iterable list = this.scopes;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            CollectionHelpers.addAll(arrayList, ((MemberScopeSource) obj).getVariableNames(context, thisDescriptor));
        }
        return arrayList;
    }
}
