package remoteconfig;

/** Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig under the name remoteconfig.RemoteConfigData: alias of ud.e_2. */
public class RemoteConfigData extends ud.e_2 {
    RemoteConfigData(ua.f_2 app, String namespace) {
        super(app, namespace);
    }
}
