package hc;

import app.vision.db_2;

/** Filter that matches documents whose field is set and not among the given values. */
public final class NotInFilter extends p_2 {

  public NotInFilter(kc.q_2 field, yd.s_2 value) {
    super(field, a_2.NOT_IN, value);
    db_2.o(kc.x_2.h(value),
        "NotInFilter expects an ArrayValue");
  }

  @Override
  public final boolean e(kc.i_2 doc) {
    if (kc.x_2.e(b.V(), kc.x_2.b)) {
      // Nothing matches when the excluded values contain kc.x_2.b.
      return false;
    } else {
      yd.s_2 other = doc.f(c);
      // A document without the field never matches, even though its value is not among the
      // excluded ones.
      return other != null && !kc.x_2.e(b.V(), other);
    }
  }
}
