/*
 * Shows one introduction page. The constructor inflates the layout named by getLayout(), binds the
 * three views and styles the texts, then configureWithPage fills them from a page map. Subclasses
 * change only the layout by overriding getLayout().
 */
package com.cylelix.lom.introduction;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import java.util.Map;

/**
 * One page of the introduction: an image, a title and a caption, from a page of
 * introduction_configuration.json ({title, caption, image}).
 */
public class IntroductionPageView extends FrameLayout {

    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.caption)
    TextView captionTextView;

    public IntroductionPageView(Context context) {
        super(context);
        // getLayout() is an overridable call made from the constructor, so a subclass's layout is
        // inflated here. That layout must hold the image, title and caption ids for the binding
        // below.
        inflate(context, getLayout(), this);
        ButterKnife.bind(this);

        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(titleTextView, "introduction.title.text", "introduction");
        style.configureTextView(captionTextView, "introduction.caption.text", "body");
    }

    protected int getLayout() {
        return R.layout.view_introduction_page;
    }

    public void configureWithPage(Map<String, Object> page) {
        titleTextView.setText(ValuesUtils.stringFromObject(page.get("title")));
        captionTextView.setText(ValuesUtils.stringFromObject(page.get("caption")));
        AssetsManager.sharedInstance().setImageFromFile(ValuesUtils.stringFromObject(page.get("image")), imageView);
    }
}
