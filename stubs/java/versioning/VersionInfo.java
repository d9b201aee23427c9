package versioning;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.List;

/**
 * Stand-in for com.google.firebase.components.ComponentRegistrarProcessor.NOOP (the tree's name
 * versioning.VersionInfo, held in app.bridge.ComponentRegistrar2): the registrar's components as they are.
 */
public final class VersionInfo implements ComponentRegistrarProcessor {
    public static final VersionInfo INSTANCE = new VersionInfo();

    private VersionInfo() {
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }
}
