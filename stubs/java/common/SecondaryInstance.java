package common;

/**
 * Stand-in for the library singleton the tree names common.SecondaryInstance, which app.holder.Holder
 * creates once and shares; nothing reads members from it.
 */
public final class SecondaryInstance {
}
