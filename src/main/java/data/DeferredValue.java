package data;

import app.callbacks.ResultCallback;
import app.startup.RemoteConfigManager;

import java.util.ArrayList;
import java.util.List;

import model.RemixStyleGroup;
import model.RemixStyleItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The remix styles, read from remote config's remix_style:
 * [{"title":..,"items":[{"styleId":..,"url":..,"premium":true|false}]}]. An empty value gives no
 * groups; a value that does not parse is reported to onError.
 */
public final class DeferredValue {
    public void load(ResultCallback<List<RemixStyleGroup>> callback) {
        List<RemixStyleGroup> groups = new ArrayList<>();
        try {
            String json = RemoteConfigManager.remixStyle;
            JSONArray array = new JSONArray(json.isEmpty() ? "[]" : json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject group = array.getJSONObject(i);
                JSONArray itemsJson = group.getJSONArray("items");
                List<RemixStyleItem> items = new ArrayList<>();
                for (int j = 0; j < itemsJson.length(); j++) {
                    JSONObject item = itemsJson.getJSONObject(j);
                    items.add(new RemixStyleItem(item.getString("styleId"), item.getString("url"), item.optBoolean("premium")));
                }
                groups.add(new RemixStyleGroup(group.getString("title"), items));
            }
        } catch (JSONException e) {
            callback.onError(e.getMessage());
            return;
        }
        callback.onSuccess(groups);
    }
}
