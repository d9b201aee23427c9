/*
 * Accepts only enum numbers 0 and 1; CounterMessage places it in its layout array.
 */
package app.model;

import proto.EnumValueCheck;

public final class ZeroOrOneChecker implements EnumValueCheck {
  public static final ZeroOrOneChecker INSTANCE = new ZeroOrOneChecker();

  @Override
  public final boolean isAllowed(int number) {
    return number == 0 || number == 1;
  }
}
