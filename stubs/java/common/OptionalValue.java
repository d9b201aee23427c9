package common;

/** Stand-in for ML Kit's bundled copy of Guava's Optional (short name common.OptionalValue): a value or none. */
public abstract class OptionalValue {
    public abstract boolean isPresent();
}
