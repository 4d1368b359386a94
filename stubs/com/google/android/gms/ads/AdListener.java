// Stand-in for the ads SDK's AdListener: the two callbacks the app overrides, doing nothing.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {}

    public void onAdClosed() {}
}
