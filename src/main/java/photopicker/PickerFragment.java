/*
 * Hosts a photo picker: a three-column grid of photos inside a sliding panel, rlPhoto, an album
 * list that expands over it, and a container for a crop screen. View setup wires the views to
 * separate listener classes that read and write this fragment's public fields directly, so
 * dragOffset, collapsedOffset, listHeight, selectedPosition and cropFragment are state shared with
 * them. Setup also starts two background tasks on new threads and slides the panel in.
 * handleBackPress closes the crop screen first, then the album list.
 */
package photopicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvalor.ai.chat.bot.aichat.widget.CropView;
import com.solvalor.ai.chat.bot.aichatx.R;

import app.binding.FragmentPickerBinding;
import crop.CropFragment;
import app.bridge.ImageRequestTask;
import app.data.ItemInfo;
import app.ui.listeners.ChatOrAlbumClickListener;
import app.ui.listeners.RoutedRunnable;
import app.startup.AppGlobals;
import tasks.DeferredAction;
import views.ViewFinder;

public class PickerFragment extends Fragment {
	public static final int DEFAULT_POSITION = 0;

	/**
	 * Assigned in onCreateView; every method that touches views reads it, so those need the view
	 * created first.
	 */
	public FragmentPickerBinding binding;

	public float touchX = 0;
	public float touchY = 0;
	/**
	 * Current translationY of rlPhoto as tracked by drags: 0 is its laid-out position, larger
	 * values are further down.
	 */
	public float dragOffset = 0;
	/**
	 * Resting offset for the panel, half of AppGlobals.logMaxLines; releasing a drag below it
	 * closes the picker.
	 */
	public float collapsedOffset = AppGlobals.logMaxLines / 2;
	/**
	 * Y change of the last move event; its sign on release decides between opening fully and
	 * settling.
	 */
	public float dragDelta = 0;

	/**
	 * Position of the last tapped photo, used to fetch its cell's thumbnail for the crop screen.
	 */
	public int selectedPosition = 0;
	/**
	 * Album list height saved by PickerLayoutListener; 0 until the first layout with a non-zero
	 * height.
	 */
	public int listHeight = 0;
	/**
	 * Set true during view setup, which lets restoreDragPosition run.
	 */
	public boolean opened = false;
	public float pendingOffset = 0;

	public GridLayoutManager gridLayoutManager;

	public AlbumAdapter albumAdapter;

	public PhotoAdapter photoAdapter;

	/**
	 * Last move point in a drag; null between gestures.
	 */
	public PointF touchStart;
	public CropCallback cropCallback;
	public ItemInfo selectedAlbum;
	public CropFragment cropFragment;

	/**
	 * Slides the photo panel down to AppGlobals.logMaxLines over 200 ms and fades the head out.
	 */
	public final void hidePicker() {
		this.binding.rlPhoto.animate().
			translationY(AppGlobals.logMaxLines).
			setDuration(200).
			start();

		hideCropMask();
	}

	/**
	 * Does nothing before view setup; after it, places the panel at AppGlobals.logMaxLines
	 * instantly and slides it up to collapsedOffset, resetting dragOffset to match.
	 */
	public final void restoreDragPosition() {
		if (!this.opened) {
			return;
		}

		this.dragOffset = this.collapsedOffset;

		this.binding.rlPhoto.animate().
			translationY(AppGlobals.logMaxLines).
			setDuration(0L).
			start();

		this.binding.rlPhoto.animate().
			translationY(this.dragOffset).
			setDuration(200L).
			start();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
	}

	// Binds the layout's views; fails with the id of the first missing one.
	@Override
	public final View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState
	) {
		View view = inflater.inflate(R.layout.fragment_picker, null, false);

		// missingId moves to each id just before its lookup, so when a lookup returns null it
		// already names that view; e.g. a missing head leaves R.id.head.
		int missingId = R.id.back;
		ImageView back = ViewFinder.findChild(view, R.id.back);

		if (back != null) {
			missingId = R.id.fragmentContainer;
			FrameLayout fragmentContainer = ViewFinder.findChild(view, R.id.fragmentContainer);

			if (fragmentContainer != null) {
				missingId = R.id.head;
				RelativeLayout head = ViewFinder.findChild(view, R.id.head);

				if (head != null) {
					missingId = R.id.imvPhotoCrop;
					ImageView imvPhotoCrop = ViewFinder.findChild(view, R.id.imvPhotoCrop);

					if (imvPhotoCrop != null) {
						missingId = R.id.llPickAlbum;
						LinearLayout llPickAlbum = ViewFinder.findChild(view, R.id.llPickAlbum);

						if (llPickAlbum != null) {
							missingId = R.id.maskCropView;
							CropView maskCropView = ViewFinder.findChild(view, R.id.maskCropView);

							if (maskCropView != null) {
								missingId = R.id.reAlbum;
								RecyclerView reAlbum = ViewFinder.findChild(view, R.id.reAlbum);

								if (reAlbum != null) {
									missingId = R.id.rePhoto;
									RecyclerView rePhoto = ViewFinder.findChild(view, R.id.rePhoto);

									if (rePhoto != null) {
										missingId = R.id.rlAlbum;
										RelativeLayout rlAlbum = ViewFinder.findChild(view, R.id.rlAlbum);

										if (rlAlbum != null) {
											missingId = R.id.rlPhoto;
											LinearLayout rlPhoto = ViewFinder.findChild(view, R.id.rlPhoto);

											if (rlPhoto != null) {
												// The inflated root must be a RelativeLayout, or
												// this cast throws ClassCastException.
												RelativeLayout root = (RelativeLayout) view;

												missingId = R.id.tutorial;
												ImageView tutorial = ViewFinder.findChild(view, R.id.tutorial);

												if (tutorial != null) {
													missingId = R.id.tvCropping;
													View tvCropping = ViewFinder.findChild(view, R.id.tvCropping);

													if (tvCropping != null) {
														missingId = R.id.tvTitle;
														TextView tvTitle = ViewFinder.findChild(view, R.id.tvTitle);

														if (tvTitle != null) {
															this.binding = new FragmentPickerBinding(
																root,
																fragmentContainer,
																head,
																llPickAlbum,
																reAlbum,
																rePhoto,
																rlAlbum,
																rlPhoto,
																root,
																tutorial,
																tvTitle
															);

															return root;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		String resourceName = view.getResources().
			getResourceName(missingId);

		throw new NullPointerException("Missing required view with ID: ".
			concat(resourceName));
	}

	@Override
	public final void V(View view) {
		// Must be set before restoreDragPosition at the end, which returns early otherwise.
		this.opened = true;

		// The head starts transparent; a release after an upward drag fades it in, and
		// hideCropMask fades it out.
		this.binding.head.animate().alpha(0.0f).setDuration(0).start();

		this.binding.tutorial.setOnClickListener(new TutorialClickListener(this, 0));

		this.binding.rlAlbum.setOnClickListener(new ChatOrAlbumClickListener(this, 1));

		this.binding.llPickAlbum.setOnClickListener(new PickerActionListener(this, 0));

		this.binding.rootLayout.setOnClickListener(new PickerClickListener(this, 0));

		this.albumAdapter = new AlbumAdapter();

		// The listeners give adapter callbacks a way back to this fragment; AlbumClickListener
		// depends on the photo one being a PickerPhotoListener.
		this.albumAdapter.listener = new PickerAlbumListener(this);

		RecyclerView albumList = this.binding.reAlbum;

		m();

		albumList.setLayoutManager(new LinearLayoutManager(1));

		this.binding.reAlbum.setAdapter(this.albumAdapter);

		this.photoAdapter = new PhotoAdapter();

		this.photoAdapter.adapterListener = new PickerPhotoListener(this);

		Context context = m();

		// Three columns, vertical orientation.
		this.gridLayoutManager = new GridLayoutManager(context, 3, 1);

		this.binding.rePhoto.setLayoutManager(this.gridLayoutManager);

		this.binding.rePhoto.setAdapter(this.photoAdapter);

		ImageRequestTask requestTask = new ImageRequestTask(this, "", 2);

		new Thread(requestTask).start();

		RoutedRunnable runnable = new RoutedRunnable(this, 1);

		new Thread(runnable).start();

		this.binding.rePhoto.setOnTouchListener(new PickerTouchListener(this));

		// Measures reAlbum after its first non-zero layout, then hides it; listHeight stays 0
		// until then.
		this.binding.reAlbum.getViewTreeObserver().
			addOnGlobalLayoutListener(new PickerLayoutListener(this));

		restoreDragPosition();
	}

	// Closes the crop screen first, then the album list; false when neither was open.
	public final boolean handleBackPress() {
		CropFragment fragment = this.cropFragment;

		// The crop fragment is handled only when one exists and its F() returns true; otherwise
		// the album list's visibility decides the result.
		if (fragment == null || !fragment.F()) {
			int visibility = this.binding.reAlbum.getVisibility();

			if (visibility != View.VISIBLE) {
				return false;
			}

			this.hideAlbumList();

			return true;
		}

		this.cropFragment.animatePreviewIn();

		// DeferredAction mode 3 runs on the main thread 300 ms later, after animatePreviewIn has
		// started.
		new Handler(Looper.getMainLooper()).
			postDelayed(
				new DeferredAction(this, 3),
				300
			);

		return true;
	}

	/**
	 * Reverses the expansion done in PickerActionListener: height goes from listHeight to 0 and
	 * alpha from 1 to 0, both over 300 ms; with listHeight still 0 the height does not change.
	 */
	public final void hideAlbumList() {
		int listHeight = this.listHeight;

		ValueAnimator animator = ValueAnimator.ofInt(listHeight, 0);

		animator.setDuration(300);

		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public final void onAnimationUpdate(ValueAnimator it) {
				Object value = it.getAnimatedValue();

				int intValue = ((Integer) value).intValue();

				RecyclerView recycler = PickerFragment.this.binding.reAlbum;

				ViewGroup.LayoutParams layoutParams = recycler.getLayoutParams();

				// Height is driven through layout params, so requestLayout is needed for each
				// frame to take effect.
				layoutParams.height = intValue;

				PickerFragment.this.binding.reAlbum.requestLayout();
			}
		});

		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public final void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);

				// Hiding only at the end keeps the list VISIBLE during the collapse, so
				// handleBackPress still reports it open until then.
				PickerFragment.this.binding.reAlbum.setVisibility(4);

				RelativeLayout albumPanel = PickerFragment.this.binding.rlAlbum;

				albumPanel.setVisibility(4);
			}
		});

		animator.start();

		this.binding.reAlbum.animate().alpha(1.0f).setDuration(0).start();

		this.binding.reAlbum.animate().alpha(0.0f).setDuration(300).start();
	}

	public final void hideCropMask() {
		this.binding.head.animate().alpha(0.0f).setDuration(200).start();
	}

	/**
	 * Callback that receives the cropped image as a Bitmap.
	 */
	public interface CropCallback {
		void onCropped(Bitmap croppedBitmap);
	}
}
