/*
 * Supplies a token and uid pair and receives upload progress percentages.
 */
package net.syrovio;

import android.util.Pair;

public interface ApiSession {
    Pair<String, String> getCredentials();

    void setProgress(int progress);
}
