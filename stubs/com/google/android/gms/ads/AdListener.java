// Stand-in for the Google Mobile Ads SDK: banner events, all empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public AdListener() {}

    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
