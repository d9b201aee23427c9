package k5;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.google.android.gms.ads.RequestConfiguration (short name k5.m_2): the settings
 * applied to every request, here the test device ids.
 */
public final class m_2 {
    public final List<String> testDeviceIds;

    public m_2(List<String> testDeviceIds) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
