/*
 * Builds the avatar-source choice dialog body, with a title plus camera, gallery and cancel
 * buttons inflated from a layout. Every constructor funnels into init, which inflates the layout,
 * binds the views and applies styles and localized upper-case labels. The owner then calls
 * configure to attach the click handlers and supply the picture path that getDrawablePath hands
 * back through DialogFragmentView.
 */
package com.cylelix.lom.dialogs.avatar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.dialogs.DialogFragmentView;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

public class AvatarChoiceDialogView extends LinearLayout implements DialogFragmentView
{
    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.camera_button)
    Button cameraButton;

    @BindView(R.id.gallery_button)
    Button galleryButton;

    @BindView(R.id.cancel_button)
    Button cancelButton;

    /**
     * Holds the path given to configure; it is null until configure runs and is returned unchanged
     * by getDrawablePath.
     */
    private String pictoPath;

    public AvatarChoiceDialogView(Context context)
    {
        super(context);
        init(context);
    }

    public AvatarChoiceDialogView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public AvatarChoiceDialogView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Order matters here: the layout must be inflated into this view before ButterKnife.bind,
     * otherwise the annotated fields stay unbound and configureStyle would hit null views.
     */
    private void init(Context context)
    {
        inflate(context, R.layout.view_dialog_avatar, this);
        ButterKnife.bind(this);

        configureStyle();
    }

    private void configureStyle()
    {
        StyleManager style = StyleManager.sharedInstance();
        LocalizationManager localization = LocalizationManager.sharedInstance();

        style.configureTextView(titleTextView, "training.popup.title.text", "buttonTitle", "AvatarUpdatePopupContentViewController.caption");
        style.configureButton(cameraButton, StringUtils.toUpperCase(localization.localizedString("globals.sourceType.camera")), "training.popup.button");
        style.configureButton(galleryButton, StringUtils.toUpperCase(localization.localizedString("globals.sourceType.photoLibrary")), "training.popup.button");
        style.configureButton(cancelButton, StringUtils.toUpperCase(localization.localizedString("globals.cancel")), "training.popup.button");
    }

    /**
     * Click handlers are only set here, so until this is called the three buttons do nothing when
     * pressed.
     */
    public void configure(String pictoPath, OnClickListener cameraClickListener, OnClickListener galleryClickListener, OnClickListener cancelClickListener)
    {
        this.pictoPath = pictoPath;

        cameraButton.setOnClickListener(cameraClickListener);
        galleryButton.setOnClickListener(galleryClickListener);
        cancelButton.setOnClickListener(cancelClickListener);
    }

    @Override
    public String getDrawablePath()
    {
        return pictoPath;
    }
}
