/*
 * Binds the activity_splash_screen layout, whose only named view is its ConstraintLayout root.
 * bind performs no lookups: it checks for null, casts the root and stores it as both rootView and
 * splash.
 */
package com.miravio.noisedetector.soundmeter.dbmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miravio.noisedetector.soundmeter.dbmeter.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout splash;

    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout splash) {
        this.rootView = rootView;
        this.splash = splash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // An explicit check is needed because @NonNull is not enforced at run time; a null root
        // gives a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // splash is the root itself, so this throws ClassCastException if the top element is any
        // other view type.
        ConstraintLayout splash = (ConstraintLayout) rootView;

        return new ActivitySplashScreenBinding((ConstraintLayout) rootView, splash);
    }
}
