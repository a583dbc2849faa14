/*
 * Declares one fixed integer for each name, with no other state or logic. 42 of the values are
 * assigned in the static block rather than inline. The values increase in the character order of
 * the names, with gaps where no name holds a number, as traced below.
 */
package c.resources;

/**
 * Being final, the class can't be subclassed, and all its members are static.
 */
public final class IdRes {
    /**
     * The first and lowest value is 2131230726.
     */
    public static final int accessibility_action_clickable_span = 2131230726;
    public static final int accessibility_custom_action_0 = 2131230727;
    public static final int accessibility_custom_action_1 = 2131230728;
    /**
     * The order follows the characters of the names, not the numbers they end in: _10 holds
     * 2131230729 and comes right after _1, while _2 holds 2131230739, after _19.
     */
    public static final int accessibility_custom_action_10 = 2131230729;
    public static final int accessibility_custom_action_11 = 2131230730;
    public static final int accessibility_custom_action_12 = 2131230731;
    public static final int accessibility_custom_action_13 = 2131230732;
    public static final int accessibility_custom_action_14 = 2131230733;
    public static final int accessibility_custom_action_15 = 2131230734;
    public static final int accessibility_custom_action_16 = 2131230735;
    public static final int accessibility_custom_action_17 = 2131230736;
    public static final int accessibility_custom_action_18 = 2131230737;
    public static final int accessibility_custom_action_19 = 2131230738;
    public static final int accessibility_custom_action_2 = 2131230739;
    public static final int accessibility_custom_action_20 = 2131230740;
    public static final int accessibility_custom_action_21 = 2131230741;
    public static final int accessibility_custom_action_22 = 2131230742;
    public static final int accessibility_custom_action_23 = 2131230743;
    public static final int accessibility_custom_action_24 = 2131230744;
    public static final int accessibility_custom_action_25 = 2131230745;
    public static final int accessibility_custom_action_26 = 2131230746;
    public static final int accessibility_custom_action_27 = 2131230747;
    public static final int accessibility_custom_action_28 = 2131230748;
    public static final int accessibility_custom_action_29 = 2131230749;
    public static final int accessibility_custom_action_3 = 2131230750;
    public static final int accessibility_custom_action_30 = 2131230751;
    public static final int accessibility_custom_action_31 = 2131230752;
    public static final int accessibility_custom_action_4 = 2131230753;
    public static final int accessibility_custom_action_5 = 2131230754;
    public static final int accessibility_custom_action_6 = 2131230755;
    public static final int accessibility_custom_action_7 = 2131230756;
    public static final int accessibility_custom_action_8 = 2131230757;
    public static final int accessibility_custom_action_9 = 2131230758;
    /**
     * This blank final gets 2131230760 in the static block, one past 2131230758 on
     * accessibility_custom_action_9, so no name holds 2131230759. Like every field assigned there,
     * it is not a constant expression, so other classes read it at run time instead of copying the
     * number.
     */
    public static final int action_bar;
    public static final int action_bar_activity_content;
    public static final int action_bar_container;
    /**
     * The value 2131230763 sits between action_bar_container at 2131230762 and action_bar_spinner
     * at 2131230764, so inline and static-block values form a single run.
     */
    public static final int action_bar_root = 2131230763;
    public static final int action_bar_spinner = 2131230764;
    public static final int action_bar_subtitle;
    public static final int action_bar_title;
    public static final int action_container = 2131230767;
    public static final int action_context_bar;
    public static final int action_divider = 2131230769;
    public static final int action_image = 2131230770;
    public static final int action_menu_divider = 2131230771;
    public static final int action_menu_presenter;
    public static final int action_mode_bar = 2131230773;
    public static final int action_mode_bar_stub;
    public static final int action_mode_close_button;
    public static final int action_text = 2131230776;
    public static final int actions = 2131230777;
    public static final int activity_chooser_view_content = 2131230778;
    public static final int add = 2131230779;
    /**
     * alertTitle gets 2131230780 in the static block, and async follows at 2131230783, so no name
     * holds 2131230781 or 2131230782.
     */
    public static final int alertTitle;
    public static final int async = 2131230783;
    /**
     * The gaps widen here: 2131230786, then buttonPanel at 2131230795, then checkbox at
     * 2131230801.
     */
    public static final int blocking = 2131230786;
    public static final int buttonPanel;
    public static final int checkbox = 2131230801;
    public static final int checked = 2131230802;
    public static final int chronometer = 2131230803;
    /**
     * content through customPanel take 2131230818 to 2131230821 in the static block,
     * decor_content_parent takes 2131230822, and the two inline entries after it continue at
     * 2131230823 and 2131230824.
     */
    public static final int content;
    public static final int contentPanel;
    public static final int custom;
    public static final int customPanel;
    public static final int decor_content_parent;
    public static final int default_activity_button = 2131230823;
    public static final int dialog_button = 2131230824;
    /**
     * edit_query gets 2131230827, and expand_activities_button follows at 2131230830.
     */
    public static final int edit_query;
    public static final int expand_activities_button = 2131230830;
    public static final int expanded_menu = 2131230831;
    public static final int forever = 2131230835;
    public static final int group_divider;
    public static final int home = 2131230838;
    public static final int icon = 2131230840;
    public static final int icon_group = 2131230841;
    public static final int image = 2131230843;
    public static final int info = 2131230844;
    public static final int italic = 2131230846;
    /**
     * line1 and line3 hold the consecutive values 2131230849 and 2131230850, even though no line2
     * appears between them.
     */
    public static final int line1 = 2131230849;
    public static final int line3 = 2131230850;
    /**
     * listMode, at 2131230851, comes before list_item, at 2131230852, because an uppercase letter
     * sorts before an underscore.
     */
    public static final int listMode = 2131230851;
    public static final int list_item = 2131230852;
    /**
     * message gets 2131230854 in the static block, and multiply follows at 2131230856, so no name
     * holds 2131230855.
     */
    public static final int message;
    public static final int multiply = 2131230856;
    public static final int none = 2131230859;
    public static final int normal = 2131230860;
    public static final int notification_background = 2131230861;
    public static final int notification_main_column = 2131230862;
    public static final int notification_main_column_container = 2131230863;
    public static final int off = 2131230864;
    public static final int on = 2131230865;
    public static final int parentPanel;
    public static final int progress_circular = 2131230870;
    public static final int progress_horizontal = 2131230871;
    public static final int radio = 2131230872;
    public static final int right_icon = 2131230874;
    public static final int right_side = 2131230875;
    public static final int screen = 2131230876;
    /**
     * From scrollIndicatorDown at 2131230877 to select_dialog_listview at 2131230890, the values
     * run without a gap. Inline entries and static-block entries take turns in that run:
     * search_badge and search_bar are inline at 2131230880 and 2131230881, and the eight search_
     * fields after them get 2131230882 to 2131230889 in the static block.
     */
    public static final int scrollIndicatorDown;
    public static final int scrollIndicatorUp;
    public static final int scrollView;
    public static final int search_badge = 2131230880;
    public static final int search_bar = 2131230881;
    public static final int search_button;
    public static final int search_close_btn;
    public static final int search_edit_frame;
    public static final int search_go_btn;
    public static final int search_mag_icon;
    public static final int search_plate;
    public static final int search_src_text;
    public static final int search_voice_btn;
    public static final int select_dialog_listview = 2131230890;
    /**
     * shortcut gets 2131230891 and spacer 2131230896, and split_action_bar takes 2131230898 just
     * before src_atop at 2131230899.
     */
    public static final int shortcut;
    public static final int spacer;
    public static final int split_action_bar;
    public static final int src_atop = 2131230899;
    public static final int src_in = 2131230900;
    public static final int src_over = 2131230901;
    /**
     * submenuarrow and submit_area get 2131230905 and 2131230906 in the static block, and tabMode
     * continues inline at 2131230907.
     */
    public static final int submenuarrow;
    public static final int submit_area;
    public static final int tabMode = 2131230907;
    public static final int tag_accessibility_actions = 2131230908;
    public static final int tag_accessibility_clickable_spans = 2131230909;
    public static final int tag_accessibility_heading = 2131230910;
    public static final int tag_accessibility_pane_title = 2131230911;
    public static final int tag_screen_reader_focusable = 2131230912;
    public static final int tag_transition_group = 2131230913;
    public static final int tag_unhandled_key_event_manager = 2131230914;
    public static final int tag_unhandled_key_listeners = 2131230915;
    public static final int text = 2131230916;
    public static final int text2 = 2131230917;
    /**
     * The two textSpacer fields get 2131230918 and 2131230919 in the static block, right after
     * text2 at 2131230917.
     */
    public static final int textSpacerNoButtons;
    public static final int textSpacerNoTitle;
    public static final int time = 2131230920;
    public static final int title;
    /**
     * titleDividerNoCustom, at 2131230922, comes before title_template, at 2131230923, for the
     * same reason as listMode: uppercase sorts before underscore.
     */
    public static final int titleDividerNoCustom;
    public static final int title_template;
    public static final int topPanel;
    /**
     * unchecked takes 2131230926, right after topPanel at 2131230925.
     */
    public static final int unchecked = 2131230926;
    public static final int uniform = 2131230927;
    /**
     * up takes 2131230929, after uniform at 2131230927, so no name holds 2131230928.
     */
    public static final int up = 2131230929;
    /**
     * The last and highest value is 2131230936.
     */
    public static final int wrap_content = 2131230936;

    static {
        // Assigns all 42 blank finals declared above, each exactly once as the language requires.
        // A field left out or assigned twice here stops compilation, and the block runs once, when
        // a read of any of these fields first triggers class initialization.
        action_bar = 2131230760;
        action_bar_activity_content = 2131230761;
        action_bar_container = 2131230762;
        action_bar_subtitle = 2131230765;
        action_bar_title = 2131230766;
        action_context_bar = 2131230768;
        action_menu_presenter = 2131230772;
        action_mode_bar_stub = 2131230774;
        action_mode_close_button = 2131230775;
        alertTitle = 2131230780;
        buttonPanel = 2131230795;
        content = 2131230818;
        contentPanel = 2131230819;
        custom = 2131230820;
        customPanel = 2131230821;
        decor_content_parent = 2131230822;
        edit_query = 2131230827;
        group_divider = 2131230837;
        message = 2131230854;
        parentPanel = 2131230868;
        scrollIndicatorDown = 2131230877;
        scrollIndicatorUp = 2131230878;
        scrollView = 2131230879;
        search_button = 2131230882;
        search_close_btn = 2131230883;
        search_edit_frame = 2131230884;
        search_go_btn = 2131230885;
        search_mag_icon = 2131230886;
        search_plate = 2131230887;
        search_src_text = 2131230888;
        search_voice_btn = 2131230889;
        shortcut = 2131230891;
        spacer = 2131230896;
        split_action_bar = 2131230898;
        submenuarrow = 2131230905;
        submit_area = 2131230906;
        textSpacerNoButtons = 2131230918;
        textSpacerNoTitle = 2131230919;
        title = 2131230921;
        titleDividerNoCustom = 2131230922;
        title_template = 2131230923;
        topPanel = 2131230925;
    }
}
