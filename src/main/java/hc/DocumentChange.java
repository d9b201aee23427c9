/*
 * Pairs a document key with whether it was added or removed. equals and hashCode both use both
 * fields, so two changes for the same key and type count as one in hash-based sets.
 */
package hc;

/** A document key that was added or removed. */
public final class DocumentChange {
  public enum ChangeType {
    ADDED,
    REMOVED;
  }

  public final ChangeType changeType;
  public final kc.l_2 key;

  public DocumentChange(ChangeType changeType, kc.l_2 key) {
    this.changeType = changeType;
    this.key = key;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof DocumentChange)) return false;
    DocumentChange that = (DocumentChange) o;

    // Both fields are dereferenced here and in hashCode, so neither may be null.
    return changeType.equals(that.changeType) && key.equals(that.key);
  }

  @Override
  public final int hashCode() {
    int hash = 67;
    hash = 31 * hash + changeType.hashCode();
    hash = 31 * hash + key.hashCode();
    return hash;
  }
}
