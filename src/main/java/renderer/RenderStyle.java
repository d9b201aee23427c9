/*
 * Three named render styles for callers to select; the enum carries no data or behavior.
 */
package renderer;

public enum RenderStyle {
    PRETTY,
    DEBUG,
    NONE
}
