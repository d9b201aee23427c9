package com.google.android.gms.ads;

/** Stand-in for com.google.android.gms.ads.AdSize: a banner's size in dp (BANNER is 320x50). */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
