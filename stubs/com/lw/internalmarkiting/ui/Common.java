// Stand-in for the marketing library's links (not to be had): starts the store, share and
// browser intents that its callers ask for. The policy address is a placeholder.
package com.lw.internalmarkiting.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Common {
    static final String STORE = "https://play.google.com/store/";
    static final String POLICY_URL = "https://example.com/privacy-policy";

    public static void rateUs(Context context) {
        open(context, STORE + "apps/details?id=" + context.getPackageName());
    }

    public static void moreApps(Context context, String developer) {
        open(context, STORE + "search?q=pub:" + developer);
    }

    public static void showPolicy(Context context) {
        open(context, POLICY_URL);
    }

    public static void share(Context context, String appName) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, appName)
                .putExtra(Intent.EXTRA_TEXT, appName + ": " + STORE + "apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(send, appName));
    }

    private static void open(Context context, String uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
