/*
 * Lists the app's menu entries with their configuration key, the screen class they open and a
 * localization key. Static maps built at load time let callers look an entry up by key,
 * instantiate its fragment by reflection, and tell whether a fragment belongs to the menu by its
 * class.
 */
package com.cylelix.lom.data.types;

import android.support.v4.app.Fragment;

import com.cylelix.lom.communications.CommunicationListFragment;
import com.cylelix.lom.dashboard.DashboardFragment;
import com.cylelix.lom.multiTrainings.home.HomeFragment;
import com.cylelix.lom.multiTrainings.search.SearchFragment;
import com.cylelix.lom.multiTrainings.today.TodayFragment;
import com.cylelix.lom.multiTrainings.trainingCategories.TrainingCategoriesFragment;
import com.cylelix.lom.myTrainings.MyTrainingsFragment;
import com.cylelix.lom.players.browser.InAppBrowserActivity;
import com.cylelix.lom.profile.ProfileFragment;
import com.cylelix.lom.trainingDetail.TrainingDetailFragment;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.wall.WallFragment;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public enum MenuType
{
    PROFILE("profile", ProfileFragment.class, "globals.menu.profile"),
    /**
     * The home screen class is fixed once, when the enum is first loaded, from the multi-training
     * setting; later changes to that setting do not affect it.
     */
    HOME("home", ConfigurationManager.sharedInstance().multiTrainingEnabled() ? HomeFragment.class : TrainingDetailFragment.class, "globals.menu.home"),
    WALL("wall", WallFragment.class, "globals.menu.wall"),
    TODAY("today", TodayFragment.class, "globals.menu.trainingPath"),
    TRAININGS("trainings", MyTrainingsFragment.class, "globals.menu.myTrainings"),
    CATALOG("catalog", TrainingCategoriesFragment.class, "globals.menu.catalog"),
    SEARCH("search", SearchFragment.class, "globals.menu.search"),
    FORUM("forum", InAppBrowserActivity.class, null),
    DOCUMENTS("documents", null, null),
    VIDEOS("videos", null, null),
    MESSAGES("messages", CommunicationListFragment.class, "globals.menu.messages"),
    HELP("help", InAppBrowserActivity.class, "globals.menu.help"),
    ABOUT("about", DashboardFragment.class, "globals.menu.about"),
    SHARE("share", null, "globals.menu.share"),
    LINK("link", null, null),
    OPEN_URL("openURL", null, null),
    TRAINING_REGISTER("training-register", null, "globals.menu.trainingRegistration"),
    DEBUG("debug", null, "globals.menu.debug");

    private static Map<String, MenuType> menuTypeMap = new HashMap<>();
    /**
     * Holds each non-null screen class once; InAppBrowserActivity appears for both FORUM and HELP
     * but is stored once.
     */
    private static Set<Class> menuTypeClasses = new HashSet<>();

    private String value;
    private Class clazz;

    private String localizableKey;

    static
    {
        for (MenuType menu : values())
        {
            menuTypeMap.put(menu.getValue(), menu);
            if(menu.getFragmentClass()!=null) menuTypeClasses.add(menu.getFragmentClass());

        }
    }

    private MenuType(String value, Class clazz, String localizableKey)
    {
        this.value = value;
        this.clazz = clazz;
        this.localizableKey = localizableKey;
    }

    /**
     * Creates a new screen through the class's no-argument constructor. Null gives null, as does
     * any entry whose instantiation or cast fails: "documents" has no class, and "forum" names an
     * activity, not a Fragment. The value must be a known key.
     */
    @SuppressWarnings("unchecked")
    public static Fragment fragmentForMenuType(String value)
    {
        Fragment fragment;
        if(value == null)
        {
            fragment = null;
        }
        else
        {
            Class clazz = menuTypeMap.get(value).clazz;
            try
            {
                Constructor constructor = clazz.getDeclaredConstructor();
                fragment = (Fragment)constructor.newInstance();
            }
            catch(Exception e)
            {
                e.printStackTrace();
                fragment = null;
            }
        }
        return fragment;
    }

    /**
     * Returns null for unknown or null values.
     */
    public static MenuType menuTypeForString(String value)
    {
        return menuTypeMap.get(value);
    }

    public String getValue()
    {
        return this.value;
    }

    public Class getFragmentClass() {return this.clazz;}

    /**
     * Matches the exact runtime class, so a subclass of a menu fragment is not counted as coming
     * from the menu.
     */
    public static boolean isFromMenu(Fragment currentFragment)
    {
        return menuTypeClasses.contains(currentFragment.getClass());
    }

    public String getLocalizableKey() {return this.localizableKey;}
}
