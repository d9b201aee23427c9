package registry;

import java.util.ArrayList;
import java.util.List;

import entries.Entry;
import requests.Request;

/**
 * Stand-in for the Firebase components' registry the tree names registry.Registry: it turns a
 * request into an entry (or none) and keeps its entries.
 */
public abstract class Registry {
    public final List<Entry> entries = new ArrayList<>();

    public abstract Entry toEntry(Request request);
}
