package com.google.firebase.components;

import java.util.Set;

/**
 * Stand-in for com.google.firebase.components.Component: the description of one component, as the
 * library's fields a to g. b (provided interfaces, Qualified) and c (dependencies) are carried as
 * they are given. f is the component's factory; its class is the tree's app.bridge.ComponentFactory,
 * which the stand-ins cannot name (they compile before the app), so it is held as Object.
 */
public final class Component<T> {
    /** name, or null. */
    public final String a;
    /** providedInterfaces. */
    public final Set<?> b;
    /** dependencies. */
    public final Set<?> c;
    /** instantiation: lazy, always eager or eager in the default app. */
    public final int d;
    /** type: value or set component. */
    public final int e;
    /** factory (an app.bridge.ComponentFactory). */
    public final Object f;
    /** publishedEvents. */
    public final Set<Class<?>> g;

    public Component(String name, Set<?> providedInterfaces, Set<?> dependencies, int instantiation,
            int type, Object factory, Set<Class<?>> publishedEvents) {
        this.a = name;
        this.b = Set.copyOf(providedInterfaces);
        this.c = Set.copyOf(dependencies);
        this.d = instantiation;
        this.e = type;
        this.f = factory;
        this.g = Set.copyOf(publishedEvents);
    }
}
