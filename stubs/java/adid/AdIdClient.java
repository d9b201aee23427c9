package adid;

import android.content.Context;

import java.io.IOException;

import services.ServiceStateException;
import services.ServiceUnavailableException;

/** The tree's other name for AdvertisingIdClient; hands on to the stand-in o5.a_2. */
public final class AdIdClient {
    public static Info getInfo(Context context) throws IOException, ServiceUnavailableException, ServiceStateException {
        return new Info(o5.a_2.a(context).a);
    }

    public static final class Info {
        public final String id;

        public Info(String id) {
            this.id = id;
        }
    }
}
