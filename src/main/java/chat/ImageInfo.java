/*
 * Mutable holder for an image URL and its width and height, which ChatMessage writes out.
 */
package chat;

public final class ImageInfo {
    public String url;
    public int width;
    public int height;
}
