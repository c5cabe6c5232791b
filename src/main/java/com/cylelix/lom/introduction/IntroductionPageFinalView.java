/*
 * Extends the introduction page with a continue button that runs the callback given by its
 * creator, which for the introduction ends it.
 */
package com.cylelix.lom.introduction;

import android.content.Context;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

/**
 * The last page of the introduction, with the button that ends it.
 */
public class IntroductionPageFinalView extends IntroductionPageView {

    @BindView(R.id.continue_button)
    Button continueButton;

    private Runnable onContinue;

    public IntroductionPageFinalView(Context context, Runnable onContinue) {
        super(context);
        this.onContinue = onContinue;

        // continueButton is already bound here because the super constructor inflated getLayout()
        // and ran ButterKnife.bind.
        StyleManager.sharedInstance().configureButton(continueButton, LocalizationManager.sharedInstance().localizedString("globals.continue"), "introduction.button", true);
    }

    @Override
    protected int getLayout() {
        // Called from the super constructor, before onContinue is assigned, so it must not depend
        // on this class's fields.
        return R.layout.view_introduction_page_final;
    }

    @OnClick(R.id.continue_button)
    public void onContinueClick() {
        onContinue.run();
    }
}
