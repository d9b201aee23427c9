package common;

/** Stand-in for Guava's Optional.Present as ML Kit bundles it: holds a non-null value. */
public final class PresentValue extends OptionalValue {
    public final Object value;

    public PresentValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PresentValue && value.equals(((PresentValue) o).value);
    }

    @Override
    public int hashCode() {
        return 0x598df91c + value.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + value + ")";
    }
}
