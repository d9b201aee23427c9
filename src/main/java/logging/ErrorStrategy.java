/*
 * Enumeration with two constants, OnErrorDiscard and OnErrorRecover, and no behavior of its own.
 */
package logging;

public enum ErrorStrategy {
	OnErrorDiscard,
	OnErrorRecover,
}
