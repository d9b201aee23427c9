/*
 * A view command that calls D on the bottom sheet behavior with a state fixed at construction,
 * whatever view it is given.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewcommands.ViewCommand;

public final class SheetClickListener implements ViewCommand {
  public final BottomSheetBehavior sheet;
  public final int targetState;

  public SheetClickListener(BottomSheetBehavior sheet, int targetState) {
    this.sheet = sheet;
    this.targetState = targetState;
  }

  @Override
  public final boolean perform(View view) {
    sheet.D(targetState);
    // Returning true reports the command as handled on every call.
    return true;
  }
}
