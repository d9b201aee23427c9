package hc;

/** Filter that matches documents whose array field contains the given value. */
public final class ArrayContainsFilter extends p_2 {

  public ArrayContainsFilter(kc.q_2 field, yd.s_2 value) {
    super(field, a_2.ARRAY_CONTAINS, value);
  }

  @Override
  public final boolean e(kc.i_2 doc) {
    yd.s_2 other = doc.f(c);
    // A field that is missing or not an array never matches.
    return kc.x_2.h(other) && kc.x_2.e(other.V(), b);
  }
}
