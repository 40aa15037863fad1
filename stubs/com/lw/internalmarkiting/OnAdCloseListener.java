// Stand-in for the ad and marketing library com.lw.internalmarkiting (not to be had): called
// when an ad has closed, or at once when no ad is shown.
package com.lw.internalmarkiting;

public interface OnAdCloseListener {
    void onAdClosed();
}
