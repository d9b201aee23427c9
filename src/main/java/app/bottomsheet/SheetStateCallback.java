/*
 * Pairs a bottom sheet behavior with an expanded flag for use as an insets listener; it adds no
 * methods, so it only carries these two values.
 */
package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewutil.ViewHelpers;

public final class SheetStateCallback implements ViewHelpers.InsetsListener {
  public final BottomSheetBehavior sheet;
  public final boolean expanded;

  public SheetStateCallback(BottomSheetBehavior sheet, boolean expanded) {
    this.sheet = sheet;
    this.expanded = expanded;
  }
}
