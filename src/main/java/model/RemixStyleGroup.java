package model;

import java.util.List;

/** A titled group of remix styles, one row of the remix tab. */
public final class RemixStyleGroup {
    public final String title;
    public final List<RemixStyleItem> items;

    public RemixStyleGroup(String title, List<RemixStyleItem> items) {
        this.title = title;
        this.items = items;
    }
}
