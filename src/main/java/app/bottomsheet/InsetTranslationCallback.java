/*
 * Keeps an anchor view at a fixed screen height when an insets animation starts, then eases it
 * back toward its laid-out position as the animation runs. onStart must run before onProgress,
 * because onProgress interpolates from the currentTranslation that onStart stores.
 */
package app.bottomsheet;

import android.view.View;

import java.util.List;

import anim.Interpolation;
import insets.InsetsAnimation;
import insets.WindowInsetsState;

public final class InsetTranslationCallback extends InsetsAnimation.Callback {
  public final View anchorView;
  /**
   * Offset set in onStart and used as the starting point of the easing in onProgress.
   */
  public int currentTranslation;
  /**
   * Target screen Y for the view at animation start; this class only reads it, so the caller must
   * set it.
   */
  public int baseTranslation;
  /**
   * Buffer reused by getLocationOnScreen, so no array is allocated on each start.
   */
  public final int[] screenLocation = new int[2];

  public InsetTranslationCallback(View anchorView) {
    this.anchorView = anchorView;
  }

  @Override
  public final WindowInsetsState onProgress(WindowInsetsState insets, List<InsetsAnimation> animations) {
    iterator:
        for (InsetsAnimation item : animations) {
          // Only the first animation whose type mask has bit 8 set moves the view; if none
          // matches, the translation stays as it was.
          if ((item.impl.typeMask() & 8) != 0) {
            float offsetY = Interpolation.lerp(currentTranslation, 0, item.impl.fraction());
            anchorView.setTranslationY(offsetY);
            break iterator;
          }
        }
    return insets;
  }

  @Override
  public final InsetsAnimation.Bounds onStart(InsetsAnimation.Bounds bounds) {
    anchorView.getLocationOnScreen(screenLocation);
    // Example: a view at screen Y 900 with baseTranslation 600 gives delta 300 and translation
    // -300, so an untranslated view is drawn at Y 600.
    int delta = screenLocation[1] - baseTranslation;
    currentTranslation = -delta;
    anchorView.setTranslationY((float) currentTranslation);
    return bounds;
  }
}
