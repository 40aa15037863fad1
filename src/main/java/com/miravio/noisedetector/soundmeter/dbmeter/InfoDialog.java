/*
 * Builds a single-button dialog from the title, button text and listener a builder has collected.
 * The body text depends on which create() runs, and the button only calls the listener.
 */
package com.miravio.noisedetector.soundmeter.dbmeter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * A dialog with a title, a text and one button that hands the dialog to the button's listener.
 */
public class InfoDialog extends Dialog {

    /**
     * Reads the builder's fields once, so changing the builder after create() leaves this dialog
     * as it is.
     */
    InfoDialog(Context context, int textId, Builder builder) {
        super(context);
        // Must come before setContentView(), because Android refuses window features once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_info);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.dialog_title)).setText(builder.title);
        ((TextView) findViewById(R.id.dialog_text)).setText(textId);
        Button button = findViewById(R.id.dialog_button);
        button.setText(builder.buttonText);
        // The dialog does not dismiss itself here. Closing is left to the listener, which receives
        // this dialog and BUTTON_NEGATIVE.
        button.setOnClickListener(view -> builder.listener.onClick(this, DialogInterface.BUTTON_NEGATIVE));
    }

    public static class Builder {
        final Context context;
        String title;
        String buttonText;
        DialogInterface.OnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(textId), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.buttonText = text;
            this.listener = listener;
            return this;
        }

        public InfoDialog create() {
            // The base builder always uses the info text. LevelOfNoiseDialog.Builder overrides
            // this method to pass its own text.
            return new InfoDialog(context, R.string.activity_infotext, this);
        }
    }
}
