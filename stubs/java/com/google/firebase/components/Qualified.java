package com.google.firebase.components;

/**
 * Stand-in for com.google.firebase.components.Qualified (a type with an optional qualifier
 * annotation): the tree names it only as a type (app.bridge.ComponentContainer), so it has no members.
 */
public final class Qualified<T> {
    private Qualified() {
    }
}
