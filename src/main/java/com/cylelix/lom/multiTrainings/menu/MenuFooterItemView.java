/*
 * Menu footer entry shown as a single icon button configured from a map. init inflates the footer
 * layout and binds the button. configureWithMap loads the icon, tints it by selection state,
 * installs the shared click listener and then hands the map to the parent class.
 */
package com.cylelix.lom.multiTrainings.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import java.util.Map;

public class MenuFooterItemView extends AbstractMenuItemView
{
    @BindView(R.id.button)
    ImageButton button;

    public MenuFooterItemView(Context context)
    {
        super(context);
    }

    public MenuFooterItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MenuFooterItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context)
    {
        inflate(context, R.layout.view_menu_footer_item, this);
        ButterKnife.bind(this);
        // The item view takes the clicks while the button is made non-clickable, so taps on the
        // icon reach the item's listener instead of being consumed by the button.
        this.setClickable(true);
        button.setClickable(false);
    }

    @Override
    public void configureWithMap(Map<String, Object> configuration)
    {
        this.configuration = configuration;
        String image = ValuesUtils.stringFromObject(configuration.get(ICON_KEY));
        this.button.setImageDrawable(AssetsManager.sharedInstance().imageForFile(image));
        // The tint follows the selection state at configuration time, using the selected or the
        // default picto color.
        DrawableUtils.tintImageDrawable(this.button, this.isSelected() ? StyleManager.sharedInstance().colorForKey("menu.items.selected.picto") : StyleManager.sharedInstance().colorForKey("menu.items.default.picto"));

        String type = ValuesUtils.stringFromObject(this.configuration.get(TYPE_KEY));
        // For the messages type, message display and count are set up and then an
        // IllegalStateException is thrown, so that entry never gets the click listener or the
        // parent configuration.
        if (MenuType.MESSAGES.getValue().equals(type))
        {
            this.isMessages = true;
            this.configureMessageType();
            this.updateMessageCount();
            throw new IllegalStateException("Messages have been replaced by Wall and should not be used. Remove them from the menu_data.json file");
        }
        this.setOnClickListener(internalClickListener);
        super.configureWithMap(configuration);
    }
}
