package app.bridge;

import com.google.firebase.components.Qualified;

import inject.Deferred;
import inject.Provider;

import java.util.Set;

/**
 * Interface definition to be implemented on objects that expose dependencies.
 */
public interface ComponentContainer {

   <T> T get(Class<T> anInterface);

   <T> Provider<T> getProvider(Qualified<T> qualified);

   <T> Provider<T> getProvider(Class<T> anInterface);

   <T> Set<T> setOf(Qualified<T> qualified);

   <T> T getComponent(Qualified<T> qualified);

   <T> Deferred<T> getDeferred(Qualified<T> qualified);

   /**
    * Returns a deferred of the dependency of the provided interface.
    */
   <T> Deferred<T> getDeferred(Class<T> anInterface);
}
