/*
 * Binds the activity_main_new layout, whose root is a DrawerLayout holding a NavigationView, a
 * header frame, a noise-level text view, eight nav_ text views and two promo views. inflate always
 * goes through bind. bind casts the root, resolves every other view by id in a fixed order and
 * throws on the first one missing. The drawer is exposed twice, through getRoot and through the
 * public drawerLayout field, and both refer to the same object.
 */
package com.miravio.noisedetector.soundmeter.dbmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.miravio.noisedetector.soundmeter.dbmeter.R;
import com.lw.internalmarkiting.ui.view.HotPromoView;
import com.lw.internalmarkiting.ui.view.NavPromoView;

public final class ActivityMainNewBinding implements ViewBinding {
    /**
     * This is the same object as drawerLayout, reached here through getRoot.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * bind does not look this up by id; it stores the root itself here, so callers can reach the
     * drawer without calling getRoot.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout header;

    @NonNull
    public final HotPromoView hotAppsView;

    @NonNull
    public final AppCompatTextView levelOfNoise;

    @NonNull
    public final AppCompatTextView navBenefits;

    @NonNull
    public final AppCompatTextView navFaq;

    @NonNull
    public final AppCompatTextView navHowToUse;

    @NonNull
    public final AppCompatTextView navMoreApps;

    @NonNull
    public final AppCompatTextView navPrivacyPolicy;

    @NonNull
    public final AppCompatTextView navQuit;

    @NonNull
    public final AppCompatTextView navRateUs;

    @NonNull
    public final AppCompatTextView navShare;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final NavPromoView randomMenuAdView;

    private ActivityMainNewBinding(@NonNull DrawerLayout rootView,
                                   @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout header,
                                   @NonNull HotPromoView hotAppsView, @NonNull AppCompatTextView levelOfNoise,
                                   @NonNull AppCompatTextView navBenefits,
                                   @NonNull AppCompatTextView navFaq,
                                   @NonNull AppCompatTextView navHowToUse,
                                   @NonNull AppCompatTextView navMoreApps,
                                   @NonNull AppCompatTextView navPrivacyPolicy,
                                   @NonNull AppCompatTextView navQuit,
                                   @NonNull AppCompatTextView navRateUs,
                                   @NonNull AppCompatTextView navShare, @NonNull NavigationView navView,
                                   @NonNull NavPromoView randomMenuAdView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.header = header;
        this.hotAppsView = hotAppsView;
        this.levelOfNoise = levelOfNoise;
        this.navBenefits = navBenefits;
        this.navFaq = navFaq;
        this.navHowToUse = navHowToUse;
        this.navMoreApps = navMoreApps;
        this.navPrivacyPolicy = navPrivacyPolicy;
        this.navQuit = navQuit;
        this.navRateUs = navRateUs;
        this.navShare = navShare;
        this.navView = navView;
        this.randomMenuAdView = randomMenuAdView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and no attachment, so the root gets no LayoutParams from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument serves only LayoutParams creation here, and false keeps the inflater
        // from attaching the view.
        View root = inflater.inflate(R.layout.activity_main_new, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Thirteen child lookups run in field order. The first one that returns null ends the
        // block, and later views are not checked.
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // right away rather than a missing-id error.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // id holds the id of the current lookup, so after a break it names the failing view;
            // if everything through nav_rateUs resolves but nav_share does not, the message names
            // nav_share.
            id = R.id.header;
            FrameLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.hotAppsView;
            // The declared type fixes findViewById's type argument, so a view with this id but a
            // different class throws ClassCastException at this assignment.
            HotPromoView hotAppsView = rootView.findViewById(id);
            if (hotAppsView == null) {
                break missingId;
            }

            id = R.id.levelOfNoise;
            AppCompatTextView levelOfNoise = rootView.findViewById(id);
            if (levelOfNoise == null) {
                break missingId;
            }

            id = R.id.nav_benefits;
            AppCompatTextView navBenefits = rootView.findViewById(id);
            if (navBenefits == null) {
                break missingId;
            }

            id = R.id.nav_faq;
            AppCompatTextView navFaq = rootView.findViewById(id);
            if (navFaq == null) {
                break missingId;
            }

            id = R.id.nav_how_to_use;
            AppCompatTextView navHowToUse = rootView.findViewById(id);
            if (navHowToUse == null) {
                break missingId;
            }

            id = R.id.nav_moreApps;
            AppCompatTextView navMoreApps = rootView.findViewById(id);
            if (navMoreApps == null) {
                break missingId;
            }

            id = R.id.nav_privacyPolicy;
            AppCompatTextView navPrivacyPolicy = rootView.findViewById(id);
            if (navPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.nav_quit;
            AppCompatTextView navQuit = rootView.findViewById(id);
            if (navQuit == null) {
                break missingId;
            }

            id = R.id.nav_rateUs;
            AppCompatTextView navRateUs = rootView.findViewById(id);
            if (navRateUs == null) {
                break missingId;
            }

            id = R.id.nav_share;
            AppCompatTextView navShare = rootView.findViewById(id);
            if (navShare == null) {
                break missingId;
            }

            id = R.id.nav_view;
            // The lookup covers every descendant of the root, so the NavigationView only has to be
            // somewhere in the drawer's tree.
            NavigationView navView = rootView.findViewById(id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.randomMenuAdView;
            NavPromoView randomMenuAdView = rootView.findViewById(id);
            if (randomMenuAdView == null) {
                break missingId;
            }

            // rootView is passed twice, as the private root and as drawerLayout; this cast cannot
            // fail, because the same cast already succeeded at the top of the block.
            return new ActivityMainNewBinding((DrawerLayout) rootView, drawerLayout, header,
                    hotAppsView, levelOfNoise, navBenefits, navFaq, navHowToUse, navMoreApps,
                    navPrivacyPolicy, navQuit, navRateUs, navShare, navView, randomMenuAdView);
        }
        // getResourceName turns the leftover id into a package-qualified name, ending for example
        // in id/nav_share, and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
