/*
 * Three named rendering modes for callers to select; the enum carries no data or behavior.
 */
package renderer;

public enum OverrideRenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE
}
