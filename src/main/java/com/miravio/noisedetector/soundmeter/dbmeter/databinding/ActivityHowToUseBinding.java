/*
 * Wraps the activity_how_to_use layout, exposing its header app bar, native ad view and toolbar
 * beneath a ConstraintLayout root. inflate creates the view tree and passes it to bind. bind
 * resolves header, nativeAdSetup and toolbar in that order and constructs the binding only if all
 * three are present; otherwise it throws.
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

public final class ActivityHowToUseBinding implements ViewBinding {
    /**
     * Returned by getRoot as the view to display; it is never null, because the private
     * constructor is reached only after every lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout header;

    @NonNull
    public final NativeAdView nativeAdSetup;

    @NonNull
    public final Toolbar toolbar;

    private ActivityHowToUseBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are ignored and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false gives the root LayoutParams matching parent's type
        // without adding it; the add below happens only on request.
        View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHowToUseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Tracking id per step means a failure in header reports header, and nativeAdSetup and
            // toolbar are never searched.
            id = R.id.header;
            AppBarLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.nativeAdSetup;
            // The local's type drives the generic return type; a matching id on a view of another
            // class throws ClassCastException instead of reaching the missing-id path.
            NativeAdView nativeAdSetup = rootView.findViewById(id);
            if (nativeAdSetup == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityHowToUseBinding((ConstraintLayout) rootView, header, nativeAdSetup,
                    toolbar);
        }
        // getResourceName turns the failing id into its qualified name, such as one ending in
        // id/nativeAdSetup, and throws Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
