/*
 * Declares the string keys that name style entries, each a public static final compile-time
 * constant whose value is a dot-separated path such as "login.fields.text". Fields are grouped
 * under heading comments by screen or widget, and nothing is computed or stored at runtime.
 * Callers pass these strings wherever a style key is expected, so the string value is all a
 * consumer receives, not the Java name. Java copies such constants into every class that reads
 * them, so a changed value takes effect only in callers that are recompiled.
 */
package com.cylelix.lom.utils.configurationManager;

/**
 * Only static constants are declared, so callers reach them through the class name, as in
 * ConfigurationStyleKeys.LOGIN_BUTTON_KEY. Being compile-time constants, they can also serve as
 * switch case labels. Equal literals are interned, so == between two of these fields is true only
 * for the same string; strings read at runtime from elsewhere need equals.
 */
public class ConfigurationStyleKeys {
    // BACKGROUND
    public static final String ABOUT_BACKGROUND_KEY  							= "about.background";
    /**
     * In this block most values are a screen prefix followed by ".background", so
     * AUDIOPLAYER_BACKGROUND_KEY is the single string "audioplayer.background". The exceptions are
     * noted below.
     */
    public static final String AUDIOPLAYER_BACKGROUND_KEY						= "audioplayer.background";
    /**
     * The last segment is one camelCase word, so "cells.contentBackground" has two segments, not
     * three. A new cell key should copy the shape of these values, not be built from the field
     * name.
     */
    public static final String CELL_CONTENT_BACKGROUND_KEY  					= "cells.contentBackground";
    public static final String CONTACT_BACKGROUND_KEY							= "contact.background";
    public static final String DISCLAIMER_BACKGROUND_KEY						= "disclaimer.background";
    public static final String HOME_BACKGROUND_KEY								= "home.background";
    /**
     * "home.menu.background" nests one level under "home" and shares its first two segments with
     * HOME_MENU_TEXT_KEY further down, "home.menu.text".
     */
    public static final String HOME_MENU_BACKGROUND_KEY							= "home.menu.background";
    /**
     * The list progress block below uses the same "listProgressIndicator." prefix for its text,
     * progress and track keys.
     */
    public static final String LIST_PROGRESS_INDICATOR_BACKGROUND_KEY			= "listProgressIndicator.background";
    public static final String LOGIN_BACKGROUND_KEY								= "login.background";
    public static final String MENU_BACKGROUND_KEY								= "menu.background";
    public static final String MESSAGES_BACKGROUND_KEY							= "messages.background";
    public static final String MESSAGE_POPUP_BACKGROUND_KEY						= "messagePopup.background";
    public static final String MY_TRAININGS_BACKGROUND_KEY						= "myTrainings.background";
    public static final String PROFILE_BACKGROUND_KEY							= "profile.background";
    public static final String PROGRESS_BACKGROUND_KEY							= "progress.background";
    /**
     * It sits under the background heading, but its value ends in ".arrow". Its text counterpart,
     * PULL_TO_REFRESH_TEXT_KEY, appears later under another heading with the value
     * "pullToRefresh.text".
     */
    public static final String PULL_TO_REFRESH_ARROW_KEY						= "pullToRefresh.arrow";
    public static final String PUSH_POPUP_BACKGROUND_KEY						= "pushPopup.background";
    public static final String SEARCH_BACKGROUND_KEY							= "search.background";
    public static final String SETTINGS_BACKGROUND_KEY							= "settings.background";
    public static final String SPLASHSCREEN_BACKGROUND_KEY						= "splashscreen.background";
    public static final String SUGGESTED_ACTIVITY_BACKGROUND_KEY  				= "suggestedActivity.background";
    /**
     * This value ends in ".baseline" rather than ".background". It has the same two-segment shape
     * as DASHBOARD_BASELINE_KEY and SEQUENCE_BASELINE_KEY, and shares the "toolbox." prefix with
     * the toolbox text keys near the end.
     */
    public static final String TOOLBOX_BASELINE_KEY								= "toolbox.baseline";

    // ALERTSETTINGS
    public static final String SETTINGS_TINT_COLOR_KEY  						= "settings.tintColor";
    /**
     * These values start with "settings.", the same prefix as SETTINGS_BACKGROUND_KEY above, even
     * though they sit under a separate heading. Heading comments are Java comments only and never
     * appear in any string.
     */
    public static final String SETTINGS_TITLE_TEXT_KEY  						= "settings.title.text";
    public static final String SETTINGS_CAPTION_TEXT_KEY  						= "settings.caption.text";
    public static final String SETTINGS_SECTION_TEXT_KEY  						= "settings.section.text";
    /**
     * Button values such as "settings.button" end at ".button" with no ".text" or ".background"
     * segment. Only TRAINING_BADGES_BUTTON_KEY and TRAINING_SETTINGS_BUTTON_TEXT_KEY append
     * ".text".
     */
    public static final String SETTINGS_BUTTON_KEY  							= "settings.button";

    // CELL STYLES
    public static final String CELL_CONTENT_HIGHLIGHTED_BACKGROUND_KEY			= "cells.contentHighlightedBackground";
    /**
     * "cells.text" shares the "cells." prefix with the two cell background keys.
     * CELL_CONTENT_HIGHLIGHTED_BACKGROUND_KEY packs its state into one segment,
     * "contentHighlightedBackground".
     */
    public static final String CELL_TEXT_KEY  									= "cells.text";

    public static final String CELL_SUPPORT_BACKGROUND_KEY						= "cells.supportBackground";

    // FETCH MORE RESULTS STYLES
    public static final String PULL_TO_REFRESH_TEXT_KEY  						= "pullToRefresh.text";

    // PLACEHOLDER
    public static final String PLACEHOLDERS_TEXT_KEY  							= "placeholders.text";

    // LIST STATUS STYLES
    public static final String LIST_STATUS_ADDED_KEY  							= "list.status.added";
    /**
     * The two list status values differ only in their last segment, "added" versus "updated".
     */
    public static final String LIST_STATUS_UPDATED_KEY  						= "list.status.updated";

    // ABOUT STYLES
    public static final String ABOUT_TEXT_KEY  									= "about.text";

    // AUDIOPLAYER STYLES
    public static final String AUDIOPLAYER_TEXT_KEY								= "audioplayer.text";
    /**
     * The button key carries ".button.background". The two progression keys split under
     * "audioplayer.progression" into a ".progress" leaf and a ".track" leaf.
     */
    public static final String AUDIOPLAYER_BUTTON_BACKGROUND_KEY				= "audioplayer.button.background";
    public static final String AUDIOPLAYER_PROGRESSION_PROGRESS_KEY				= "audioplayer.progression.progress";
    public static final String AUDIOPLAYER_PROGRESSION_TRACK_KEY				= "audioplayer.progression.track";

    // DISCLAIMER STYLES
    public static final String DISCLAIMER_TEXT_KEY  							= "disclaimer.text";

    // CONTACT STYLES
    public static final String CONTACT_TEXT_KEY  								= "contact.text";
    /**
     * The contact keys follow the screen-then-property shape: "contact.text" and "contact.button".
     */
    public static final String CONTACT_BUTTON_KEY  								= "contact.button";

    // INTRODUCTION STYLES
    public static final String INTRODUCTION_TITLE_KEY							= "introduction.title.text";
    /**
     * Each introduction value ends in a property segment the field name drops: ".text" for the
     * title and caption, ".color" for the separator. So INTRODUCTION_TITLE_KEY holds
     * "introduction.title.text".
     */
    public static final String INTRODUCTION_CAPTION_KEY							= "introduction.caption.text";
    public static final String INTRODUCTION_SEPARATOR_KEY						= "introduction.separator.color";
    public static final String INTRODUCTION_BUTTON_KEY							= "introduction.button";

    // MENU STYLES
    public static final String MESSAGE_POPUP_CONTENT_KEY  						= "messagePopup.content.color";
    /**
     * The values in this run begin with "messagePopup." or "pushPopup.", not "menu.", even though
     * they sit under the menu heading. The "menu." values start after the blank line.
     */
    public static final String MESSAGE_POPUP_CONTENT_RADIUS_KEY  				= "messagePopup.content.radius";
    public static final String MESSAGE_POPUP_TEXT_KEY  							= "messagePopup.text";
    public static final String PUSH_POPUP_TITLE_TEXT_KEY						= "pushPopup.title.text";
    public static final String PUSH_POPUP_CONTENT_TEXT_KEY						= "pushPopup.content.text";
    /**
     * The push popup content key ends in ".content.color", while its text sibling ends in
     * ".content.text". The field names differ only by the word TEXT.
     */
    public static final String PUSH_POPUP_CONTENT_KEY							= "pushPopup.content.color";
    /**
     * Radius values end in ".radius" instead of ".color" or ".text". The same leaf appears for
     * message popups, answers, progress bars, coaching objectives, sequence end support and survey
     * open text.
     */
    public static final String PUSH_POPUP_CONTENT_RADIUS_KEY					= "pushPopup.content.radius";

    /**
     * These "menu." values cover header, footer, overlay, title, items, badge and progress. Each
     * one nests a part name before its property.
     */
    public static final String MENU_HEADER_BACKGROUND_KEY						= "menu.header.background";
    public static final String MENU_FOOTER_BACKGROUND_KEY						= "menu.footer.background";
    /**
     * "menu.overlay" has only two segments; no property leaf follows it.
     */
    public static final String MENU_OVERLAY_KEY  								= "menu.overlay";
    public static final String MENU_TITLE_TEXT_KEY  							= "menu.title.text";
    /**
     * Default and selected item text differ only in the third segment of
     * "menu.items.<state>.text".
     */
    public static final String MENU_ITEMS_DEFAULT_TEXT_KEY  					= "menu.items.default.text";
    public static final String MENU_ITEMS_SELECTED_TEXT_KEY  					= "menu.items.selected.text";
    public static final String MENU_BADGE_BACKGROUND_KEY						= "menu.badge.background";
    public static final String MENU_BADGE_TEXT_KEY	  							= "menu.badge.text";
    /**
     * The three menu progress keys share "menu.progress." and differ only in the leaf: content,
     * text or track.
     */
    public static final String MENU_PROGRESS_CONTENT_KEY						= "menu.progress.content";
    public static final String MENU_PROGRESS_TEXT_KEY  							= "menu.progress.text";
    public static final String MENU_PROGRESS_TRACK_KEY  						= "menu.progress.track";

    // LIST PROGRESS STYLES
    public static final String LIST_PROGRESS_INDICATOR_TEXT_KEY					= "listProgressIndicator.text";
    /**
     * The progress and track leaves here repeat the progress/track pairing used by the audio
     * player, menu and challenge keys.
     */
    public static final String LIST_PROGRESS_INDICATOR_PROGRESS_KEY 			= "listProgressIndicator.progress";
    public static final String LIST_PROGRESS_INDICATOR_TRACK_KEY 				= "listProgressIndicator.track";

    // HOME STYLES
    public static final String HOME_SECTION_BACKGROUND_KEY  					= "home.section.background";
    /**
     * Home values nest up to five segments deep, as in
     * "home.section.cell.training.title.background". The field name spells each segment in upper
     * case joined by underscores.
     */
    public static final String HOME_SECTION_TEXT_KEY  							= "home.section.text";
    public static final String HOME_SECTION_TITLE_BACKGROUND_KEY				= "home.section.title.background";
    public static final String HOME_SECTION_TITLE_TEXT_KEY						= "home.section.title.text";
    public static final String HOME_SECTION_CELL_TRAINING_TITLE_BACKGROUND_KEY	= "home.section.cell.training.title.background";
    public static final String HOME_SECTION_CELL_TRAINING_TITLE_TEXT_KEY		= "home.section.cell.training.title.text";
    public static final String HOME_SECTION_CELL_TRAINING_IMAGE_BACKGROUND_KEY	= "home.section.cell.training.image.background";
    /**
     * The category background and text keys nest under "home.section.cell.training.category",
     * beside the title and image keys of the same cell.
     */
    public static final String HOME_SECTION_CELL_TRAINING_CATEGORY_BACKGROUND_KEY	= "home.section.cell.training.category.background";
    public static final String HOME_SECTION_CELL_TRAINING_CATEGORY_TEXT_KEY		= "home.section.cell.training.category.text";
    public static final String HOME_SECTION_CELL_UTILS_BACKGROUND_KEY			= "home.section.cell.utils.background";
    /**
     * The utils cell keys replace "training" with "utils" in the same path, giving
     * "home.section.cell.utils.background" and ".text".
     */
    public static final String HOME_SECTION_CELL_UTILS_TEXT_KEY				    = "home.section.cell.utils.text";
    public static final String HOME_MENU_TEXT_KEY  								= "home.menu.text";
    public static final String HOME_FEATURED_TEXT_KEY  							= "home.featured.text";
    /**
     * This value ends in "gradient.expanded", not in a text or background leaf, unlike the
     * featured text key above it.
     */
    public static final String HOME_FEATURED_GRADIENT_EXPANDED_KEY  			= "home.featured.gradient.expanded";
    public static final String HOME_MESSAGES_BANNER_BACKGROUND_KEY              = "home.messages.banner.background";
    public static final String HOME_MESSAGES_TITLE_TEXT_KEY 					= "home.messages.title.text";
    public static final String HOME_MESSAGES_MESSAGE_TEXT_KEY					= "home.messages.message.text";
    /**
     * The cursor keys end in ".color" and ".background" under "home.messages.cursor", so both
     * leaves are spelled out in the string.
     */
    public static final String HOME_MESSAGES_CURSOR_COLOR_KEY					= "home.messages.cursor.color";
    public static final String HOME_MESSAGES_CURSOR_BACKGROUND_KEY				= "home.messages.cursor.background";
    /**
     * The dashboard fields sit under the home heading, but their values begin with "dashboard.",
     * not "home.".
     */
    public static final String DASHBOARD_HEADER_BACKGROUND_KEY					= "dashboard.header.background";
    public static final String DASHBOARD_BASELINE_KEY                           = "dashboard.baseline";
    public static final String DASHBOARD_BULLET_CURRENT_KEY						= "dashboard.bullet.current";
    public static final String DASHBOARD_BULLET_OTHER_KEY						= "dashboard.bullet.other";
    /**
     * DASHBOARD_BULLET_SUPPORT_KEY holds "dashboard.bullet.background". The word "support" exists
     * only in the field name, so any code that searches by string must use "background".
     */
    public static final String DASHBOARD_BULLET_SUPPORT_KEY						= "dashboard.bullet.background";

    // PROFILE STYLES
    public static final String PROFILE_METRICS_TITLE_TEXT_KEY					= "profile.metrics.title.text";
    /**
     * The profile metrics keys share "profile.metrics." and then name the metric part before
     * ".text".
     */
    public static final String PROFILE_METRICS_VALUE_TEXT_KEY					= "profile.metrics.value.text";
    public static final String PROFILE_METRICS_STUDIOUSNESS_TEXT_KEY			= "profile.metrics.studiousness.text";
    /**
     * The field name says BADGE, but the value uses the plural "badges". So
     * "profile.metrics.badges.background" is the string consumers see.
     */
    public static final String PROFILE_METRICS_BADGE_BACKGROUND_KEY             = "profile.metrics.badges.background";
    public static final String PROFILE_BUTTON_KEY								= "profile.button";

    // STATISTICS STYLES
    public static final String STATISTICS_BACKGROUND_KEY						= "statistics.background";
    /**
     * "statistics.background" and TRAINING_STATISTICS_BACKGROUND_KEY's
     * "training.statistics.background" are separate strings. One does not stand in for the other.
     */
    public static final String STATISTICS_BADGES_BACKGROUND_KEY					= "statistics.badges.background";
    public static final String STATISTICS_METRICS_TEXT_KEY						= "statistics.metrics.text";

    // LOGIN STYLES
    public static final String LOGIN_TITLE_KEY									= "login.title.text";
    /**
     * LOGIN_PROGRESS_COLOR_KEY holds just "login.progress". The word COLOR appears only in the
     * field name.
     */
    public static final String LOGIN_PROGRESS_COLOR_KEY							= "login.progress";
    public static final String LOGIN_FIELDS_KEY									= "login.fields.text";
    public static final String LOGIN_FIELDS_SEPARATOR_KEY						= "login.fields.separator";
    /**
     * The placeholder key nests one level deeper than the field text key:
     * "login.fields.placeholder.text" versus "login.fields.text".
     */
    public static final String LOGIN_FIELDS_PLACEHOLDER_KEY						= "login.fields.placeholder.text";
    public static final String LOGIN_FIELDS_BACKGROUND_KEY						= "login.fields.background";
    /**
     * "login.blurDisabled" and "login.blurOverlay" are flat two-segment values with camelCase
     * leaves.
     */
    public static final String LOGIN_BLUR_DISABLED_KEY							= "login.blurDisabled";
    public static final String LOGIN_BLUR_OVERLAY_KEY							= "login.blurOverlay";
    public static final String LOGIN_SEPARATOR_KEY								= "login.separator";
    public static final String LOGIN_BUTTON_KEY									= "login.button";
    /**
     * "login.registerButton" folds the button into a camelCase leaf, whereas LOGIN_BUTTON_KEY uses
     * the separate segment "login.button".
     */
    public static final String LOGIN_REGISTER_BUTTON_KEY						= "login.registerButton";

    // TRAINING STYLE
    public static final String TRAINING_TITLE_TEXT_KEY							= "training.title.text";
    /**
     * The training keys all begin with "training." and then name the area: content, menu,
     * categories, badges, settings, statistics, popup or ranking.
     */
    public static final String TRAINING_DESCRIPTION_TEXT_KEY					= "training.description.text";
    public static final String TRAINING_CONTENT_CELL_BACKGROUND_KEY						= "training.content.cell.background";
    public static final String TRAINING_MENU_BACKGROUND_KEY						= "training.menu.background";
    public static final String TRAINING_MENU_TEXT_KEY							= "training.menu.text";
    /**
     * TRAINING_MENU_SELECTOR is the only field in this block without the _KEY suffix. Its value
     * "training.menu.selector" has the same shape as its neighbours and is used the same way.
     */
    public static final String TRAINING_MENU_SELECTOR                           = "training.menu.selector";
    public static final String TRAINING_CATEGORIES_BACKGROUND_KEY				= "training.categories.background";
    public static final String TRAINING_CATEGORIES_SECTION_BACKGROUND_KEY		= "training.categories.section.background";
    public static final String TRAINING_CATEGORIES_SECTION_TEXT_KEY				= "training.categories.section.text";
    public static final String TRAINING_BADGES_BACKGROUND_KEY					= "training.badges.background";
    public static final String TRAINING_BADGES_HEADER_BACKGROUND_KEY			= "training.badges.header.background";
    public static final String TRAINING_BADGES_RANK_TEXT_KEY					= "training.badges.rank.text";
    public static final String TRAINING_BADGES_PERCENT_TEXT_KEY					= "training.badges.percent.text";
    public static final String TRAINING_BADGES_BADGETITLE_TEXT_KEY				= "training.badges.badgeTitle.text";
    /**
     * TRAINING_BADGES_BUTTON_KEY holds "training.badges.button.text", with a ".text" leaf. Most
     * button values, such as LOGIN_BUTTON_KEY's "login.button", stop at ".button".
     */
    public static final String TRAINING_BADGES_BUTTON_KEY						= "training.badges.button.text";
    public static final String TRAINING_CONTENT_PICTO_DEFAULT_KEY				= "training.content.pictos.default";
    public static final String TRAINING_CONTENT_PICTO_COMPLETED_KEY				= "training.content.pictos.completed";
    /**
     * The live and timeline keys sit under "training.content.pictos.", the same parent as the
     * default and completed picto keys, though their field names omit PICTO.
     */
    public static final String TRAINING_CONTENT_LIVE_KEY						= "training.content.pictos.live";
    public static final String TRAINING_CONTENT_TIMELINE_KEY					= "training.content.pictos.timeline";
    public static final String TRAINING_CONTENT_BACKGROUND_KEY					= "training.content.background";
    /**
     * The value carries a "title" segment the field name lacks:
     * "training.content.coaching.title.background". Its text sibling ends in
     * "coaching.title.text".
     */
    public static final String TRAINING_CONTENT_COACHING_BACKGROUND_KEY			= "training.content.coaching.title.background";
    public static final String TRAINING_CONTENT_COACHING_TITLE_TEXT_KEY			= "training.content.coaching.title.text";

    /**
     * The training settings keys use their own prefix, "training.settings.", so they never equal
     * the plain "settings." keys near the top.
     */
    public static final String TRAINING_SETTINGS_BACKGROUND_KEY					= "training.settings.background";
    public static final String TRAINING_SETTINGS_SEPARATOR_KEY					= "training.settings.separator";
    public static final String TRAINING_SETTINGS_TITLE_TEXT_KEY                 = "training.settings.title.text";
    public static final String TRAINING_SETTINGS_SUBTITLE_TEXT_KEY              = "training.settings.subtitle.text";
    public static final String TRAINING_SETTINGS_BUTTON_TEXT_KEY				= "training.settings.button.text";
    /**
     * "training.settings.switch" ends at the widget name with no property leaf, like the ".button"
     * keys.
     */
    public static final String TRAINING_SETTINGS_SWITCH_KEY                     = "training.settings.switch";

    /**
     * Only these two training statistics keys exist: the background and the header background
     * under "training.statistics.".
     */
    public static final String TRAINING_STATISTICS_BACKGROUND_KEY          = "training.statistics.background";
    public static final String TRAINING_STATISTICS_HEADER_BACKGROUND_KEY   = "training.statistics.header.background";


    // TRAINING PATH STYLES
    public static final String TRAINING_PATH_BACKGROUND_KEY						= "trainingPath.background";
    /**
     * These values use the single camelCase prefix "trainingPath.", not "training.path.". A string
     * built from the field name would not match.
     */
    public static final String TRAINING_PATH_TITLE_TEXT_KEY						= "trainingPath.title.text";
    public static final String TRAINING_PATH_CONTENT_BORDER_KEY					= "trainingPath.contentBorder";
    public static final String TRAINING_PATH_CONTENT_BACKGROUND_KEY				= "trainingPath.contentBackground";
    /**
     * "trainingPath.contentBackground" is a prefix of this value, so a startsWith test for the
     * plain key also matches the highlighted one.
     */
    public static final String TRAINING_PATH_CONTENT_BACKGROUND_HIGHLIGHTED_KEY	= "trainingPath.contentBackgroundHighlighted";
    /**
     * The date keys split into a "today" branch and a "default" branch, each with a text leaf and
     * a background leaf.
     */
    public static final String TRAINING_PATH_DATE_TODAY_TEXT_KEY				= "trainingPath.date.today.text";
    public static final String TRAINING_PATH_DATE_TODAY_BACKGROUND_KEY			= "trainingPath.date.today.background";
    public static final String TRAINING_PATH_DATE_DEFAULT_TEXT_KEY				= "trainingPath.date.default.text";
    public static final String TRAINING_PATH_DATE_DEFAULT_BACKGROUND_KEY		= "trainingPath.date.default.background";
    public static final String TRAINING_PATH_STEP_TEXT_KEY						= "trainingPath.step.text";
    public static final String TRAINING_PATH_STEP_SUBTITLE_TEXT_KEY				= "trainingPath.step.subtitle.text";
    /**
     * TRAINING_PATH_NO_STEPS_TEXT_KEY holds "trainingPath.emptyPath.text". "no steps" appears only
     * in the field name.
     */
    public static final String TRAINING_PATH_NO_STEPS_TEXT_KEY					= "trainingPath.emptyPath.text";
    public static final String TRAINING_PATH_TIMELINE_KEY						= "trainingPath.timeline";

    /**
     * These popup keys follow the path keys but begin with "training.popup.", not "trainingPath.".
     */
    public static final String TRAINING_POPUP_BACKGROUND_KEY					= "training.popup.background";
    public static final String TRAINING_POPUP_BANNER_BACKGROUND_KEY            = "training.popup.banner.background";
    public static final String TRAINING_POPUP_TITLE_TEXT_KEY                   = "training.popup.title.text";
    public static final String TRAINING_POPUP_DESCRIPTION_TEXT_KEY             = "training.popup.description.text";
    /**
     * The bottom button's value is just "training.popup.button"; "bottom" is not in the string.
     */
    public static final String TRAINING_POPUP_BOTTOM_BUTTON_KEY                 = "training.popup.button";
    /**
     * The progress ring keys use the camelCase segment "progressRing", followed by the
     * track/progress leaf pair.
     */
    public static final String TRAINING_POPUP_PROGRESS_RING_TRACK_KEY           = "training.popup.progressRing.track";
    public static final String TRAINING_POPUP_PROGRESS_RING_PROGRESS_KEY        = "training.popup.progressRing.progress";
    public static final String TRAINING_POPUP_LIGHT_TEXT_KEY                    = "training.popup.light.text";

    /**
     * The trophy keys end in camelCase leaves, "defaultColor" and "successColor", rather than a
     * ".color" segment.
     */
    public static final String TRAINING_CONTENT_TROPHY_DEFAULT_KEY               = "training.content.trophy.defaultColor";
    public static final String TRAINING_CONTENT_TROPHY_SUCCESS_KEY               = "training.content.trophy.successColor";

    // TRAINING GAME STYLES
    public static final String TRAINING_GAME_QUESTION_BACKGROUND_KEY			= "trainingGame.question.background";
    /**
     * Training game values use the camelCase prefix "trainingGame.", separate from the "game."
     * prefix of the words picker, gap fill and words pool keys.
     */
    public static final String TRAINING_GAME_QUESTION_TEXT_KEY					= "trainingGame.question.text";
    /**
     * Answers carry four states (selected, deselected, default, validate), each with a ".text" and
     * a ".background" key under "trainingGame.answer.<state>".
     */
    public static final String TRAINING_GAME_ANSWER_SELECTED_TEXT_KEY			= "trainingGame.answer.selected.text";
    public static final String TRAINING_GAME_ANSWER_DESELECTED_TEXT_KEY			= "trainingGame.answer.deselected.text";
    public static final String TRAINING_GAME_ANSWER_SELECTED_BACKGROUND_KEY		= "trainingGame.answer.selected.background";
    public static final String TRAINING_GAME_ANSWER_DESELECTED_BACKGROUND_KEY	= "trainingGame.answer.deselected.background";
    public static final String TRAINING_GAME_ANSWER_DEFAULT_TEXT_KEY			= "trainingGame.answer.default.text";
    public static final String TRAINING_GAME_ANSWER_VALIDATE_TEXT_KEY			= "trainingGame.answer.validate.text";
    public static final String TRAINING_GAME_ANSWER_DEFAULT_BACKGROUND_KEY		= "trainingGame.answer.default.background";
    public static final String TRAINING_GAME_ANSWER_VALIDATE_BACKGROUND_KEY		= "trainingGame.answer.validate.background";
    /**
     * One radius key is shared by all answer states, since "trainingGame.answer.radius" names no
     * state.
     */
    public static final String TRAINING_GAME_ANSWER_RADIUS_KEY					= "trainingGame.answer.radius";
    public static final String TRAINING_GAME_RESULT_STATUS_TEXT_KEY				= "trainingGame.result.status.text";
    public static final String TRAINING_GAME_RESULT_CAPTION_TEXT_KEY			= "trainingGame.result.caption.text";
    public static final String TRAINING_GAME_BUTTON_TEXT_KEY					= "trainingGame.button.text";
    /**
     * The end screen keys nest under "trainingGame.end." with title, result and caption text, plus
     * a button key without a ".text" leaf.
     */
    public static final String TRAINING_GAME_END_TITLE_TEXT_KEY					= "trainingGame.end.title.text";
    public static final String TRAINING_GAME_END_RESULT_TEXT_KEY				= "trainingGame.end.result.text";
    public static final String TRAINING_GAME_END_CAPTION_TEXT_KEY				= "trainingGame.end.caption.text";
    public static final String TRAINING_GAME_END_BUTTON_KEY						= "trainingGame.end.button";

    // TRAINING RANKING
    public static final String TRAINING_RANKING_LIST_BACKGROUND_KEY             = "training.ranking.list.background";
    /**
     * Ranking values split into a list branch and a podium branch under "training.ranking.". The
     * list branch adds a "cell" level for its cell background.
     */
    public static final String TRAINING_RANKING_LIST_CELL_BACKGROUND_KEY        = "training.ranking.list.cell.background";
    public static final String TRAINING_RANKING_PODIUM_BACKGROUND_KEY           = "training.ranking.podium.background";
    public static final String TRAINING_RANKING_LIST_POSITION_TEXT_KEY          = "training.ranking.list.position.text";
    public static final String TRAINING_RANKING_LIST_TEXT_KEY                   = "training.ranking.list.text";
    public static final String TRAINING_RANKING_PODIUM_POSITION_TEXT_KEY        = "training.ranking.podium.position.text";
    public static final String TRAINING_RANKING_PODIUM_TEXT_KEY                 = "training.ranking.podium.text";
    /**
     * "training.ranking.user" stops at four segments with no property leaf.
     */
    public static final String TRAINING_RANKING_USER_KEY                        = "training.ranking.user";

    // GAME WORDS PICKER STYLES
    public static final String GAME_WORDS_PICKER_LEVEL_TEXT_KEY							= "game.wordsPicker.level.text";
    /**
     * Words picker values use "game.wordsPicker." and group the answer, progress and level keys
     * beneath it.
     */
    public static final String GAME_WORDS_PICKER_ANSWER_TEXT_KEY                        = "game.wordsPicker.answer.text";
    public static final String GAME_WORDS_PICKER_ANSWER_BACKGROUND_KEY                  = "game.wordsPicker.answer.background";
    public static final String GAME_WORDS_PICKER_ANSWER_BORDER_KEY                      = "game.wordsPicker.answer.border";
    public static final String GAME_WORDS_PICKER_PROGRESS_PROGRESSION_KEY               = "game.wordsPicker.progress.progression";
    public static final String GAME_WORDS_PICKER_PROGRESS_TRACK_KEY                     = "game.wordsPicker.progress.track";
    public static final String GAME_WORDS_PICKER_PROGRESS_SUCCESS_KEY                   = "game.wordsPicker.progress.success";
    public static final String GAME_WORDS_PICKER_PROGRESS_BORDER_KEY                    = "game.wordsPicker.progress.border";
    /**
     * The progress keys here repeat the progression, track, success, border, radius, rightAnswer
     * and wrongAnswer leaves found again under the memo card and challenge progress keys.
     */
    public static final String GAME_WORDS_PICKER_PROGRESS_RADIUS_KEY                    = "game.wordsPicker.progress.radius";
    /**
     * The rightAnswer and wrongAnswer leaves are camelCase words, so each value has four segments,
     * as in "game.wordsPicker.progress.rightAnswer".
     */
    public static final String GAME_WORDS_PICKER_PROGRESS_RIGHT_ANSWER_KEY              = "game.wordsPicker.progress.rightAnswer";
    public static final String GAME_WORDS_PICKER_PROGRESS_WRONG_ANSWER_KEY              = "game.wordsPicker.progress.wrongAnswer";
    public static final String GAME_WORDS_PICKER_STATUS_BACKGROUND_KEY                  = "game.wordsPicker.status.background";
    /**
     * The level has both a ".text" key and a ".button" key, "game.wordsPicker.level.text" and
     * "game.wordsPicker.level.button".
     */
    public static final String GAME_WORDS_PICKER_LEVEL_BUTTON_KEY                       = "game.wordsPicker.level.button";

    // GAME GAPFILL STYLES
    public static final String GAME_GAPFILL_QUESTION_TEXT_KEY						= "game.gapfill.question.text";
    /**
     * Gap fill keys pair question and answer parts, each with text and background. The answer also
     * has a border.
     */
    public static final String GAME_GAPFILL_ANSWER_TEXT_KEY							= "game.gapfill.answer.text";
    public static final String GAME_GAPFILL_ANSWER_BACKGROUND_KEY					= "game.gapfill.answer.background";
    public static final String GAME_GAPFILL_ANSWER_BORDER_KEY						= "game.gapfill.answer.border";
    public static final String GAME_GAPFILL_QUESTION_BACKGROUND_KEY					= "game.gapfill.question.background";
    /**
     * Unlike the words picker, these right and wrong answer keys sit directly under "game.gapfill"
     * with no "progress" segment.
     */
    public static final String GAME_GAPFILL_RIGHT_ANSWER_KEY                        = "game.gapfill.rightAnswer";
    public static final String GAME_GAPFILL_WRONG_ANSWER_KEY                        = "game.gapfill.wrongAnswer";

    // GAME WORDS POOL STYLES
    public static final String GAME_WORDS_POOL_CATEGORIES_TEXT_KEY                                 = "game.wordsPool.categories.text";
    /**
     * The timer text has two states, "finishedSoon" and "normal", each ending in ".text" under
     * "game.wordsPool.timer".
     */
    public static final String GAME_WORDS_POOL_TIMER_FINISHED_SOON_TEXT_KEY                        = "game.wordsPool.timer.finishedSoon.text";
    public static final String GAME_WORDS_POOL_TIMER_NORMAL_TEXT_KEY                               = "game.wordsPool.timer.normal.text";
    public static final String GAME_WORDS_POOL_CURRENT_WORD_TEXT_KEY                               = "game.wordsPool.currentWord.text";
    /**
     * The dot keys end in camelCase color leaves, "normalColor" and "rightAnsweredColor". No
     * wrong-answer dot key is declared.
     */
    public static final String GAME_WORDS_POOL_DOTS_NORMAL_COLOR_KEY                               = "game.wordsPool.dots.normalColor";
    public static final String GAME_WORDS_POOL_DOTS_RIGHT_ANSWERED_COLOR_KEY                       = "game.wordsPool.dots.rightAnsweredColor";

    // MEMO CARDS STYLES
    public static final String MEMO_CARDS_PROGRESS_TITLE_KEY                       = "memoCards.progress.title.text";
    /**
     * Memo card values all start with "memoCards.", whether or not the field name contains CARDS.
     */
    public static final String MEMO_CARDS_STANDARD_BACKGROUND_KEY                  = "memoCards.standard.background";
    public static final String MEMO_CARDS_STANDARD_BORDER_KEY                      = "memoCards.standard.border";
    public static final String MEMO_CARDS_SPECIAL_TITLE_KEY                        = "memoCards.special.title.text";
    public static final String MEMO_CARDS_SPECIAL_CAPTION_KEY                      = "memoCards.special.caption.text";
    public static final String MEMO_CARDS_SPECIAL_BORDER_KEY                       = "memoCards.special.border";
    public static final String MEMO_CARDS_SPECIAL_BACKGROUND_KEY                   = "memoCards.special.background";
    public static final String MEMO_CARDS_BACKGROUND_KEY                           = "memoCards.background";
    public static final String MEMO_CARDS_RADIUS_KEY                               = "memoCards.radius";
    /**
     * The MEMO_PROGRESS_ fields drop CARDS from their names, but their values still start with
     * "memoCards.progress.". That is the same parent as MEMO_CARDS_PROGRESS_TITLE_KEY's
     * "memoCards.progress.title.text".
     */
    public static final String MEMO_PROGRESS_TRACK_KEY                             = "memoCards.progress.track";
    public static final String MEMO_PROGRESS_PROGRESSION_KEY                       = "memoCards.progress.progression";
    public static final String MEMO_PROGRESS_BORDER_KEY                            = "memoCards.progress.border";
    public static final String MEMO_PROGRESS_RIGHT_ANSWER_KEY                      = "memoCards.progress.rightAnswer";
    public static final String MEMO_PROGRESS_WRONG_ANSWER_KEY                      = "memoCards.progress.wrongAnswer";
    public static final String MEMO_PROGRESS_RADIUS_KEY                            = "memoCards.progress.radius";
    /**
     * The graph keys end in "content" and "scale" under "memoCards.graph".
     */
    public static final String MEMO_CARDS_GRAPH_CONTENT_KEY                        = "memoCards.graph.content";
    public static final String MEMO_CARDS_GRAPH_SCALE_KEY                          = "memoCards.graph.scale";

    // VIDEO INTRODUCTION STYLES
    public static final String VIDEO_INTRODUCTION_GUEST_BUTTON_KEY				= "videoIntroduction.guestButton";

    // STORE POPUP STYLES
    public static final String STORE_POPUP_CELL_BACKGROUND_KEY					= "storePopup.cell.background";
    /**
     * The store popup cell keys pair ".background" and ".text" under "storePopup.cell".
     */
    public static final String STORE_POPUP_CELL_TEXT_KEY						= "storePopup.cell.text";

    // TOOLBOX STYLES
    public static final String TOOLBOX_HEADER_TEXT_KEY							= "toolbox.header.text";
    /**
     * "toolbox.cell.text" and "toolbox.header.text" share their prefix with TOOLBOX_BASELINE_KEY,
     * declared under the background heading.
     */
    public static final String TOOLBOX_CELL_TEXT_KEY							= "toolbox.cell.text";

    // OTHER STYLES
    public static final String MESSAGES_TITLE_TEXT_KEY  						= "messages.title.text";
    /**
     * These "messages." keys complement MESSAGES_BACKGROUND_KEY at the top. They are separate from
     * the singular "messagePopup." keys.
     */
    public static final String MESSAGES_TEXT_KEY  								= "messages.text";
    public static final String MESSAGES_EMPTY_TEXT_KEY  						= "messages.empty.text";
    public static final String MESSAGES_DATE_TEXT_KEY  							= "messages.date.text";
    public static final String MESSAGES_PICTO_BACKGROUND_KEY  					= "messages.picto.background";
    /**
     * "messages.unreadMessage" ends in a camelCase leaf with no text or background property.
     */
    public static final String MESSAGES_UNREADMESSAGE_KEY  						= "messages.unreadMessage";

    /**
     * The nearable popup segments keep a capital letter inside them, "checkBox" and "diskView".
     * Since string matching is case-sensitive, "checkbox" would not match.
     */
    public static final String NEARABLE_POPUP_CHECKBOX_FILL_COLOR_KEY           = "nearablePopup.checkBox.fillColor";
    public static final String NEARABLE_POPUP_CHECKBOX_CHECK_COLOR_KEY          = "nearablePopup.checkBox.checkColor";
    public static final String NEARABLE_POPUP_CHECKBOX_STROKE_COLOR_KEY         = "nearablePopup.checkBox.strokeColor";
    public static final String NEARABLE_POPUP_DISKVIEW_FILL_COLOR_KEY           = "nearablePopup.diskView.fillColor";
    public static final String NEARABLE_POPUP_DISKVIEW_STROKE_COLOR_KEY         = "nearablePopup.diskView.strokeColor";

    /**
     * Search values nest query and empty state under "search.". The empty state further splits
     * into title and caption.
     */
    public static final String SEARCH_QUERY_TEXT_KEY  							= "search.query.text";
    public static final String SEARCH_EMPTY_TEXT_KEY  							= "search.empty.text";
    /**
     * "search.empty.text" and "search.empty.title.text" differ by one inner segment, so the title
     * and caption keys are deeper siblings of the plain empty text key.
     */
    public static final String SEARCH_EMPTY_TITLE_TEXT_KEY						= "search.empty.title.text";
    public static final String SEARCH_EMPTY_CAPTION_TEXT_KEY					= "search.empty.caption.text";

    /**
     * The my trainings keys mirror the search shape under the camelCase prefix "myTrainings.".
     */
    public static final String MY_TRAININGS_QUERY_TEXT_KEY  					= "myTrainings.query.text";
    public static final String MY_TRAININGS_EMPTY_TEXT_KEY  					= "myTrainings.empty.text";

    /**
     * PROGRESS_STAT_TEXT_KEY holds "progress.statistic.text"; the abbreviation exists only in the
     * field name.
     */
    public static final String PROGRESS_STAT_TEXT_KEY  							= "progress.statistic.text";
    public static final String PROGRESS_GRAPH_TEXT_KEY  						= "progress.graph.text";
    /**
     * The graph keys end in line, bottom and top leaves under "progress.graph", with no color or
     * background segment.
     */
    public static final String PROGRESS_GRAPH_LINE_KEY  						= "progress.graph.line";
    public static final String PROGRESS_GRAPH_BOTTOM_KEY  						= "progress.graph.bottom";
    public static final String PROGRESS_GRAPH_TOP_KEY  							= "progress.graph.top";
    public static final String PROGRESS_TITLE_TEXT_KEY  						= "progress.title.text";
    public static final String PROGRESS_BORDER_KEY  							= "progress.border";
    public static final String PROGRESS_CONTENT_KEY  							= "progress.content";
    /**
     * The progression border, track and content keys nest one level below the plain
     * "progress.border" and "progress.content" keys.
     */
    public static final String PROGRESS_PROGRESSION_BORDER_KEY  				= "progress.progression.border";
    public static final String PROGRESS_PROGRESSION_TRACK_KEY  					= "progress.progression.track";
    public static final String PROGRESS_PROGRESSION_CONTENT_KEY  				= "progress.progression.content";

    /**
     * The challenge progress keys reuse the leaf set of the words picker and memo card progress
     * bars, under "challenge.progress.".
     */
    public static final String CHALLENGE_PROGRESS_SUCCESS_KEY					= "challenge.progress.success";
    public static final String CHALLENGE_PROGRESS_TRACK_KEY						= "challenge.progress.track";
    public static final String CHALLENGE_PROGRESS_PROGRESSION_KEY				= "challenge.progress.progression";
    public static final String CHALLENGE_PROGRESS_RADIUS_KEY                    = "challenge.progress.radius";
    public static final String CHALLENGE_PROGRESS_BORDER_KEY                    = "challenge.progress.border";
    public static final String CHALLENGE_PROGRESS_RIGHT_ANSWER_KEY              = "challenge.progress.rightAnswer";
    public static final String CHALLENGE_PROGRESS_WRONG_ANSWER_KEY              = "challenge.progress.wrongAnswer";
    /**
     * The status background key sits beside progress at "challenge.status.background", matching
     * GAME_WORDS_PICKER_STATUS_BACKGROUND_KEY's shape.
     */
    public static final String CHALLENGE_STATUS_BACKGROUND_KEY                  = "challenge.status.background";
    public static final String CHALLENGE_END_TITLE_KEY							= "challenge.end.title.text";
    /**
     * The end screen's coaching name uses a camelCase segment, "challenge.end.coachingName.text".
     */
    public static final String CHALLENGE_END_COACHING_NAME_KEY					= "challenge.end.coachingName.text";
    public static final String CHALLENGE_END_RESULT_KEY							= "challenge.end.result.text";
    public static final String CHALLENGE_END_BUTTON_KEY							= "challenge.end.button";
    /**
     * The timer keys end in progress, background and border leaves under "challenge.timer".
     */
    public static final String CHALLENGE_TIMER_PROGRESS_KEY						= "challenge.timer.progress";
    public static final String CHALLENGE_TIMER_BACKGROUND_KEY                   = "challenge.timer.background";
    public static final String CHALLENGE_TIMER_BORDER_KEY                       = "challenge.timer.border";

    /**
     * Coaching values cover pictos, header, bullets and objectives, each under "coaching.". The
     * bullet keys mirror the current/other pair of the dashboard bullets.
     */
    public static final String COACHING_PICTO_DEFAULT_KEY						= "coaching.picto.default";
    public static final String COACHING_PICTO_COMPLETED_KEY						= "coaching.picto.completed";
    public static final String COACHING_HEADER_TEXT_KEY							= "coaching.header.text";
    public static final String COACHING_BULLET_CURRENT_KEY						= "coaching.bullet.current";
    public static final String COACHING_BULLET_OTHER_KEY						= "coaching.bullet.other";
    public static final String COACHING_OBJECTIVES_TEXT_KEY						= "coaching.objectives.text";
    public static final String COACHING_OBJECTIVES_BACKGROUND_KEY				= "coaching.objectives.background";
    /**
     * COACHING_OBJECTIVES_BACKGROUND_KEY's full value is a prefix of this one. A startsWith test
     * for the background key also matches the radius key.
     */
    public static final String COACHING_OBJECTIVES_BACKGROUND_RADIUS_KEY        = "coaching.objectives.background.radius";

    /**
     * Sequence values all begin with "sequence." and then branch into flash, progress, header,
     * cards, end, quiz, intro, profiling, survey and quizGame parts.
     */
    public static final String SEQUENCE_FLASH_BUTTON_KEY 						= "sequence.flash.button";
    public static final String SEQUENCE_PROGRESS_BUTTON_KEY						= "sequence.progress.button";
    public static final String SEQUENCE_HEADER_BACKGROUND_KEY					= "sequence.header.background";
    public static final String SEQUENCE_CARDS_BACKGROUND_KEY					= "sequence.cards.background";
    public static final String SEQUENCE_CARDS_CONTENT_KEY						= "sequence.cards.content";
    public static final String SEQUENCE_CARDS_BUTTON_KEY						= "sequence.cards.button";
    public static final String SEQUENCE_CARDS_TITLE_TEXT_KEY					= "sequence.cards.title.text";
    /**
     * SEQUENCE_CARDS_TEXT_KEY holds "sequence.cards.body.text"; the "body" segment is present only
     * in the string.
     */
    public static final String SEQUENCE_CARDS_TEXT_KEY							= "sequence.cards.body.text";
    /**
     * This value ends in ".style" after "title", next to "sequence.cards.title.text". The two
     * title keys differ only in the leaf.
     */
    public static final String SEQUENCE_CARDS_TITLE_STYLE_KEY					= "sequence.cards.title.style";
    public static final String SEQUENCE_CARDS_SCROLL_BACKGROUND_KEY				= "sequence.cards.scroll.background";
    /**
     * "sequence.cards.hasMargin" has a camelCase leaf rather than a color, text or radius leaf.
     */
    public static final String SEQUENCE_CARDS_HAS_MARGIN_KEY                    = "sequence.cards.hasMargin";
    public static final String SEQUENCE_CARDS_SLIDER_TEXT_KEY                   = "sequence.cards.slider.text";
    public static final String SEQUENCE_CARDS_SLIDER_PROGRESS_KEY               = "sequence.cards.slider.progress";
    public static final String SEQUENCE_END_BACKGROUND_KEY						= "sequence.end.background";
    public static final String SEQUENCE_END_TEXT_KEY							= "sequence.end.text";
    public static final String SEQUENCE_END_BUTTON_KEY							= "sequence.end.button";
    public static final String SEQUENCE_END_CAPTION_TEXT_KEY					= "sequence.end.caption.text";
    public static final String SEQUENCE_END_SUPPORT_BACKGROUND_KEY              = "sequence.end.support.background";
    /**
     * SEQUENCE_END_SUPPORT_BACKGROUND_KEY's value is a prefix of this one. The two share
     * "sequence.end.support.background" and only this key adds ".radius".
     */
    public static final String SEQUENCE_END_SUPPORT_BACKGROUND_RADIUS_KEY       = "sequence.end.support.background.radius";
    public static final String SEQUENCE_QUIZ_BUTTON_KEY							= "sequence.quiz.button";
    /**
     * The verso keys split question, user answer, right answer and comment under
     * "sequence.quiz.verso". Only the comment also has a background key.
     */
    public static final String SEQUENCE_QUIZ_VERSO_QUESTION_TEXT_KEY            = "sequence.quiz.verso.question.text";
    public static final String SEQUENCE_QUIZ_VERSO_USER_ANSWER_TEXT_KEY         = "sequence.quiz.verso.userAnswer.text";
    public static final String SEQUENCE_QUIZ_VERSO_RIGHT_ANSWER_TEXT_KEY        = "sequence.quiz.verso.rightAnswer.text";
    public static final String SEQUENCE_QUIZ_VERSO_COMMENT_TEXT_KEY             = "sequence.quiz.verso.comment.text";
    public static final String SEQUENCE_QUIZ_VERSO_COMMENT_BACKGROUND_KEY       = "sequence.quiz.verso.comment.background";
    public static final String SEQUENCE_BASELINE_KEY                            = "sequence.baseline";
    public static final String SEQUENCE_INTRO_BACKGROUND_KEY					= "sequence.intro.background";
    public static final String SEQUENCE_INTRO_TITLE_KEY							= "sequence.intro.title.text";
    public static final String SEQUENCE_INTRO_TEXT_KEY							= "sequence.intro.text";
    public static final String SEQUENCE_INTRO_BUTTON_KEY						= "sequence.intro.button";
    /**
     * The countdown key nests as "sequence.intro.countdown.text", one level deeper than
     * "sequence.intro.text".
     */
    public static final String SEQUENCE_INTRO_COUNTDOWN_KEY						= "sequence.intro.countdown.text";
    /**
     * The progression keys nest under "sequence.progress.progression".
     * SEQUENCE_PROGRESS_SUPPORT_KEY and SEQUENCE_PROGRESS_BUTTON_KEY sit one level higher,
     * directly under "sequence.progress".
     */
    public static final String SEQUENCE_PROGRESS_PROGRESSION_TRACK_KEY			= "sequence.progress.progression.track";
    public static final String SEQUENCE_PROGRESS_PROGRESSION_TEXT_KEY			= "sequence.progress.progression.text";
    public static final String SEQUENCE_PROGRESS_PROGRESSION_PROGRESS_KEY		= "sequence.progress.progression.progress";
    public static final String SEQUENCE_PROGRESS_SUPPORT_KEY                    = "sequence.progress.support";

    public static final String SEQUENCE_PROFILING_BACKGROUND_KEY                = "sequence.profiling.background";
    public static final String SEQUENCE_PROFILING_HEADER_TITLE_TEXT_KEY         = "sequence.profiling.header.title.text";
    public static final String SEQUENCE_PROFILING_HEADER_PROFILE_TEXT_KEY       = "sequence.profiling.header.profile.text";
    /**
     * The SCORE fields drop "score" from their values: "sequence.profiling.profile.progress" and
     * "sequence.profiling.profile.track".
     */
    public static final String SEQUENCE_PROFILING_PROFILE_SCORE_PROGRESS_KEY    = "sequence.profiling.profile.progress";
    public static final String SEQUENCE_PROFILING_PROFILE_SCORE_TRACK_KEY       = "sequence.profiling.profile.track";
    public static final String SEQUENCE_PROFILING_PROFILE_TEXT_KEY              = "sequence.profiling.profile.text";
    public static final String SEQUENCE_PROFILING_RESULT_TEXT_KEY               = "sequence.profiling.result.text";
    /**
     * The overlay background nests under "result.overlay", deeper than the plain result text key.
     */
    public static final String SEQUENCE_PROFILING_RESULT_OVERLAY_BACKGROUND_KEY = "sequence.profiling.result.overlay.background";

    public static final String SEQUENCE_SURVEY_BACKGROUND_KEY					= "sequence.survey.background";
    public static final String SEQUENCE_SURVEY_SLIDER_TRACK_KEY					= "sequence.survey.slider.track";
    public static final String SEQUENCE_SURVEY_SLIDER_BUTTON_KEY				= "sequence.survey.slider.button";
    /**
     * The no-answer keys use the camelCase segment "noAnswer" and end in the widget names "button"
     * and "checkbox". Here "checkbox" is all lower case, unlike the nearable popup's "checkBox".
     */
    public static final String SEQUENCE_SURVEY_NO_ANSWER_BUTTON_KEY				= "sequence.survey.noAnswer.button";
    public static final String SEQUENCE_SURVEY_NO_ANSWER_CHECKBOX_KEY			= "sequence.survey.noAnswer.checkbox";
    public static final String SEQUENCE_SURVEY_OPEN_TEXT_BORDER_KEY				= "sequence.survey.openText.border";
    public static final String SEQUENCE_SURVEY_OPEN_TEXT_RADIUS_KEY				= "sequence.survey.openText.radius";
    public static final String SEQUENCE_SURVEY_OPEN_TEXT_BACKGROUND_KEY			= "sequence.survey.openText.background";
    public static final String SEQUENCE_SURVEY_OPEN_TEXT_TEXT_KEY				= "sequence.survey.openText.text";
    /**
     * The placeholder text nests under the open text field as "openText.placeholder.text", beside
     * the field's own "openText.text".
     */
    public static final String SEQUENCE_SURVEY_OPEN_TEXT_PLACEHOLDER_TEXT_KEY   = "sequence.survey.openText.placeholder.text";

    /**
     * The quiz game values use the camelCase segment "quizGame". Fields whose names end in
     * COLOR_KEY drop the word, as in "sequence.quizGame.progress.circleStroke".
     */
    public static final String SEQUENCE_QUIZ_GAME_PROGRESS_CIRCLE_STROKE_COLOR_KEY  = "sequence.quizGame.progress.circleStroke";
    public static final String SEQUENCE_QUIZ_GAME_PROGRESS_CIRCLE_FILL_COLOR_KEY    = "sequence.quizGame.progress.circleFill";
    public static final String SEQUENCE_QUIZ_GAME_PROGRESS_LINE_COLOR_KEY           = "sequence.quizGame.progress.line";
    public static final String SEQUENCE_QUIZ_GAME_OPPONENT_VIEW_BACKGROUND_KEY      = "sequence.quizGame.opponentView.background";
    /**
     * The opponent view avatar border is "sequence.quizGame.opponentView.avatarBorder". It is a
     * different string from SEQUENCE_QUIZ_GAME_AVATAR_BORDER_COLOR_KEY further down.
     */
    public static final String SEQUENCE_QUIZ_GAME_OPPONENT_VIEW_AVATAR_BORDER_COLOR_KEY  = "sequence.quizGame.opponentView.avatarBorder";
    public static final String SEQUENCE_QUIZ_GAME_OPPONENT_VIEW_NAME_TEXT_KEY       = "sequence.quizGame.opponentView.name.text";
    public static final String SEQUENCE_QUIZ_GAME_OPPONENT_VIEW_SEPARATOR_COLOR_KEY = "sequence.quizGame.opponentView.separator";
    public static final String SEQUENCE_QUIZ_GAME_OPPONENT_VIEW_TITLE_TEXT_KEY      = "sequence.quizGame.opponentView.title.text";
    public static final String SEQUENCE_QUIZ_GAME_TIMER_SECONDS_TEXT_KEY            = "sequence.quizGame.timer.seconds.text";
    public static final String SEQUENCE_QUIZ_GAME_TIMER_CAPTION_TEXT_KEY            = "sequence.quizGame.timer.caption.text";
    public static final String SEQUENCE_QUIZ_GAME_QUESTION_TEXT_KEY                 = "sequence.quizGame.question.text";
    /**
     * Cell states correct, wrong, highlighted, default and right each have a text key and a
     * background key under "sequence.quizGame.cells".
     */
    public static final String SEQUENCE_QUIZ_GAME_CELLS_CORRECT_TEXT_KEY            = "sequence.quizGame.cells.correct.text";
    public static final String SEQUENCE_QUIZ_GAME_CELLS_CORRECT_BACKGROUND_KEY      = "sequence.quizGame.cells.correct.background";
    public static final String SEQUENCE_QUIZ_GAME_CELLS_WRONG_TEXT_KEY              = "sequence.quizGame.cells.wrong.text";
    public static final String SEQUENCE_QUIZ_GAME_CELLS_WRONG_BACKGROUND_KEY        = "sequence.quizGame.cells.wrong.background";
    /**
     * The HIGHLIGHTED_SELECTED fields hold "cells.highlighted.text" and
     * "cells.highlighted.background"; "selected" appears only in the field names.
     */
    public static final String SEQUENCE_QUIZ_GAME_CELLS_HIGHLIGHTED_SELECTED_TEXT_KEY = "sequence.quizGame.cells.highlighted.text";
    public static final String SEQUENCE_QUIZ_GAME_CELLS_HIGHLIGHTED_SELECTED_BACKGROUND_KEY = "sequence.quizGame.cells.highlighted.background";
    public static final String SEQUENCE_QUIZ_GAME_CELLS_DEFAULT_TEXT_KEY            = "sequence.quizGame.cells.default.text";
    public static final String SEQUENCE_QUIZ_GAME_CELLS_DEFAULT_BACKGROUND_KEY      = "sequence.quizGame.cells.default.background";
    /**
     * The correction values use "userAnswerRight" and "userAnswerWrong" as segments, while the
     * field names say RIGHT_ANSWER and WRONG_ANSWER.
     */
    public static final String SEQUENCE_QUIZ_GAME_CORRECTION_RIGHT_ANSWER_TEXT_COLOR_KEY = "sequence.quizGame.correction.userAnswerRight.text";
    public static final String SEQUENCE_QUIZ_GAME_CORRECTION_WRONG_ANSWER_TEXT_COLOR_KEY = "sequence.quizGame.correction.userAnswerWrong.text";
    public static final String SEQUENCE_QUIZ_GAME_CORRECTION_COMMENT_TEXT_KEY           = "sequence.quizGame.correction.comment.text";
    /**
     * This value lives under "progress", "sequence.quizGame.progress.avatarBorder", even though
     * the field name has no PROGRESS segment.
     */
    public static final String SEQUENCE_QUIZ_GAME_AVATAR_BORDER_COLOR_KEY               = "sequence.quizGame.progress.avatarBorder";
    /**
     * "cells.right" and "cells.correct" are distinct segments, so the right and correct cell keys
     * are separate entries.
     */
    public static final String SEQUENCE_QUIZ_GAME_CELLS_RIGHT_BACKGROUND_KEY        = "sequence.quizGame.cells.right.background";
    public static final String SEQUENCE_QUIZ_GAME_CELLS_RIGHT_TEXT_KEY              = "sequence.quizGame.cells.right.text";
    public static final String SEQUENCE_QUIZ_GAME_COUNTDOWN_TEXT_KEY                = "sequence.quizGame.countdown.text";
    /**
     * The opponent name in messages nests as "sequence.quizGame.message.opponentName.text". It is
     * separate from the opponent view's "name.text" key.
     */
    public static final String SEQUENCE_QUIZ_GAME_MESSAGE_OPPONENT_NAME_TEXT_KEY    = "sequence.quizGame.message.opponentName.text";
    /**
     * The intro button ends at ".button", matching SEQUENCE_INTRO_BUTTON_KEY's shape under the
     * quizGame prefix.
     */
    public static final String SEQUENCE_QUIZ_GAME_INTRO_BUTTON_KEY                  = "sequence.quizGame.intro.button";

}
