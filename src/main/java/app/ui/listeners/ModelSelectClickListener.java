/*
 * Dispatches a click on the mode, using two objects bound at construction. In the album mode the
 * target is an AlbumAdapter and the extra is an ItemInfo. The adapter's listener leads to its
 * PickerFragment, which records the album as selected and starts a background thread that loads
 * that album's images. The fragment then hides the album list and shows the album's name as the
 * title.
 */
package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

import java.util.Objects;

import ads.MainConstants;
import app.api.UserRepository;
import app.bridge.ImageRequestTask;
import app.data.ItemInfo;
import photopicker.AlbumAdapter;
import photopicker.PickerAlbumListener;
import photopicker.PickerFragment;

public final class ModelSelectClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object extra;

    public ModelSelectClickListener(Object obj, Object obj2, int mode) {
        this.mode = mode;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                MainActivity this_apply = (MainActivity) this.target;
                UserRepository userRepository = (UserRepository) this.extra;
                MainConstants mainConstants = MainActivity.interstitialAd;
                Objects.requireNonNull(this_apply);
                Objects.requireNonNull(userRepository);
                return;
            }
            default: {
                AlbumAdapter this_apply2 = (AlbumAdapter) this.target;
                ItemInfo item = (ItemInfo) this.extra;
                // The adapter's listener must be a PickerAlbumListener; each access below casts it
                // again to reach the same fragment.
                PickerFragment fragment = ((PickerAlbumListener) this_apply2.listener).fragment;
                fragment.selectedAlbum = item;
                String id = item.getId();
                // Loading runs on a new thread, so the click returns at once; the list is hidden
                // and the title is set without waiting for the load.
                new Thread(new ImageRequestTask(fragment, id, 2)).start();
                ((PickerAlbumListener) this_apply2.listener).fragment.hideAlbumList();
                PickerFragment fragment2 = ((PickerAlbumListener) this_apply2.listener).fragment;
                // The title is read from the selectedAlbum set above, so it matches the tapped
                // item.
                fragment2.binding.tvTitle.setText(fragment2.selectedAlbum.getName());
                return;
            }
        }
    }
}
