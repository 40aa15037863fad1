/*
 * Gives typed access to the activity_faq layout: a header app bar, a native ad view and a toolbar
 * inside a ConstraintLayout root. Either inflate overload hands the inflated tree to bind. bind
 * checks the three ids in order and either returns a fully populated binding or throws for the
 * first one missing.
 */
package com.miravio.noisedetector.soundmeter.dbmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miravio.noisedetector.soundmeter.dbmeter.R;
import com.lw.internalmarkiting.ui.view.NativeAdView;

public final class ActivityFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout header;

    @NonNull
    public final NativeAdView nativeAdSetup;

    @NonNull
    public final Toolbar toolbar;

    private ActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout header,
                               @NonNull NativeAdView nativeAdSetup, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.header = header;
        this.nativeAdSetup = nativeAdSetup;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root is kept private and exposed only here, as the ViewBinding contract requires.
        return rootView;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // false prevents the inflater from attaching the view, while parent still shapes the
        // root's LayoutParams; attachment, if any, is done just after.
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // findViewById searches rootView and all of its descendants, so each id can sit at any
        // depth in the tree.
        missingId: {
            id = R.id.header;
            AppBarLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.nativeAdSetup;
            NativeAdView nativeAdSetup = rootView.findViewById(id);
            if (nativeAdSetup == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast even when all three children
            // were found.
            return new ActivityFaqBinding((ConstraintLayout) rootView, header, nativeAdSetup,
                    toolbar);
        }
        // The id left over from the last assignment is the one that returned null, and it is
        // turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
