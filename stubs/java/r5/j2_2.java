package r5;

/**
 * Stand-in for the ad SDK's request data (short name r5.j2_2), which the AdRequest builder fills;
 * j is the request agent string.
 */
public final class j2_2 {
    public String j;
}
