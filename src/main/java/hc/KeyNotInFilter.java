package hc;

import java.util.ArrayList;

/** Filter that matches on key fields not present within an array. */
public final class KeyNotInFilter extends p_2 {

  public final ArrayList keys;

  public KeyNotInFilter(kc.q_2 field, yd.s_2 value) {
    super(field, p_2.a_2.NOT_IN, value);
    keys = new ArrayList<>();
    keys.addAll(b0.i(p_2.a_2.NOT_IN, value));
  }

  @Override
  public final boolean e(kc.i_2 doc) {
    // Matches when the document key is absent from keys, so an empty list matches every document.
    return !keys.contains(doc.getKey());
  }
}
