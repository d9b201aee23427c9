package app.model2;

/** An art style of the style strip: its id (title, sent as style_id) and the URL of its icon. */
public final class IconEntry {
    public final String title;
    public final String iconUrl;

    public IconEntry(String title, String iconUrl) {
        this.title = title;
        this.iconUrl = iconUrl;
    }
}
