package app.bridge;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import versioning.VersionInfo;

import java.util.List;

public interface ComponentRegistrar2 {

    /**
     * Interface fields are implicitly static and final, so every implementer shares this one
     * instance.
     */
    VersionInfo LIBRARY_VERSION = VersionInfo.INSTANCE;

    /** @return a list of components for the given registrar. */
    List<Component<?>> getComponents(ComponentRegistrar registrar);
}
