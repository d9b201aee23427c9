package app.art.actions;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import analytics.Analytics;
import app.model2.ArtItem;
import permissions.OverlayPermissionChecker;

/**
 * Save-button click handler on the generate-art activity. Logs the click, ignores the
 * item while it is still rendering, then either saves it when the permission is granted
 * or requests the permission (request code 838).
 */
public final class SaveClickHandler extends mi.i_2 implements li.l_2 {
    public final GenerateArtActivity activity;

    public SaveClickHandler(GenerateArtActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj) {
        int intValue = ((Number) obj).intValue();
        Analytics.logEvent("gen_art_click_save");
        // Taps on an item that is still rendering are ignored entirely. In that case,
        // selectedIndex is not updated and no permission is requested.
        if (((ArtItem) this.activity.resultAdapter.getItems().get(intValue)).status != ArtItem.Status.RENDERING) {
            // selectedIndex is set before the permission check, so it is already in place when
            // request code 838 is answered.
            this.activity.selectedIndex = intValue;
            if (OverlayPermissionChecker.hasPermission(this.activity)) {
                ((ArtItem) this.activity.resultAdapter.getItems().get(intValue)).saving = true;
                this.activity.resultAdapter.f(intValue);
                GenerateArtActivity activity = this.activity;
                Object obj2 = activity.resultAdapter.getItems().get(intValue);
                a.i_2.r(obj2, "get(...)");
                activity.saveArtToGallery((ArtItem) obj2);
            } else {
                OverlayPermissionChecker.requestPermission(this.activity, 838);
            }
        }
        return zh.m_2.a;
    }
}
