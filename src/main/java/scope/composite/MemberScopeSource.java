/*
 * Defines the queries a member scope answers for a class. Three of them return name lists; the
 * other four return nothing and instead add their results to a collection the caller passes in.
 * Companion holds a shared CompositeMemberScope as composite, and COMPANION exposes the Companion
 * instance.
 */
package scope.composite;

import names.MemberName;

import descriptors.ClassSymbol;
import descriptors.DescriptorSymbol;
import descriptors.MemberSymbol;

import java.util.Collection;
import java.util.List;

import resolve.ResolverContext;

public interface MemberScopeSource {
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        /**
         * Created when Companion is initialized, for example on the first read of COMPANION or of
         * Companion.composite.
         */
        public static final CompositeMemberScope composite = new CompositeMemberScope();
        public static final Companion INSTANCE = new Companion();
    }

    List<MemberName> getClassifierNames(ResolverContext context, ClassSymbol thisDescriptor);

    /**
     * Results go into the supplied list, so a caller can gather the output of several scopes into
     * one collection.
     */
    void collectAllDescriptors(ResolverContext context, ClassSymbol thisDescriptor, List<DescriptorSymbol> list);

    void collectClassifiers(ResolverContext context, ClassSymbol thisDescriptor, MemberName name, List<ClassSymbol> list);

    void collectFunctions(ResolverContext context, ClassSymbol thisDescriptor, MemberName name, Collection<MemberSymbol> collection);

    void collectProperties(ResolverContext context, ClassSymbol thisDescriptor, MemberName name, Collection<MemberSymbol> collection);

    List<MemberName> getFunctionNames(ResolverContext context, ClassSymbol thisDescriptor);

    List<MemberName> getVariableNames(ResolverContext context, ClassSymbol thisDescriptor);

}
