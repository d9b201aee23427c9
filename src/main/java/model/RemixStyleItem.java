package model;

/** A remix style: the id sent to img2img as style_id, the URL of its sample picture, and whether it is premium. */
public final class RemixStyleItem {
    public final String styleId;
    public final String url;
    public final boolean premium;

    public RemixStyleItem(String styleId, String url, boolean premium) {
        this.styleId = styleId;
        this.url = url;
        this.premium = premium;
    }
}
