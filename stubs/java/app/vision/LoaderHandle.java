package app.vision;

/** Stand-in for the ML Kit logger's shared-instance holder under the name app.vision.LoaderHandle (type only in the tree). */
public final class LoaderHandle {
}
