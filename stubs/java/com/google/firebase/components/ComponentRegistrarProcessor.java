package com.google.firebase.components;

import java.util.List;

/** Stand-in for com.google.firebase.components.ComponentRegistrarProcessor: turns a registrar into the components to register. */
public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
