/*
 * Binds the app_bar_main layout: a CoordinatorLayout root holding an animated ad view and a
 * toolbar. Both inflate overloads end in bind. bind finds imageViewAd and then toolbar by id and
 * throws for the first one missing, so a returned binding never has a null field.
 */
package com.miravio.noisedetector.soundmeter.dbmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miravio.noisedetector.soundmeter.dbmeter.R;
import com.lw.internalmarkiting.ui.view.AnimatingAdView;

public final class AppBarMainBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout; the cast in bind requires the layout's top element to be one.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AnimatingAdView imageViewAd;

    @NonNull
    public final Toolbar toolbar;

    private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
                              @NonNull AnimatingAdView imageViewAd, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.imageViewAd = imageViewAd;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater uses parent only to build LayoutParams; it adds the view to
        // parent only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.app_bar_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.imageViewAd;
            // If imageViewAd is absent, toolbar is never searched and the error names imageViewAd
            // only.
            AnimatingAdView imageViewAd = rootView.findViewById(id);
            if (imageViewAd == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a CoordinatorLayout, even
            // when both children were found.
            return new AppBarMainBinding((CoordinatorLayout) rootView, imageViewAd, toolbar);
        }
        // The id value from the failed step becomes its qualified resource name, ending for
        // example in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
