/*
 * FragmentSource whose fragments are always EmptyItems.INSTANCE; constructing it also calls
 * initialize on the given StorageService.
 */
package module;

import ai.EmptyItems;

import storage.StorageService;

public final class EmptyModuleDescriptor implements FragmentSource {

    public EmptyModuleDescriptor(StorageService storageManager) {
        this.fragments = EmptyItems.INSTANCE;
        storageManager.initialize();
    }

    public final Iterable<Object> fragments;

}
