package app.model2;

/**
 * One generated picture of the art screen: the URL it is served at, whether it is still being
 * drawn (RENDERING until the storage answers for it) or READY, whether a save of it runs, and
 * whether it was enhanced (then imageUrl is the enhanced picture's).
 */
public final class ArtItem {
    public enum Status { RENDERING, READY }

    public enum EnhanceStatus { NONE, ENHANCED }

    public Status status;
    public String imageUrl;
    public boolean saving;
    public EnhanceStatus enhanceStatus = EnhanceStatus.NONE;

    public ArtItem(Status status, String imageUrl) {
        this.status = status;
        this.imageUrl = imageUrl;
    }
}
