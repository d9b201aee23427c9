/*
 * Shows a screen with the user's avatar, a change control and a grid of fifteen response tones,
 * and hosts a picker fragment inside fragmentContainer. setupViews loads the avatar, attaches the
 * adapter built in the constructor and fills it with ToneItem entries. showFragment creates a new
 * picker, keeps it in the fragment field and pushes it onto the back stack. onBackPressed reads
 * that field: while the picker's F() is true it hides the picker and posts a runnable 200 ms later
 * instead of finishing. A permission result with code 532 opens the picker only if the overlay
 * permission check passes.
 */
package com.solvalor.ai.chat.bot.aichat.screen.setting_chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.art.actions.ArtRatioOrPromptClickListener;

import app.base.BaseViewBindingActivity;

import binding.HomeFragment;

import com.solvalor.ai.chat.bot.aichatx.R;

import app.startup.Prefs;

import java.util.ArrayList;

import model.ToneItem;

import permissions.OverlayPermissionChecker;

import photopicker.PickerFragment;

import prompt.PromptAdapter;
import prompt.PromptInitializer;

import viewbinding.ViewBindingBase;

import views.ViewFinder;

public final class PromptDefaultActivity extends BaseViewBindingActivity {

    public static final int NO_CODE = 0;

    /**
     * Created once per activity instance; setupViews attaches it to the tone RecyclerView and then
     * hands it the tone list.
     */
    public final PromptAdapter adapter;
    /**
     * Null until showFragment runs; each call replaces it with a new picker, and onBackPressed
     * reads it to choose between hiding the picker and finishing.
     */
    public PickerFragment fragment;

    public PromptDefaultActivity() {
        new PromptInitializer();
        this.adapter = new PromptAdapter();
    }

    @Override
    public final void onBackPressed() {
        PickerFragment pickerFragment = this.fragment;
        // The field is read into a local and null-checked before F() is called; with no picker, or
        // when F() is false, the activity finishes directly.
        if (pickerFragment != null && pickerFragment.F()) {
            PickerFragment pickerFragment2 = this.fragment;
            if (pickerFragment2 != null) {
                pickerFragment2.hidePicker();
            }
            // Returning here keeps the activity open; the runnable, built with this activity and
            // 4, runs on the handler 200 ms after hidePicker is called.
            this.handler.postDelayed(new androidx.activity.c_2(this, 4), 200L);
            return;
        }
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes go only to super; for 532 the picker is shown only if hasPermission
        // is true at this moment, so a denied request leaves the screen unchanged.
        if (requestCode == 532 && OverlayPermissionChecker.hasPermission(this)) {
            showFragment();
        }
    }

    @Override
    public final void setupViews() {
        // The avatar is loaded before the tone list is built.
        loadAvatar();
        ((HomeFragment) getViewBinding()).tvChangeAvt.setOnClickListener(new ArtRatioOrPromptClickListener(this, 1));
        final RecyclerView recyclerView = ((HomeFragment) getViewBinding()).reResponseTone;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, 1));
        recyclerView.setAdapter(this.adapter);
        // Fifteen tones are added in a fixed order, starting with the default, and setItems is
        // called once with the full list after the adapter is attached.
        final ArrayList arrayList = new ArrayList();
        arrayList.add(new ToneItem(R.string.txt_default));
        arrayList.add(new ToneItem(R.string.txt_joyful));
        arrayList.add(new ToneItem(R.string.txt_curious));
        arrayList.add(new ToneItem(R.string.txt_worried));
        arrayList.add(new ToneItem(R.string.txt_friendly));
        arrayList.add(new ToneItem(R.string.txt_romantic));
        arrayList.add(new ToneItem(R.string.txt_critical));
        arrayList.add(new ToneItem(R.string.txt_cooperative));
        arrayList.add(new ToneItem(R.string.txt_optimistic));
        arrayList.add(new ToneItem(R.string.txt_empathetic));
        arrayList.add(new ToneItem(R.string.txt_passionate));
        arrayList.add(new ToneItem(R.string.txt_professional));
        arrayList.add(new ToneItem(R.string.txt_inspirational));
        arrayList.add(new ToneItem(R.string.txt_persuasive));
        arrayList.add(new ToneItem(R.string.txt_surprised));
        this.adapter.setItems(arrayList);
    }

    @Override
    public final ViewBindingBase createBinding() {
        // Inflated without a parent; id is updated before each lookup, so the exception at the end
        // names the first view not found, e.g. a missing head view leaves id at R.id.head.
        View inflate = getLayoutInflater().inflate(R.layout.activity_promt_default, (ViewGroup) null, false);
        int id = R.id.back;
        ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.back);
        if (imageView != null) {
            id = R.id.fragmentContainer;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.fragmentContainer);
            if (frameLayout != null) {
                id = R.id.head;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(inflate, R.id.head);
                if (relativeLayout != null) {
                    id = R.id.imvAvatar;
                    ImageView imageView2 = (ImageView) ViewFinder.find(inflate, R.id.imvAvatar);
                    if (imageView2 != null) {
                        id = R.id.reResponseTone;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.reResponseTone);
                        if (recyclerView != null) {
                            id = R.id.tvChangeAvt;
                            TextView textView = (TextView) ViewFinder.find(inflate, R.id.tvChangeAvt);
                            if (textView != null) {
                                // back and head are only checked for presence; the binding keeps
                                // the root, container, avatar, tone list and change text.
                                return new HomeFragment((RelativeLayout) inflate, frameLayout, imageView2, recyclerView, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final void loadAvatar() {
        HomeFragment homeFragment = (HomeFragment) getViewBinding();
        // An empty stored path shows the transparent app icon and returns; any other value is
        // decoded from disk.
        String avatarPath = Prefs.getPathMscAvt();
        boolean isEmpty = false;
        if (avatarPath.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            homeFragment.imvAvatar.setImageResource(R.drawable.ic_app_transparent);
            return;
        }
        // decodeFile returns null when the file cannot be decoded; then the image view keeps its
        // current content and the value stored under KEY_PATH_MSC_AVT is cleared.
        Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(avatarPath);
        if (bitmapDecodeFile != null) {
            homeFragment.imvAvatar.setImageBitmap(bitmapDecodeFile);
        } else {
            Prefs.putString("KEY_PATH_MSC_AVT", "");
        }
    }

    public final void showFragment() {
        final PickerFragment pickerFragment = new PickerFragment();
        // Stored before the transaction so onBackPressed can reach this picker as soon as it is
        // added.
        this.fragment = pickerFragment;
        pickerFragment.pendingOffset = 1.0f;
        pickerFragment.cropCallback = new prompt.CropCallback(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.g(R.id.fragmentContainer, pickerFragment);
        // Put the transaction on the back stack under a unique name
        String name = String.valueOf(System.currentTimeMillis());
        // A transaction that disallows the back stack throws here instead of being pushed;
        // otherwise the back stack flag and name are set before d() runs.
        if (!transaction.mAllowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.mAddToBackStack = true;
        transaction.mName = name;
        transaction.d();
    }
}
