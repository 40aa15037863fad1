/*
 * Holds typed references to the views of the activity_benefits layout: a header app bar, a native
 * ad view and a toolbar under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up each required child by id and then either builds the binding through the private
 * constructor or throws, naming the first id it could not find.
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

public final class ActivityBenefitsBinding implements ViewBinding {
    /**
     * This is the top of the inflated tree, and getRoot returns it; the cast in bind ensures it is
     * a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout header;

    @NonNull
    public final NativeAdView nativeAdSetup;

    @NonNull
    public final Toolbar toolbar;

    private ActivityBenefitsBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppBarLayout header, @NonNull NativeAdView nativeAdSetup,
                                    @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.header = header;
        this.nativeAdSetup = nativeAdSetup;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root element produce no LayoutParams, and the
        // root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBenefitsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams that suit parent, without
        // attaching; attaching happens below only when requested.
        View root = inflater.inflate(R.layout.activity_benefits, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBenefitsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set again before each lookup so that after a break it still names the view
            // that was missing; if header and nativeAdSetup resolve but toolbar does not, the
            // exception reports toolbar's name.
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

            return new ActivityBenefitsBinding((ConstraintLayout) rootView, header, nativeAdSetup,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
