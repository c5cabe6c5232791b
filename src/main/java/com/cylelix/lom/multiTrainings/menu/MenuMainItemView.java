/*
 * Renders one main menu row with an icon and a title, configured from a map with "type", optional
 * "title" and "picto" keys. When no title is given, it shows the localized name of the MenuType
 * for the type. setSelected is overridden so the icon tint and title style are reapplied every
 * time the selection changes.
 */
package com.cylelix.lom.multiTrainings.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.Map;

public class MenuMainItemView extends AbstractMenuItemView {

    @BindView(R.id.icon)
    ImageView iconImageView;
    @BindView(R.id.title)
    TextView titleTextView;

    public MenuMainItemView(Context context) {
        super(context);
    }

    public MenuMainItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuMainItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        inflate(context, R.layout.view_menu_item, this);

        // Binding must follow the inflate so the @BindView fields resolve to the inflated
        // children.
        ButterKnife.bind(this);
    }

    @Override
    public void configureWithMap(Map<String, Object> configuration) {
        this.configuration = configuration;
        this.type = ValuesUtils.stringFromObject(configuration.get("type"));
        String title = ValuesUtils.stringFromObject(configuration.get("title"));
        // TextUtils.isEmpty covers both a missing and an empty title, as with the debug entry
        // built in MenuFragment.
        if (TextUtils.isEmpty(title)) {
            MenuType menuType = MenuType.menuTypeForString(this.type);
            title = LocalizationManager.sharedInstance().localizedString(menuType.getLocalizableKey());
        }
        titleTextView.setText(title);
        String image = ValuesUtils.stringFromObject(configuration.get("picto"));
        // The icon is loaded once and kept, so update can reapply it on every selection change
        // without reloading it.
        icon = AssetsManager.sharedInstance().imageForFile(image);

        setOnClickListener(internalClickListener);
        update();

        // The superclass is called last, after this class has set its configuration, type and
        // icon.
        super.configureWithMap(configuration);
    }

    @Override
    public void setSelected(boolean selected) {
        // update runs after the superclass call so isSelected already reports the new state.
        super.setSelected(selected);

        update();
    }

    private void update() {
        // The drawable is set again before tinting so the tint for the current state is applied to
        // the displayed image.
        iconImageView.setImageDrawable(icon);
        DrawableUtils.tintImageDrawable(iconImageView, isSelected() ?
                StyleManager.sharedInstance().colorForKey("menu.items.selected.picto")
                : StyleManager.sharedInstance().colorForKey("menu.items.default.picto"));

        StyleManager.sharedInstance().configureTextView(titleTextView, isSelected() ? "menu.items.selected.text" : "menu.items.default.text", "cellTitle");
    }

}
