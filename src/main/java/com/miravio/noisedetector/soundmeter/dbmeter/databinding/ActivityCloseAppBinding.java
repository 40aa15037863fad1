/*
 * Binds the activity_close_app layout: a ConstraintLayout root holding a button container, four
 * buttons (cancel, close, rate and share) and two native ad views. Instances are made only through
 * inflate or bind. bind resolves seven children in a fixed order and stops at the first one that
 * is absent, so any binding it returns has every field non-null.
 */
package com.miravio.noisedetector.soundmeter.dbmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miravio.noisedetector.soundmeter.dbmeter.R;
import com.lw.internalmarkiting.ui.view.NativeAdView;

public final class ActivityCloseAppBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind casts it to ConstraintLayout, which fails for any
     * other root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnContainer;

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final AppCompatButton close;

    @NonNull
    public final NativeAdView nativeAdSetup;

    @NonNull
    public final NativeAdView nativeTop;

    @NonNull
    public final AppCompatButton rate;

    @NonNull
    public final AppCompatButton share;

    private ActivityCloseAppBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull LinearLayout btnContainer, @NonNull AppCompatButton cancel,
                                    @NonNull AppCompatButton close, @NonNull NativeAdView nativeAdSetup,
                                    @NonNull NativeAdView nativeTop, @NonNull AppCompatButton rate,
                                    @NonNull AppCompatButton share) {
        this.rootView = rootView;
        this.btnContainer = btnContainer;
        this.cancel = cancel;
        this.close = close;
        this.nativeAdSetup = nativeAdSetup;
        this.nativeTop = nativeTop;
        this.rate = rate;
        this.share = share;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloseAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloseAppBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create LayoutParams that fit it; attaching is
        // a separate step that depends on attachToParent.
        View root = inflater.inflate(R.layout.activity_close_app, parent, false);
        if (attachToParent) {
            // This throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloseAppBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run as btnContainer, cancel, close, nativeAdSetup, nativeTop, rate, share;
            // if both cancel and share are missing, only cancel is reported, because the block
            // exits at the first null.
            id = R.id.btnContainer;
            // The declared local fixes findViewById's type argument, so a view with this id but a
            // different class throws ClassCastException here rather than a missing-id error.
            LinearLayout btnContainer = rootView.findViewById(id);
            if (btnContainer == null) {
                break missingId;
            }

            id = R.id.cancel;
            AppCompatButton cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.nativeAdSetup;
            NativeAdView nativeAdSetup = rootView.findViewById(id);
            if (nativeAdSetup == null) {
                break missingId;
            }

            id = R.id.nativeTop;
            NativeAdView nativeTop = rootView.findViewById(id);
            if (nativeTop == null) {
                break missingId;
            }

            id = R.id.rate;
            AppCompatButton rate = rootView.findViewById(id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.share;
            AppCompatButton share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; a root of another type that passes
            // all seven lookups still throws ClassCastException.
            return new ActivityCloseAppBinding((ConstraintLayout) rootView, btnContainer, cancel,
                    close, nativeAdSetup, nativeTop, rate, share);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its
        // package-qualified name, ending for example in id/rate, and throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
