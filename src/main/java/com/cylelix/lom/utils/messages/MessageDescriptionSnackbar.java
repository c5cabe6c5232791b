/*
 * Shows a styled snackbar in the main activity's coordinator layout, with an optional action
 * button and an icon taken from a local asset or downloaded from a URL. showMessage stores the
 * dismiss listener, sets up a Snacky builder with colors and font size from StyleManager, and
 * picks the icon source. It then calls finishConfiguration, which builds the snackbar, hooks up
 * the dismiss callback and shows it. With a remote icon that last step runs from Glide's
 * callbacks, so the snackbar appears only after the download ends or fails. Nothing is shown when
 * the context is not an AbstractMainActivity or has no coordinator view.
 */
package com.cylelix.lom.utils.messages;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cylelix.lom.AbstractMainActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import de.mateware.snacky.Snacky;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MessageDescriptionSnackbar extends MessageDescription {

    //region Properties
    //================================================================================

    protected String iconName;
    /**
     * Read only when iconName is empty; a non-empty iconName takes precedence even if its asset
     * cannot be found.
     */
    protected String iconUrl;

    protected String message;
    protected String actionLabel;
    /**
     * The action button is added only when both this listener and actionLabel are set.
     */
    protected View.OnClickListener action;

    /**
     * Kept in a field so the Glide callbacks, which run later, can reach the listener from the
     * latest showMessage call.
     */
    protected DialogInterface.OnDismissListener dismissListener;

    //endregion

    //region Constructors
    //================================================================================

    public static MessageDescriptionSnackbar pushMessageWithSnackbar(String iconName, String iconUrl, String message, String actionLabel, View.OnClickListener action)
    {
        MessageDescriptionSnackbar snackbarMessage = new MessageDescriptionSnackbar();
        snackbarMessage.iconName = iconName;
        snackbarMessage.iconUrl = iconUrl;
        snackbarMessage.message = message;
        snackbarMessage.actionLabel = actionLabel;
        snackbarMessage.action = action;
        return  snackbarMessage;
    }

    private MessageDescriptionSnackbar()
    {
        // do nothing
    }

    //endregion

    //region MessageDescription Override
    //================================================================================

    @Override
    public void showMessage(Context context, DialogInterface.OnDismissListener dismissListener)
    {
        // Stored before any branch, because the remote-icon callbacks read it later through
        // MessageDescriptionSnackbar.this.
        this.dismissListener = dismissListener;
        final StyleManager style = StyleManager.sharedInstance();

        // The snackbar is anchored to the activity's coordinator view, so any other context, or a
        // missing coordinator, means nothing is shown.
        if (context instanceof AbstractMainActivity) {
            final CoordinatorLayout coordinator = (CoordinatorLayout)((AbstractMainActivity) context).findViewById(R.id.coordinator);
            if(coordinator!= null)
            {
                // Background, text, action colors and action font size all come from StyleManager
                // keys, so the banner's look is changed through those keys.
                final Snacky.Builder snackyBuilder = Snacky.builder()
                        .setView(coordinator)
                        .setBackgroundColor(style.colorForKey("pushBanner.background"))
                        .setActionTextColor(style.colorForKey("pushBanner.button.text"))
                        .setActionTextSize(style.applicationUIFontSizeForKey("smallText"))
                        .setTextColor(style.colorForKey("pushBanner.text"))
                        .setText(message)
                        .setDuration(7000);

                // An action without a label, or a label without an action, gives a snackbar with
                // no button.
                if((action != null) && (!TextUtils.isEmpty(actionLabel)))
                {
                    snackyBuilder.setActionText(actionLabel)
                            .setActionClickListener(action);
                }

                // Icon edge in pixels, shared by local and remote icons so both render at the same
                // size.
                final int iconSize = context.getResources().getDimensionPixelSize(R.dimen.snackbar_icon_size);
                // The local icon has priority; if imageForFile returns null the snackbar is still
                // shown, just without an icon.
                if (!TextUtils.isEmpty(this.iconName))
                {
                    Drawable iconDrawable = AssetsManager.sharedInstance().imageForFile(this.iconName);
                    if(iconDrawable != null)
                    {
                        iconDrawable.setBounds(0,0,iconSize,iconSize);
                        snackyBuilder.setIcon(iconDrawable);
                    }

                    // Called inside each branch rather than once after them, because the remote
                    // branch has to wait for the download.
                    finishConfiguration(snackyBuilder, dismissListener);
                }
                else if(!TextUtils.isEmpty(iconUrl))
                {
                    // The remote icon loads asynchronously, and the snackbar is built and shown
                    // only inside onResourceReady or onLoadFailed. A radius of half the icon size makes the icon
                    // round, e.g. 48px gives 24px corners.
                    Glide.with(context)
                            .load(iconUrl)
                            .bitmapTransform(new RoundedCornersTransformation(context, (int) (iconSize / 2f), 0))
                            .into(new SimpleTarget<GlideDrawable>() {
                                // Runs once the download finishes; bounds are set the same way as
                                // for a local icon before the snackbar is built.
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation)
                                {
                                    if (resource != null)
                                    {
                                        resource.setBounds(0,0,iconSize,iconSize);
                                        snackyBuilder.setIcon(resource);
                                    }
                                    finishConfiguration(snackyBuilder, MessageDescriptionSnackbar.this.dismissListener);
                                }

                                // A failed download still shows the snackbar, without an icon, so
                                // the dismiss listener still gets called.
                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable)
                                {
                                    finishConfiguration(snackyBuilder, MessageDescriptionSnackbar.this.dismissListener);
                                }
                            });
                }
                else
                {
                    // No icon source at all, so the snackbar is shown right away.
                    finishConfiguration(snackyBuilder, this.dismissListener);
                }
            }
        }

    }

    /**
     * Builds the snackbar, forwards its dismissal to the listener and shows it; each path in
     * showMessage that displays anything ends here.
     */
    private void finishConfiguration(Snacky.Builder snackyBuilder, DialogInterface.OnDismissListener dismissListener)
    {
        Snackbar snackbar = snackyBuilder.build();
        // The callback is added before show, so the dismissal is reported even if the snackbar
        // closes quickly.
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>(){
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event)
            {
                super.onDismissed(transientBottomBar, event);
                if(dismissListener != null){
                    // A snackbar has no DialogInterface, so null is passed; listeners must not
                    // rely on the dialog argument.
                    dismissListener.onDismiss(null);
                }
            }
        });
        snackbar.show();
    }

    //endregion

}
