/*
 * Binds the views of a ProfileAccountFragment layout onto the fragment's fields and connects four
 * buttons to its click handlers, then reverses all of it on unbind. The constructor looks up each
 * view by id under the source view, casts it to the field's type and stores it on the fragment.
 * The notification, intro, open-badges and purchase buttons also get a debouncing click listener
 * that calls one fragment method each. unbind is meant to run once after construction: it clears
 * every fragment field, detaches the four listeners and drops the stored buttons, and a second
 * call throws.
 */
package com.cylelix.lom.profile.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.SectionsHeaderView;

public class ProfileAccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ProfileAccountFragment target;

  /**
   * The four clickable buttons are also kept here so unbind can remove their listeners after it
   * has already nulled the matching fragment fields.
   */
  private View notificationButtonView;
  private View introButtonView;
  private View openBadgesButtonView;
  private View purchaseButtonView;

  /**
   * Each lookup is required, so a layout missing any of these ids fails binding with an exception
   * whose message includes the quoted field description.
   */
  @UiThread
  public ProfileAccountFragment_ViewBinding(final ProfileAccountFragment target, View source) {
    this.target = target;

    target.notificationSectionView = Utils.findRequiredViewAsType(source, R.id.notification_section_header, "field 'notificationSectionView'", SectionsHeaderView.class);
    target.notificationPictoImageView = Utils.findRequiredViewAsType(source, R.id.notification_picto, "field 'notificationPictoImageView'", ImageView.class);
    target.notificationTitleTextView = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'notificationTitleTextView'", TextView.class);
    target.notificationSpinner = Utils.findRequiredViewAsType(source, R.id.notification_spinner, "field 'notificationSpinner'", Spinner.class);
    // For the clickable buttons the view is found untyped first, so one reference serves the cast
    // into the fragment field, the stored field here and the listener registration.
    View view;
    view = Utils.findRequiredView(source, R.id.notification_button, "field 'notificationButton' and method 'onNotificationDisabledClick'");
    target.notificationButton = Utils.castView(view, R.id.notification_button, "field 'notificationButton'", TextView.class);
    notificationButtonView = view;
    // Butterknife's debouncing listener ignores further clicks on any debounced view until the
    // current click has been handled, so rapid double taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationDisabledClick();
      }
    });
    target.languageSectionView = Utils.findRequiredViewAsType(source, R.id.language_section_header, "field 'languageSectionView'", SectionsHeaderView.class);
    target.languagePictoImageView = Utils.findRequiredViewAsType(source, R.id.language_picto, "field 'languagePictoImageView'", ImageView.class);
    target.languageTitleTextView = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitleTextView'", TextView.class);
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.language_spinner, "field 'languageSpinner'", Spinner.class);
    target.miscSectionView = Utils.findRequiredViewAsType(source, R.id.misc_section_header, "field 'miscSectionView'", SectionsHeaderView.class);
    target.introductionView = Utils.findRequiredViewAsType(source, R.id.intro_view, "field 'introductionView'", LinearLayout.class);
    target.introPictoImageView = Utils.findRequiredViewAsType(source, R.id.intro_picto, "field 'introPictoImageView'", ImageView.class);
    target.introTitleTextView = Utils.findRequiredViewAsType(source, R.id.intro_title, "field 'introTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.intro_button, "field 'introButton' and method 'onIntroductionClick'");
    target.introButton = Utils.castView(view, R.id.intro_button, "field 'introButton'", TextView.class);
    introButtonView = view;
    // Same pattern as the notification button, routed to the fragment's introduction handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntroductionClick();
      }
    });
    target.analyticsView = Utils.findRequiredViewAsType(source, R.id.analytics_view, "field 'analyticsView'", LinearLayout.class);
    target.analyticsTextView = Utils.findRequiredViewAsType(source, R.id.analytics_text_view, "field 'analyticsTextView'", TextView.class);
    target.analyticsPictoImageView = Utils.findRequiredViewAsType(source, R.id.analytics_picto, "field 'analyticsPictoImageView'", ImageView.class);
    target.analyticsSwitch = Utils.findRequiredViewAsType(source, R.id.analytics_switch, "field 'analyticsSwitch'", SwitchCompat.class);
    target.openBadgesView = Utils.findRequiredViewAsType(source, R.id.open_badges_view, "field 'openBadgesView'", LinearLayout.class);
    target.openBadgesTextView = Utils.findRequiredViewAsType(source, R.id.open_badges_text_view, "field 'openBadgesTextView'", TextView.class);
    target.openBadgesPictoImageView = Utils.findRequiredViewAsType(source, R.id.open_badges_picto, "field 'openBadgesPictoImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.open_badges_button, "field 'openBadgesButton' and method 'onOpenBadgesClick'");
    target.openBadgesButton = Utils.castView(view, R.id.open_badges_button, "field 'openBadgesButton'", TextView.class);
    openBadgesButtonView = view;
    // Same pattern, routed to the fragment's open-badges handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenBadgesClick();
      }
    });
    target.purchaseView = Utils.findRequiredViewAsType(source, R.id.purchase_view, "field 'purchaseView'", LinearLayout.class);
    target.purchaseTextView = Utils.findRequiredViewAsType(source, R.id.purchase_text_view, "field 'purchaseTextView'", TextView.class);
    target.purchasePictoImageView = Utils.findRequiredViewAsType(source, R.id.purchase_picto, "field 'purchasePictoImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.purchase_button, "field 'purchaseButton' and method 'onRestorePurchasesClick'");
    target.purchaseButton = Utils.castView(view, R.id.purchase_button, "field 'purchaseButton'", TextView.class);
    purchaseButtonView = view;
    // Same pattern, routed to the fragment's restore-purchases handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestorePurchasesClick();
      }
    });
  }

  /**
   * Callers overriding this must call super, as the annotation requires, so the fragment fields
   * and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileAccountFragment target = this.target;
    // Guard against a second unbind, which would otherwise reach the already-nulled button fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer holds the fragment.
    this.target = null;

    target.notificationSectionView = null;
    target.notificationPictoImageView = null;
    target.notificationTitleTextView = null;
    target.notificationSpinner = null;
    target.notificationButton = null;
    target.languageSectionView = null;
    target.languagePictoImageView = null;
    target.languageTitleTextView = null;
    target.languageSpinner = null;
    target.miscSectionView = null;
    target.introductionView = null;
    target.introPictoImageView = null;
    target.introTitleTextView = null;
    target.introButton = null;
    target.analyticsView = null;
    target.analyticsTextView = null;
    target.analyticsPictoImageView = null;
    target.analyticsSwitch = null;
    target.openBadgesView = null;
    target.openBadgesTextView = null;
    target.openBadgesPictoImageView = null;
    target.openBadgesButton = null;
    target.purchaseView = null;
    target.purchaseTextView = null;
    target.purchasePictoImageView = null;
    target.purchaseButton = null;

    // Listeners are removed through this class's own button references because the fragment's
    // button fields were nulled just above.
    notificationButtonView.setOnClickListener(null);
    notificationButtonView = null;
    introButtonView.setOnClickListener(null);
    introButtonView = null;
    openBadgesButtonView.setOnClickListener(null);
    openBadgesButtonView = null;
    purchaseButtonView.setOnClickListener(null);
    purchaseButtonView = null;
  }
}
