// Stand-in for Snacky (de.mateware.snacky, com.github.matecode:Snacky), which is not served: the builder
// members the app calls, building a support-design Snackbar with the given text, colours, action and icon.
package de.mateware.snacky;

import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Only build() ends the builder here; the real Snacky builder also ends with presets such as
 * success(), error(), info() and warning(), which apply their own colours and icon.
 */
public class Snacky {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private View view;
        private CharSequence text = "";
        private int duration = Snackbar.LENGTH_SHORT;
        private Integer backgroundColor;
        private Integer textColor;
        private Integer actionTextColor;
        private Float actionTextSize;
        private CharSequence actionText;
        private View.OnClickListener actionClickListener;
        private Drawable icon;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setActionTextColor(int color) {
            this.actionTextColor = color;
            return this;
        }

        public Builder setActionTextSize(float size) {
            this.actionTextSize = size;
            return this;
        }

        public Builder setActionText(CharSequence actionText) {
            this.actionText = actionText;
            return this;
        }

        public Builder setActionClickListener(View.OnClickListener listener) {
            this.actionClickListener = listener;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Snackbar build() {
            Snackbar snackbar = Snackbar.make(view, text, duration);
            View snackbarView = snackbar.getView();
            if (backgroundColor != null) {
                snackbarView.setBackgroundColor(backgroundColor);
            }
            TextView textView = (TextView) snackbarView.findViewById(android.support.design.R.id.snackbar_text);
            if (textView != null) {
                if (textColor != null) {
                    textView.setTextColor(textColor);
                }
                if (icon != null) {
                    textView.setCompoundDrawables(icon, null, null, null);
                }
            }
            if (actionText != null && actionClickListener != null) {
                snackbar.setAction(actionText, actionClickListener);
                if (actionTextColor != null) {
                    snackbar.setActionTextColor(actionTextColor);
                }
                TextView actionView = (TextView) snackbarView.findViewById(android.support.design.R.id.snackbar_action);
                if (actionView != null && actionTextSize != null) {
                    actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, actionTextSize);
                }
            }
            return snackbar;
        }
    }
}
