/*
 * Mutable holder for an item's id and name, each with a getter and setter, plus a cover path whose
 * only shown operation resets it to an empty string.
 */
package app.data;

public final class ItemInfo {

    private String id;

    private String name;

    private String coverPath;

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final void clearCoverPath() {
        coverPath = "";
    }

    public final void setId(String str) {
        id = str;
    }

    public final void setName(String str) {
        name = str;
    }
}
