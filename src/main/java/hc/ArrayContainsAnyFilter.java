package hc;

import app.vision.db_2;

/** Filter that matches documents whose array field contains any of the given values. */
public final class ArrayContainsAnyFilter extends p_2 {

  public ArrayContainsAnyFilter(kc.q_2 field, yd.s_2 value) {
    super(field, a_2.ARRAY_CONTAINS_ANY, value);
    db_2.o(kc.x_2.h(value),
        "ArrayContainsAnyFilter expects an ArrayValue");
  }

  @Override
  public final boolean e(kc.i_2 doc) {
    yd.s_2 other = doc.f(c);
    // A field that is missing or not an array never matches.
    if (!kc.x_2.h(other)) {
      return false;
    }
    // Stops at the first matching element; a document array with no elements never matches.
    for (yd.s_2 arrayElement : other.V().l()) {
      if (kc.x_2.e(b.V(), arrayElement)) {
        return true;
      }
    }
    return false;
  }
}
