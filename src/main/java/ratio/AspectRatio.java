package ratio;

/** A picture ratio width:height and the id the art API knows it by (ratio=<id>). */
public final class AspectRatio {
    private final int width;
    private final int height;
    private final int id;

    public AspectRatio(int width, int height, int id) {
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }
}
