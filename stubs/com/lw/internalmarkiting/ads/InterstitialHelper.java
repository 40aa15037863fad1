// Stand-in for the ad library's interstitial (an ad service, not rebuilt): shows no ad and
// reports it closed at once, so the app goes on as after a closed ad.
package com.lw.internalmarkiting.ads;

import com.lw.internalmarkiting.OnAdCloseListener;

public class InterstitialHelper {

    public static void showAd(OnAdCloseListener listener) {
        listener.onAdClosed();
    }
}
