/*
 * Matches a document by comparing its key with the key read from the reference value at
 * construction, and lets h decide from the comparison result.
 */
package hc;

import app.vision.db_2;

/** Filter that compares document keys against a reference value. */
public final class KeyFieldFilter extends p_2 {

  public final kc.l_2 key;

  public KeyFieldFilter(kc.q_2 field, p_2.a_2 op, yd.s_2 value) {
    super(field, op, value);
    db_2.o(kc.x_2.m(value),
        "KeyFieldFilter expects a ReferenceValue");
    this.key = kc.l_2.s(value.d0());
  }

  @Override
  public final boolean e(kc.i_2 doc) {
    int comparison = doc.getKey().compareTo(key);
    return h(comparison);
  }
}
