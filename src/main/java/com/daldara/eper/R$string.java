package com.daldara.eper;

/**
 * Type byte 0x0a. The 204 entries run from app_name=0x7f0a0000 to error_field_required=0x7f0a00cb.
 * Concatenating a field into text gives its digits, not the string.
 */
public final class R$string {
        public static final int action_settings=0x7f0a0026;
        public static final int action_sign_in=0x7f0a00c4;
        public static final int action_sign_in_short=0x7f0a00c5;
        public static final int app_id=0x7f0a00b3;
        public static final int app_name=0x7f0a0000;
        public static final int app_picker_name=0x7f0a0027;
        public static final int app_tip=0x7f0a00c0;
        public static final int bookmark_picker_name=0x7f0a0028;
        public static final int button_add_calendar=0x7f0a0029;
        public static final int button_add_contact=0x7f0a002a;
        public static final int button_back=0x7f0a002b;
        public static final int button_book_search=0x7f0a002c;
        public static final int button_cancel=0x7f0a002d;
        public static final int button_custom_product_search=0x7f0a002e;
        public static final int button_dial=0x7f0a002f;
        public static final int button_done=0x7f0a0030;
        public static final int button_email=0x7f0a0031;
        public static final int button_get_directions=0x7f0a0032;
        public static final int button_google_shopper=0x7f0a0033;
        public static final int button_mms=0x7f0a0034;
        public static final int button_ok=0x7f0a0035;
        public static final int button_open_browser=0x7f0a0036;
        public static final int button_product_search=0x7f0a0037;
        public static final int button_search_book_contents=0x7f0a0038;
        public static final int button_share_app=0x7f0a0039;
        public static final int button_share_bookmark=0x7f0a003a;
        public static final int button_share_by_email=0x7f0a003b;
        public static final int button_share_by_sms=0x7f0a003c;
        public static final int button_share_clipboard=0x7f0a003d;
        public static final int button_share_contact=0x7f0a003e;
        public static final int button_show_map=0x7f0a003f;
        public static final int button_sms=0x7f0a0040;
        public static final int button_web_search=0x7f0a0041;
        public static final int button_wifi=0x7f0a0042;
        public static final int check_connection=0x7f0a000d;
        public static final int close=0x7f0a000e;
        public static final int content_description=0x7f0a0001;
        public static final int contents_contact=0x7f0a0043;
        public static final int contents_email=0x7f0a0044;
        public static final int contents_location=0x7f0a0045;
        public static final int contents_phone=0x7f0a0046;
        public static final int contents_sms=0x7f0a0047;
        public static final int contents_text=0x7f0a0048;
        /**
         * The error_* messages hold IDs 0xc8..0xcb. Resolve them through getString before showing
         * them as text.
         */
        public static final int error_field_required=0x7f0a00cb;
        public static final int error_incorrect_password=0x7f0a00ca;
        public static final int error_invalid_email=0x7f0a00c8;
        public static final int error_invalid_password=0x7f0a00c9;
        public static final int history_clear_one_history_text=0x7f0a004a;
        public static final int history_clear_text=0x7f0a0049;
        public static final int history_email_title=0x7f0a004b;
        public static final int history_empty=0x7f0a004c;
        public static final int history_empty_detail=0x7f0a004d;
        public static final int history_send=0x7f0a004e;
        public static final int history_title=0x7f0a004f;
        public static final int login_password_notnull=0x7f0a0009;
        public static final int login_psd_hint=0x7f0a0003;
        public static final int login_text=0x7f0a0004;
        public static final int login_user_hint=0x7f0a0002;
        public static final int login_user_notnull=0x7f0a0008;
        public static final int menu_encode_mecard=0x7f0a0050;
        public static final int menu_encode_vcard=0x7f0a0051;
        public static final int menu_help=0x7f0a0052;
        public static final int menu_history=0x7f0a0053;
        public static final int menu_settings=0x7f0a0054;
        public static final int menu_share=0x7f0a0055;
        public static final int msg_bulk_mode_scanned=0x7f0a0056;
        public static final int msg_camera_framework_bug=0x7f0a0057;
        public static final int msg_default_format=0x7f0a0058;
        public static final int msg_default_meta=0x7f0a0059;
        public static final int msg_default_mms_subject=0x7f0a005a;
        public static final int msg_default_status=0x7f0a005b;
        public static final int msg_default_time=0x7f0a005c;
        public static final int msg_default_type=0x7f0a005d;
        public static final int msg_encode_contents_failed=0x7f0a005e;
        public static final int msg_google_books=0x7f0a005f;
        public static final int msg_google_product=0x7f0a0060;
        public static final int msg_google_shopper_missing=0x7f0a0061;
        public static final int msg_install_google_shopper=0x7f0a0062;
        public static final int msg_intent_failed=0x7f0a0063;
        public static final int msg_redirect=0x7f0a0064;
        public static final int msg_sbc_book_not_searchable=0x7f0a0065;
        public static final int msg_sbc_failed=0x7f0a0066;
        public static final int msg_sbc_no_page_returned=0x7f0a0067;
        /**
         * msg_sbc_page and similar entries may hold format placeholders. The ID alone carries no
         * argument count, so callers must match the resource text.
         */
        public static final int msg_sbc_page=0x7f0a0068;
        public static final int msg_sbc_results=0x7f0a0069;
        public static final int msg_sbc_searching_book=0x7f0a006a;
        public static final int msg_sbc_snippet_unavailable=0x7f0a006b;
        public static final int msg_sbc_unknown_page=0x7f0a006c;
        public static final int msg_share_explanation=0x7f0a006d;
        public static final int msg_share_subject_line=0x7f0a006e;
        public static final int msg_share_text=0x7f0a006f;
        public static final int msg_sure=0x7f0a0070;
        public static final int msg_unmount_usb=0x7f0a0071;
        public static final int navi_empty_car=0x7f0a00a4;
        public static final int navi_empty_foot=0x7f0a00a5;
        public static final int navi_end=0x7f0a00a8;
        public static final int navi_middle=0x7f0a00a7;
        public static final int navi_navi=0x7f0a00ab;
        public static final int navi_route=0x7f0a00aa;
        public static final int navi_start=0x7f0a00a6;
        public static final int navi_strategy=0x7f0a00a9;
        public static final int navi_strategy_cost=0x7f0a00ae;
        public static final int navi_strategy_costnojam=0x7f0a00b2;
        public static final int navi_strategy_distance=0x7f0a00af;
        public static final int navi_strategy_nohighway=0x7f0a00b0;
        public static final int navi_strategy_speed=0x7f0a00ad;
        public static final int navi_strategy_timenojam=0x7f0a00b1;
        public static final int navi_text=0x7f0a0007;
        public static final int navibar_title=0x7f0a00a3;
        public static final int no_Result=0x7f0a000c;
        public static final int no_network=0x7f0a000b;
        public static final int pay_result_callback_msg=0x7f0a00c1;
        public static final int pay_text=0x7f0a0006;
        public static final int plus_disconnect=0x7f0a00c7;
        public static final int plus_sign_out=0x7f0a00c6;
        /**
         * preference_default_tts_* give defaults as string resources. Resolve them and parse them
         * before use as numbers.
         */
        public static final int preference_default_tts_pitch=0x7f0a00bf;
        public static final int preference_default_tts_role=0x7f0a00b4;
        public static final int preference_default_tts_speed=0x7f0a00b7;
        public static final int preference_default_tts_volume=0x7f0a00bb;
        public static final int preference_dialog_title_tts_speed=0x7f0a00b8;
        public static final int preference_dialog_title_tts_volume=0x7f0a00bc;
        /**
         * The preference_key_* fields are IDs of strings. The SharedPreferences key is the
         * resolved text, so using the int itself as a key reads a different entry.
         */
        public static final int preference_key_tts_pitch=0x7f0a00bd;
        public static final int preference_key_tts_speed=0x7f0a00b5;
        public static final int preference_key_tts_volume=0x7f0a00b9;
        public static final int preference_title_tts_pitch=0x7f0a00be;
        public static final int preference_title_tts_speed=0x7f0a00b6;
        public static final int preference_title_tts_volume=0x7f0a00ba;
        public static final int preferences_actions_title=0x7f0a0072;
        public static final int preferences_auto_focus_title=0x7f0a0073;
        public static final int preferences_bulk_mode_summary=0x7f0a0074;
        public static final int preferences_bulk_mode_title=0x7f0a0075;
        public static final int preferences_copy_to_clipboard_title=0x7f0a0076;
        public static final int preferences_custom_product_search_summary=0x7f0a0077;
        public static final int preferences_custom_product_search_title=0x7f0a0078;
        public static final int preferences_decode_1D_title=0x7f0a0079;
        public static final int preferences_decode_Data_Matrix_title=0x7f0a007a;
        public static final int preferences_decode_QR_title=0x7f0a007b;
        public static final int preferences_device_bug_workarounds_title=0x7f0a007c;
        public static final int preferences_disable_continuous_focus_summary=0x7f0a007d;
        public static final int preferences_disable_continuous_focus_title=0x7f0a007e;
        public static final int preferences_disable_exposure_title=0x7f0a007f;
        public static final int preferences_front_light_auto=0x7f0a0082;
        public static final int preferences_front_light_off=0x7f0a0083;
        public static final int preferences_front_light_on=0x7f0a0084;
        public static final int preferences_front_light_summary=0x7f0a0080;
        public static final int preferences_front_light_title=0x7f0a0081;
        public static final int preferences_general_title=0x7f0a0085;
        public static final int preferences_invert_scan_summary=0x7f0a0087;
        public static final int preferences_invert_scan_title=0x7f0a0086;
        public static final int preferences_name=0x7f0a0088;
        public static final int preferences_play_beep_title=0x7f0a0089;
        public static final int preferences_remember_duplicates_summary=0x7f0a008a;
        public static final int preferences_remember_duplicates_title=0x7f0a008b;
        public static final int preferences_result_title=0x7f0a008c;
        public static final int preferences_scanning_title=0x7f0a008d;
        public static final int preferences_search_country=0x7f0a008e;
        public static final int preferences_supplemental_summary=0x7f0a0091;
        public static final int preferences_supplemental_title=0x7f0a0092;
        public static final int preferences_try_bsplus=0x7f0a008f;
        public static final int preferences_try_bsplus_summary=0x7f0a0090;
        public static final int preferences_vibrate_title=0x7f0a0093;
        public static final int prompt_email=0x7f0a00c2;
        public static final int prompt_password=0x7f0a00c3;
        public static final int reg_car_no_hint=0x7f0a001a;
        public static final int reg_car_no_notnull=0x7f0a0024;
        public static final int reg_car_num=0x7f0a0014;
        public static final int reg_login_name=0x7f0a0010;
        public static final int reg_login_name_hint=0x7f0a0016;
        public static final int reg_login_name_notnull=0x7f0a0020;
        public static final int reg_login_pw=0x7f0a0011;
        public static final int reg_login_pw_hint=0x7f0a0017;
        public static final int reg_login_pw_hint_re=0x7f0a0018;
        public static final int reg_login_pw_notnull=0x7f0a0021;
        public static final int reg_login_pw_re=0x7f0a0012;
        public static final int reg_login_pw_re_notnull=0x7f0a0022;
        public static final int reg_pw_not_equals=0x7f0a0025;
        public static final int reg_text=0x7f0a0005;
        public static final int reg_user_name=0x7f0a0013;
        public static final int reg_user_name_hint=0x7f0a0019;
        public static final int reg_user_name_notnull=0x7f0a0023;
        public static final int result_address_book=0x7f0a0094;
        public static final int result_calendar=0x7f0a0095;
        public static final int result_email_address=0x7f0a0096;
        public static final int result_geo=0x7f0a0097;
        public static final int result_isbn=0x7f0a0098;
        public static final int result_product=0x7f0a0099;
        public static final int result_sms=0x7f0a009a;
        public static final int result_tel=0x7f0a009b;
        public static final int result_text=0x7f0a009c;
        public static final int result_uri=0x7f0a009d;
        public static final int result_wifi=0x7f0a009e;
        public static final int sbc_name=0x7f0a009f;
        public static final int scan_text=0x7f0a000a;
        public static final int settings_network=0x7f0a000f;
        /**
         * R$id.sms_check (0x7f090090) has the same name but is a different int.
         */
        public static final int sms_check=0x7f0a0015;
        public static final int sms_check_button_text=0x7f0a001e;
        public static final int sms_check_hint=0x7f0a001b;
        public static final int sms_check_phone_hint=0x7f0a001c;
        public static final int sms_validate_button_text=0x7f0a001f;
        public static final int smssdk_write_identify_code=0x7f0a001d;
        public static final int start_navi_navi=0x7f0a00ac;
        public static final int wifi_changing_network=0x7f0a00a0;
        public static final int wifi_ssid_label=0x7f0a00a1;
        public static final int wifi_type_label=0x7f0a00a2;
}
