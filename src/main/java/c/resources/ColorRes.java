/*
 * Declares one fixed integer for each name, with no other state or logic. Most values are assigned
 * inline, and seven are assigned in the static block at the end. In name order, each value is one
 * more than the one before it, except where a gap is noted below.
 */
package c.resources;

/**
 * Being final, the class can't be subclassed, and all its members are static.
 */
public final class ColorRes {
    /**
     * The first and lowest value is 2131034112, and the next line holds 2131034113.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
    public static final int abc_background_cache_hint_selector_material_light = 2131034113;
    public static final int abc_btn_colored_borderless_text_material = 2131034114;
    public static final int abc_btn_colored_text_material = 2131034115;
    public static final int abc_color_highlight_material = 2131034116;
    public static final int abc_hint_foreground_material_dark = 2131034117;
    public static final int abc_hint_foreground_material_light = 2131034118;
    /**
     * This blank final gets 2131034119 in the static block, which fills the gap between 2131034118
     * above and 2131034120 below. Because it has no initializer, it is not a constant expression:
     * other classes read it at run time instead of copying the number, and it can't be used as a
     * switch case label.
     */
    public static final int abc_input_method_navigation_guard;
    public static final int abc_primary_text_disable_only_material_dark = 2131034120;
    public static final int abc_primary_text_disable_only_material_light = 2131034121;
    public static final int abc_primary_text_material_dark = 2131034122;
    public static final int abc_primary_text_material_light = 2131034123;
    public static final int abc_search_url_text = 2131034124;
    public static final int abc_search_url_text_normal = 2131034125;
    public static final int abc_search_url_text_pressed = 2131034126;
    public static final int abc_search_url_text_selected = 2131034127;
    public static final int abc_secondary_text_material_dark = 2131034128;
    public static final int abc_secondary_text_material_light = 2131034129;
    /**
     * These six blank finals get 2131034130 through 2131034135 in the static block. That covers
     * the run between abc_secondary_text_material_light at 2131034129 and accent_material_dark at
     * 2131034136.
     */
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;
    public static final int accent_material_dark = 2131034136;
    public static final int accent_material_light = 2131034137;
    /**
     * The values jump from 2131034137 to 2131034140, so no name in this class holds 2131034138 or
     * 2131034139.
     */
    public static final int background_floating_material_dark = 2131034140;
    public static final int background_floating_material_light = 2131034141;
    public static final int background_material_dark = 2131034142;
    public static final int background_material_light = 2131034143;
    public static final int bright_foreground_disabled_material_dark = 2131034144;
    public static final int bright_foreground_disabled_material_light = 2131034145;
    public static final int bright_foreground_inverse_material_dark = 2131034146;
    public static final int bright_foreground_inverse_material_light = 2131034147;
    public static final int bright_foreground_material_dark = 2131034148;
    public static final int bright_foreground_material_light = 2131034149;
    /**
     * Another gap: bright_foreground_material_light ends at 2131034149 and this entry starts at
     * 2131034154.
     */
    public static final int button_material_dark = 2131034154;
    public static final int button_material_light = 2131034155;
    /**
     * The largest gap is here: 2131034155 on the line above and 2131034177 on this one, so no name
     * here takes any of the 21 values between them.
     */
    public static final int dim_foreground_disabled_material_dark = 2131034177;
    public static final int dim_foreground_disabled_material_light = 2131034178;
    public static final int dim_foreground_material_dark = 2131034179;
    public static final int dim_foreground_material_light = 2131034180;
    public static final int error_color_material_dark = 2131034181;
    public static final int error_color_material_light = 2131034182;
    public static final int foreground_material_dark = 2131034183;
    public static final int foreground_material_light = 2131034184;
    public static final int highlighted_text_material_dark = 2131034185;
    public static final int highlighted_text_material_light = 2131034186;
    /**
     * The material_ names run without gaps from 2131034187 to 2131034198, twelve entries for
     * twelve values.
     */
    public static final int material_blue_grey_800 = 2131034187;
    public static final int material_blue_grey_900 = 2131034188;
    public static final int material_blue_grey_950 = 2131034189;
    public static final int material_deep_teal_200 = 2131034190;
    public static final int material_deep_teal_500 = 2131034191;
    public static final int material_grey_100 = 2131034192;
    public static final int material_grey_300 = 2131034193;
    public static final int material_grey_50 = 2131034194;
    public static final int material_grey_600 = 2131034195;
    public static final int material_grey_800 = 2131034196;
    public static final int material_grey_850 = 2131034197;
    public static final int material_grey_900 = 2131034198;
    public static final int notification_action_color_filter = 2131034199;
    public static final int notification_icon_bg_color = 2131034200;
    /**
     * The value skips 2131034201: notification_icon_bg_color holds 2131034200 and this entry holds
     * 2131034202.
     */
    public static final int primary_dark_material_dark = 2131034202;
    public static final int primary_dark_material_light = 2131034203;
    public static final int primary_material_dark = 2131034204;
    public static final int primary_material_light = 2131034205;
    public static final int primary_text_default_material_dark = 2131034206;
    public static final int primary_text_default_material_light = 2131034207;
    public static final int primary_text_disabled_material_dark = 2131034208;
    public static final int primary_text_disabled_material_light = 2131034209;
    public static final int ripple_material_dark = 2131034210;
    public static final int ripple_material_light = 2131034211;
    public static final int secondary_text_default_material_dark = 2131034212;
    public static final int secondary_text_default_material_light = 2131034213;
    public static final int secondary_text_disabled_material_dark = 2131034214;
    public static final int secondary_text_disabled_material_light = 2131034215;
    public static final int switch_thumb_disabled_material_dark = 2131034216;
    public static final int switch_thumb_disabled_material_light = 2131034217;
    public static final int switch_thumb_material_dark = 2131034218;
    public static final int switch_thumb_material_light = 2131034219;
    public static final int switch_thumb_normal_material_dark = 2131034220;
    public static final int switch_thumb_normal_material_light = 2131034221;
    public static final int tooltip_background_dark = 2131034222;
    /**
     * The last and highest value is 2131034223.
     */
    public static final int tooltip_background_light = 2131034223;

    static {
        // Runs once during class initialization, which is triggered by a read of any field
        // assigned here. Each blank final must be assigned exactly once in this block, or the
        // class won't compile.
        abc_input_method_navigation_guard = 2131034119;
        abc_tint_btn_checkable = 2131034130;
        abc_tint_default = 2131034131;
        abc_tint_edittext = 2131034132;
        abc_tint_seek_thumb = 2131034133;
        abc_tint_spinner = 2131034134;
        abc_tint_switch_track = 2131034135;
    }
}
