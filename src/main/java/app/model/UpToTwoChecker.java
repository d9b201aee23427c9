/*
 * Accepts enum numbers 0, 1 and 2 and rejects the rest, e.g. 3 or -1.
 */
package app.model;

import proto.EnumValueCheck;

public final class UpToTwoChecker implements EnumValueCheck {
  public static final UpToTwoChecker INSTANCE = new UpToTwoChecker();

  @Override
  public final boolean isAllowed(int number) {
    return number == 0 || number == 1 || number == 2;
  }
}
