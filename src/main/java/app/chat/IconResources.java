package app.chat;

import com.solvalor.ai.chat.bot.aichatx.R;

/**
 * Icons of Home's prompt topic chips, by the topic's position in suggest/&lt;lang&gt;.txt
 * (writing, learning, work, health, fun, travel, then spares for longer lists).
 */
public final class IconResources {
    public static final int[] resIcon = {
            R.drawable.ic_edit, R.drawable.ic_brain_vector, R.drawable.ic_document, R.drawable.ic_help,
            R.drawable.ic_star, R.drawable.ic_photo, R.drawable.ic_translate, R.drawable.ic_image,
            R.drawable.ic_microphone, R.drawable.ic_scan, R.drawable.ic_audio, R.drawable.ic_premium
    };

    private IconResources() {
    }
}
