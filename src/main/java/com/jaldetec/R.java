package com.jaldetec;

/**
 * Helper class that offers a standard way to access application resources.
 */
public final class R {
  private R() {}

  public static final class anim {
    public static int slide_in_left = 0x7f01005e;

    public static int slide_out_right = 0x7f01005f;
  }

  public static final class color {
    public static int colorAccent = 0x7f060038;

    public static int colorBackground = 0x7f060039;

    public static int colorGrey = 0x7f06003a;

    public static int colorPrimary = 0x7f06003b;

    public static int colorPrimaryDark = 0x7f06003c;

    public static int colorWhite = 0x7f06003d;

    public static int dark_background = 0x7f06003e;

    public static int logo_background = 0x7f060079;

    public static int navigationBarColor = 0x7f060308;

    public static int navigation_left = 0x7f060309;

    public static int navigation_menu = 0x7f06030a;

    public static int navigation_next = 0x7f06030b;

    public static int navigation_prev = 0x7f06030c;

    public static int navigation_right = 0x7f06030d;

    public static int primaryDarkColor = 0x7f060312;

    public static int selected_chapter_bg = 0x7f060352;

    public static int splashScreenBackground = 0x7f060354;

    public static int statusBarColor = 0x7f060355;

    public static int switch_thumb_selector = 0x7f06035c;

    public static int switch_track_selector = 0x7f06035d;

    public static int text_input_border_color = 0x7f060360;

    public static int text_input_hint = 0x7f060361;

    public static int text_input_stroke = 0x7f060362;

    public static int text_input_stroke_focused = 0x7f060363;
  }

  public static final class drawable {
    public static int android = 0x7f080078;

    public static int android_background = 0x7f080079;

    public static int arrow_down_line = 0x7f08007b;

    public static int arrow_left_line = 0x7f08007d;

    public static int arrow_right_line = 0x7f08007f;

    public static int arrow_up_down_line = 0x7f080081;

    public static int back_button = 0x7f080084;

    public static int chat_smile_line = 0x7f080090;

    public static int check_line = 0x7f080091;

    public static int close_large_line = 0x7f080096;

    public static int edittext_border = 0x7f08009d;

    public static int expand_vertical_s_line = 0x7f08009f;

    public static int file_list_line = 0x7f0800a4;

    public static int ic_arrow_back = 0x7f0800b5;

    public static int ic_chat_bubble_outline = 0x7f0800be;

    public static int ic_close = 0x7f0800c1;

    public static int ic_settings = 0x7f0800cb;

    public static int ic_skip_next = 0x7f0800cc;

    public static int ic_skip_previous = 0x7f0800cd;

    public static int image_button_border = 0x7f0800cf;

    public static int image_button_selector = 0x7f0800d0;

    public static int launch_background = 0x7f0800d5;

    public static int menu_item_bg_selector = 0x7f0800ed;

    public static int normal_background = 0x7f080114;

    public static int rounded_background = 0x7f08016b;

    public static int rounded_corner = 0x7f08016c;

    public static int seekbar_progress = 0x7f08016d;

    public static int seekbar_thumb = 0x7f08016e;

    public static int settings_line = 0x7f08016f;

    public static int skip_back_line = 0x7f080171;

    public static int skip_forward_line = 0x7f080172;

    public static int splash = 0x7f080173;

    public static int wifi_line = 0x7f080237;
  }

  public static final class id {
    public static int action_retry = 0x7f090048;

    public static int back_button = 0x7f09007e;

    public static int battery_percentage = 0x7f090088;

    public static int bottom_bar = 0x7f090090;

    public static int brightness_overlay = 0x7f090097;

    public static int btn1 = 0x7f09009e;

    public static int btn2 = 0x7f09009f;

    public static int btn3 = 0x7f0900a0;

    public static int btn4 = 0x7f0900a1;

    public static int btn_confirm = 0x7f0900a6;

    public static int btn_dropdown = 0x7f0900a7;

    public static int btn_menu_close = 0x7f0900ab;

    public static int chapter_title = 0x7f0900c3;

    public static int chip_group = 0x7f0900c7;

    public static int comment_button = 0x7f0900d3;

    public static int container = 0x7f0900df;

    public static int dual_page_mode = 0x7f090115;

    public static int dual_page_split_invert = 0x7f090116;

    public static int dual_split_invert_page = 0x7f090117;

    public static int error_message = 0x7f090129;

    public static int et_input = 0x7f09012c;

    public static int icon_background = 0x7f09016e;

    public static int item1 = 0x7f090189;

    public static int item2 = 0x7f09018a;

    public static int item3 = 0x7f09018b;

    public static int item4 = 0x7f09018c;

    public static int left_hand_mode_switch = 0x7f0901b3;

    public static int left_hand_mode_text = 0x7f0901b4;

    public static int lower_text = 0x7f0901c7;

    public static int lv_menu_chapters = 0x7f0901c9;

    public static int menu_button = 0x7f0901ed;

    public static int navigation_fragment_container = 0x7f09021e;

    public static int navigation_overlay = 0x7f090222;

    public static int network_type = 0x7f090224;

    public static int next_button = 0x7f090228;

    public static int page_indicator = 0x7f09024c;

    public static int page_navigate = 0x7f09024d;

    public static int page_navigate_switch = 0x7f09024e;

    public static int page_number = 0x7f09024f;

    public static int page_slider = 0x7f090250;

    public static int page_title = 0x7f090251;

    public static int prev_button = 0x7f09026c;

    public static int reader_container = 0x7f0902a0;

    public static int reader_menu = 0x7f0902a1;

    public static int reader_pager = 0x7f0902a2;

    public static int reader_root = 0x7f0902a3;

    public static int reading_mode = 0x7f0902a4;

    public static int save = 0x7f0902d2;

    public static int scroll_view = 0x7f0902e3;

    public static int set_as_cover = 0x7f0902f7;

    public static int setting_title = 0x7f0902f8;

    public static int settings_button = 0x7f0902f9;

    public static int share = 0x7f0902fa;

    public static int show_status = 0x7f090301;

    public static int top_bar = 0x7f090367;

    public static int tv_chapter_title = 0x7f090396;

    public static int tv_menu_title = 0x7f0903a3;

    public static int tv_update_time = 0x7f0903a9;

    public static int upper_text = 0x7f0903b4;

    public static int viewer_container = 0x7f0903c7;

    public static int viewer_status = 0x7f0903c8;

    public static int warning = 0x7f0903cb;

    public static int warning_text = 0x7f0903cc;

    public static int wifi_icon = 0x7f0903d0;
  }

  public static final class layout {
    public static int fragment_chapters_bottom_sheet = 0x7f0c003f;

    public static int fragment_chats_bottom_sheet = 0x7f0c0040;

    public static int fragment_reader_navigation = 0x7f0c0041;

    public static int fragment_settings_bottom_sheet = 0x7f0c0042;

    public static int item_chapter = 0x7f0c004e;

    public static int main_activity = 0x7f0c0060;

    public static int main_activity_2 = 0x7f0c0061;

    public static int reader_activity = 0x7f0c00c6;

    public static int reader_error = 0x7f0c00c7;

    public static int reader_page_sheet = 0x7f0c00c8;

    public static int reader_transition_view = 0x7f0c00c9;
  }

  public static final class menu {
    public static int popup_menu = 0x7f0e0001;
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;
  }

  public static final class string {
    public static int action_menu = 0x7f12001e;

    public static int action_retry = 0x7f120020;

    public static int back_button_description = 0x7f120025;

    public static int chapter_title = 0x7f120036;

    public static int close_button_description = 0x7f12003b;

    public static int nav_zone_left = 0x7f1200db;

    public static int nav_zone_next = 0x7f1200dc;

    public static int nav_zone_prev = 0x7f1200dd;

    public static int nav_zone_right = 0x7f1200de;

    public static int setting_button = 0x7f12013f;

    public static int transition_pages_error = 0x7f12014e;
  }

  public static final class style {
    public static int AppTheme = 0x7f13000c;

    public static int CustomPopupMenu = 0x7f130129;

    public static int LaunchTheme = 0x7f13013c;

    public static int NormalTheme = 0x7f130152;

    public static int ThemeOverlay_App_Button = 0x7f1302c9;

    public static int WidgetButton = 0x7f1304bd;

    public static int WidgetSwitch = 0x7f1304be;
  }

  public static final class xml {
    public static int file_paths = 0x7f150001;

    public static int network_security_config = 0x7f150007;
  }
}
