package ag;

/**
 * One user review shown on the last onboarding page.
 */
public final class ReviewItem {
    public final String title;
    public final String content;

    public ReviewItem(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
