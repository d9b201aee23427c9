package parsing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import config.RobotDeviceConfig;

/**
 * Reads the robot_device_check JSON: {"enable": bool, "version": int, "brands": [..],
 * "android_ids": [..]}. Input that cannot be parsed yields an empty config.
 */
public final class RobotDeviceConfigParser {
    public Object parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new RobotDeviceConfig(strings(object.optJSONArray("brands")), strings(object.optJSONArray("android_ids")), object.optBoolean("enable"), object.optInt("version"));
        } catch (Exception e) {
            return new RobotDeviceConfig(new ArrayList<>(), new ArrayList<>());
        }
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
