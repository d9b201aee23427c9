/*
 * Empty marker type for call contexts, which listeners cast to concrete request types.
 */
package app.tasks;

public interface CallContext<RespT> {
}
