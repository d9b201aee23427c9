package app.data;

/** A photo of the device's gallery, by its file path. */
public final class Photo {
    public final String path;

    public Photo(String path) {
        this.path = path;
    }
}
