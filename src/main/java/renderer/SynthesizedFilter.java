/*
 * Three named filter choices for callers to select; the enum carries no data or behavior.
 */
package renderer;

public enum SynthesizedFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
