/*
 * Reuses InfoDialog with the levels-of-noise text as its body. Its Builder only replaces create(),
 * so the title, button and listener are set exactly as for the info dialog.
 */
package com.miravio.noisedetector.soundmeter.dbmeter;

import android.content.Context;

/**
 * The info dialog's form, listing the noise bands and their dB ranges.
 */
public class LevelOfNoiseDialog extends InfoDialog {

    LevelOfNoiseDialog(Context context, InfoDialog.Builder builder) {
        super(context, R.string.levels_of_noise_text, builder);
    }

    public static class Builder extends InfoDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public LevelOfNoiseDialog create() {
            return new LevelOfNoiseDialog(context, this);
        }
    }
}
