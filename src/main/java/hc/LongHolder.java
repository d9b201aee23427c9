package hc;

/** A simple wrapper object around a long so that it can be passed by reference. */
public final class LongHolder {
  /**
   * Public and mutable; a write is seen through every reference to this holder.
   */
  public long value;

  public LongHolder(long value) {
    this.value = value;
  }
}
