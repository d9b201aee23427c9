package model;

/**
 * One response tone of the persona screen, named by its string resource (R.string.txt_*).
 */
public final class ToneItem {
    public final int resId;

    public ToneItem(int resId) {
        this.resId = resId;
    }
}
