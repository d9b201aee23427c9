package renderer;

/** Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl: isLocked, set once the options are locked. */
public final class RendererOptions {
    public boolean isLocked;
}
