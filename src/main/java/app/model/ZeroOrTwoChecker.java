/*
 * Accepts enum numbers 0 and 2 only; 1, for example, returns false.
 */
package app.model;

import proto.EnumValueCheck;

public final class ZeroOrTwoChecker implements EnumValueCheck {
  public static final ZeroOrTwoChecker INSTANCE = new ZeroOrTwoChecker();

  @Override
  public final boolean isAllowed(int number) {
    return number == 0 || number == 2;
  }
}
