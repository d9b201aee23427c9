/*
 * Turns touches on the photo grid into vertical movement of the picker's photo panel, keeping
 * gesture state in PickerFragment fields: touchStart holds the last move point, dragDelta the
 * latest step and dragOffset the panel's offset. Moves return true when they move the panel, so
 * the grid does not also scroll; releases return false.
 */
package photopicker;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.Objects;

public final class PickerTouchListener implements View.OnTouchListener {
	public final PickerFragment fragment;

	public PickerTouchListener(PickerFragment fragment) {
		this.fragment = fragment;
	}

	// Drags the photo panel with the finger; on release it springs back, settles, or closes the picker.
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		PickerFragment fragment = this.fragment;

		Objects.requireNonNull(fragment);

		// Raw screen coordinates stay stable while the panel holding the grid moves under the
		// finger.
		fragment.touchX = event.getRawX();
		fragment.touchY = event.getRawY();

		boolean handled = false;
		int action = event.getAction();
		// 1 is ACTION_UP and 2 is ACTION_MOVE; other actions, such as a press, change nothing and
		// return false.
		if (action != 1) {
			if (action == 2) {
				// The first move of a gesture has no earlier point, so its dragDelta is 0.
				if (fragment.touchStart == null) {
					fragment.touchStart = new PointF(fragment.touchX, fragment.touchY);
				}

				// E.g. a previous y of 500 and a current y of 520 give dragDelta 20, a downward
				// step.
				fragment.dragDelta = fragment.touchY - fragment.touchStart.y;

				fragment.touchStart.set(fragment.touchX, fragment.touchY);

				float delta = fragment.dragDelta;

				if (delta < 0.0f) {
					StringBuilder upMessage = androidx.activity.result.a_2.d("handelTouch: vuot len");
					upMessage.append(System.currentTimeMillis());
					Log.i("gsdf", upMessage.toString());

					float offset = fragment.dragOffset;

					// An upward step moves the panel only while dragOffset is above 0; otherwise
					// it returns false so the grid scrolls instead.
					if (!(offset > 0.0f)) {
						return false;
					}
					fragment.dragOffset = offset + fragment.dragDelta;
				} else {
					float offset = fragment.dragOffset;

					if (offset > 0.0f) {
						fragment.dragOffset = offset + delta;
						StringBuilder downMessage = androidx.activity.result.a_2.d("handelTouch: vuot xuong  - ");
						downMessage.append(fragment.dragOffset);
						Log.i("gsdf", downMessage.toString());
					} else {
						GridLayoutManager gridLayoutManager = fragment.gridLayoutManager;

						int count = gridLayoutManager.y();

						View firstVisible = gridLayoutManager.findOneVisibleChild(0, count, true, false);

						// Pulling down only starts once the grid is scrolled to its first item.
						if ((firstVisible != null ? gridLayoutManager.P(firstVisible) : -1) == 0) {
							float currentOffset = fragment.dragOffset;
							float currentDelta = fragment.dragDelta;
							fragment.dragOffset = currentOffset + currentDelta;
						} else {
							return false;
						}
					}
				}

				fragment.binding.rlPhoto.animate().translationY(fragment.dragOffset).setDuration(0).start();

				handled = true;
			}
		} else {
			// The last step decides: upward sends the panel to 0 and fades the head in, which also
			// pulls back an overshoot such as 10 plus a step of -30 giving -20; otherwise it
			// closes or settles.
			float lastDelta = fragment.dragDelta;
			if (lastDelta < 0.0f) {
				float offset = fragment.dragOffset;
				if (offset != 0.0f) {
					ValueAnimator animator = ValueAnimator.ofFloat(offset, 0.0f);
					animator.setDuration(200);
					animator.addUpdateListener(new TranslationUpdater(fragment));
					animator.addListener(new EndResetListener(fragment));
					animator.start();
					fragment.binding.head.animate().alpha(1.0f).setDuration(200).start();
				}
			} else {
				float offset = fragment.dragOffset;
				float collapsed = fragment.collapsedOffset;
				// E.g. with collapsedOffset 400, a release at 450 calls onBackPressed, while a
				// release at 120 animates from 120 to 400.
				if (offset > collapsed) {
					fragment.j().onBackPressed();
				} else if (offset != 0.0f) {
					ValueAnimator animator = ValueAnimator.ofFloat(offset, collapsed);
					animator.setDuration(200);
					animator.addUpdateListener(new PickerSlideListener(fragment));
					animator.addListener(new PickerAnimationEndListener(fragment));
					animator.start();

					fragment.hideCropMask();
				}
			}
			fragment.touchStart = null;
		}
		return handled;
	}
}
