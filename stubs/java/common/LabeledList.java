package common;

/** Stand-in for ML Kit's named option list (a name with its items, as the text recognizer options carry it). */
public final class LabeledList {
    public final String name;
    public final ItemList<?> items;

    public LabeledList(String name, ItemList<?> items) {
        this.name = name;
        this.items = items;
    }
}
