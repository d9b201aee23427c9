/*
 * Declares accessors for a recognizer's status, options, config and enabled flag. The static
 * create builds a RecognizerSession from a status alone.
 */
package textrecognition;

import common.ArrayItemList;
import common.ItemIterator;
import common.ItemList;
import common.LabeledList;

/** Recognizer setup holding its status, options and config. */
public abstract class RecognizerFactory {
    public static RecognizerFactory create(Status2 control) {
        ItemIterator emptyIterator = ItemList.EMPTY_ITERATOR;
        ArrayItemList emptyList = ArrayItemList.EMPTY;
        // Apart from the given status, the session gets empty defaults: a LabeledList over the
        // empty list, that same list as its options, and false for enabled.
        LabeledList config = new LabeledList("", emptyList);
        return new RecognizerSession(control, config, emptyList, false);
    }

    public abstract Status2 getStatus();
    public abstract ItemList getOptions();
    public abstract LabeledList getConfig();

    public abstract boolean isEnabled();
}
