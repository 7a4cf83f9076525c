package com.daldara.eper;

/**
 * Type byte 0x09. The 251 view and item IDs run from auto_focus=0x7f090000 to
 * action_settings=0x7f0900fa. findViewById returns null when the current layout has no view with
 * the requested ID.
 */
public final class R$id {
        public static final int account_layout=0x7f09000c;
        public static final int account_userName=0x7f090011;
        /**
         * The same name exists as R$string.action_settings (0x7f0a0026). That is a different int,
         * so it cannot stand in for this menu item ID.
         */
        public static final int action_settings=0x7f0900fa;
        public static final int app_picker_list_item_icon=0x7f0900a8;
        public static final int app_picker_list_item_label=0x7f0900a9;
        /**
         * Entries 0x00 through 0x0b (auto_focus up to search_book_contents_succeeded) are unique
         * ints like every ID here. Because they are compile-time constants they can serve as
         * switch case labels.
         */
        public static final int auto_focus=0x7f090000;
        public static final int back_button=0x7f0900c2;
        public static final int badge=0x7f0900ba;
        public static final int barcode_image_view=0x7f0900af;
        public static final int bookmark_title=0x7f0900aa;
        public static final int bookmark_url=0x7f0900ab;
        public static final int bt_ok=0x7f0900a0;
        public static final int btm_badge=0x7f0900bd;
        public static final int btm_cancel_reset=0x7f09009d;
        public static final int btm_get_smsCode=0x7f090091;
        /**
         * btm_resetPass (0x22) and btm_reset_pass (0x9c) are separate IDs. A lookup with one never
         * finds a view declared with the other.
         */
        public static final int btm_resetPass=0x7f090022;
        public static final int btm_reset_pass=0x7f09009c;
        public static final int btm_route=0x7f0900be;
        public static final int btm_submit=0x7f0900a7;
        public static final int btm_validate=0x7f090093;
        public static final int btn_left=0x7f0900f0;
        public static final int btn_right=0x7f0900f2;
        public static final int button_logo=0x7f090020;
        public static final int button_reg=0x7f090021;
        public static final int call_phone=0x7f090061;
        public static final int car_navi_emulator=0x7f090039;
        public static final int car_navi_navi=0x7f09003a;
        public static final int car_navi_route=0x7f090038;
        /**
         * checkBox_alipay (0x67) differs from pay_order_checkBox_alipay (0x7d). Each matches only
         * the view declared under that exact name.
         */
        public static final int checkBox_alipay=0x7f090067;
        public static final int checkBox_weixin=0x7f090068;
        public static final int check_account_info=0x7f090012;
        public static final int city_down=0x7f0900d7;
        public static final int city_name=0x7f0900d5;
        public static final int city_size=0x7f0900d6;
        public static final int comm_btm=0x7f0900ca;
        public static final int contents_supplement_text_view=0x7f0900b6;
        public static final int contents_text_view=0x7f0900b5;
        public static final int coop_layout=0x7f090016;
        /**
         * decode, decode_failed and decode_succeeded are entries 1, 2 and 3. Treat them as opaque
         * unique values, not as an ordered range.
         */
        public static final int decode=0x7f090001;
        public static final int decode_failed=0x7f090002;
        public static final int decode_succeeded=0x7f090003;
        public static final int done_button=0x7f0900c3;
        public static final int encode_failed=0x7f090004;
        public static final int encode_succeeded=0x7f090005;
        public static final int end_position_textview=0x7f090037;
        public static final int erwei_btm=0x7f0900cc;
        public static final int float_id=0x7f0900c0;
        public static final int foot_navi_emulator=0x7f09003c;
        public static final int foot_navi_navi=0x7f09003d;
        public static final int foot_navi_route=0x7f09003b;
        public static final int format_text_view=0x7f0900b0;
        public static final int group_image=0x7f0900d9;
        public static final int group_text=0x7f0900d8;
        public static final int help_contents=0x7f0900c1;
        public static final int history_detail=0x7f0900c5;
        public static final int history_title=0x7f0900c4;
        public static final int im_order_id=0x7f09004f;
        public static final int im_qr=0x7f09009e;
        public static final int image_view=0x7f0900bf;
        public static final int imgbtm_back=0x7f09000d;
        public static final int imgbtm_back_navi_route=0x7f0900a1;
        public static final int imgbtm_homepage_text=0x7f090033;
        public static final int imgbtm_hotline=0x7f090013;
        public static final int imgbtm_logout=0x7f090015;
        public static final int imgbtm_order_list_text=0x7f090034;
        public static final int imgbtm_parktkt_text=0x7f090035;
        public static final int imgbtm_scan=0x7f090026;
        public static final int imgbtm_search=0x7f09002a;
        public static final int imgbtm_soft_update=0x7f090014;
        public static final int imgbtm_test=0x7f09000f;
        public static final int imgbtm_user=0x7f090025;
        public static final int infoView=0x7f090053;
        public static final int info_user_carId=0x7f0900a6;
        public static final int info_user_name=0x7f0900a5;
        public static final int keyWord=0x7f090029;
        public static final int launch_product_query=0x7f090006;
        public static final int layout_name=0x7f090019;
        public static final int layout_pass=0x7f09001c;
        public static final int line_hint=0x7f090069;
        public static final int line_pay_select1=0x7f09007c;
        public static final int line_pay_select2=0x7f09007e;
        /**
         * This is the app's own ID 0x7f09003f, a different value from the platform's
         * android.R.id.list. Anything that looks up the platform ID will not find a view tagged
         * with this one.
         */
        public static final int list=0x7f09003f;
        public static final int login_layout=0x7f090017;
        public static final int login_submit=0x7f09001f;
        public static final int login_user_name=0x7f09001b;
        public static final int login_user_psd=0x7f09001e;
        public static final int logo_layout=0x7f090023;
        public static final int mainTitleTxt=0x7f09000e;
        public static final int main_layout=0x7f090024;
        /**
         * map (0xd4), mapViewT (0x2b), simplenavimap (0xa3) and simple_route_map (0x3e) are four
         * distinct IDs. Each resolves only in the layout that declares it.
         */
        public static final int map=0x7f0900d4;
        public static final int mapViewT=0x7f09002b;
        public static final int map_container=0x7f0900a2;
        public static final int menu_encode=0x7f0900f7;
        public static final int menu_help=0x7f0900f6;
        public static final int menu_history=0x7f0900f4;
        public static final int menu_history_clear_text=0x7f0900f9;
        public static final int menu_history_send=0x7f0900f8;
        public static final int menu_settings=0x7f0900f5;
        public static final int menu_share=0x7f0900f3;
        public static final int meta_text_view=0x7f0900b4;
        public static final int meta_text_view_label=0x7f0900b3;
        public static final int msg_gif=0x7f0900dc;
        public static final int msg_text=0x7f0900dd;
        public static final int online_user_list_item_textview=0x7f0900db;
        public static final int order_again_btm=0x7f0900cb;
        public static final int order_list=0x7f09002f;
        public static final int order_noList=0x7f09002e;
        public static final int orderinfo_call_phone=0x7f090050;
        public static final int orderinfo_car_num=0x7f09004c;
        public static final int orderinfo_layout=0x7f090041;
        public static final int orderinfo_note=0x7f090051;
        public static final int orderinfo_order_id=0x7f090043;
        public static final int orderinfo_order_price=0x7f090049;
        public static final int orderinfo_order_state=0x7f090044;
        public static final int orderinfo_order_time=0x7f090045;
        public static final int orderinfo_order_type=0x7f090048;
        public static final int orderinfo_park_addr=0x7f09004d;
        public static final int orderinfo_park_name=0x7f090042;
        public static final int orderinfo_park_phone=0x7f09004e;
        public static final int page_number_view=0x7f0900e2;
        public static final int panel_map=0x7f090027;
        public static final int panel_order=0x7f09002d;
        public static final int panel_parking=0x7f090030;
        public static final int parkImage_show=0x7f090055;
        /**
         * park_name, parking_name and tv_park_name are separate IDs (0xcf, 0xd0, 0xc6). Setting
         * text through one leaves views under the others unchanged.
         */
        public static final int park_name=0x7f0900cf;
        public static final int parkimage_layout=0x7f090054;
        public static final int parking_content=0x7f0900d1;
        public static final int parking_list=0x7f090032;
        public static final int parking_logo=0x7f0900cd;
        public static final int parking_logo_url=0x7f0900d3;
        public static final int parking_name=0x7f0900d0;
        public static final int parking_noList=0x7f090031;
        public static final int parktkt_date=0x7f090058;
        public static final int parktkt_layout=0x7f090056;
        public static final int parktkt_parking_id=0x7f0900d2;
        public static final int parktkt_show=0x7f090057;
        public static final int partTkt_date=0x7f0900ce;
        /**
         * pay_* and pay_order_* IDs form two parallel sets with different values, for example
         * pay_park_name=0x5a against pay_order_park_name=0x6d. Code must use the set that matches
         * the inflated layout.
         */
        public static final int pay_btm=0x7f09006a;
        public static final int pay_info_layout=0x7f090059;
        public static final int pay_layout=0x7f090052;
        public static final int pay_order_btm=0x7f09002c;
        public static final int pay_order_call_phone=0x7f090074;
        public static final int pay_order_checkBox_alipay=0x7f09007d;
        public static final int pay_order_checkBox_weixin=0x7f09007f;
        public static final int pay_order_in_time=0x7f090075;
        public static final int pay_order_info_layout=0x7f09006c;
        public static final int pay_order_layout=0x7f09006b;
        public static final int pay_order_original_total=0x7f09007b;
        public static final int pay_order_out_time=0x7f090076;
        public static final int pay_order_park_charge=0x7f09006f;
        public static final int pay_order_park_id=0x7f09006e;
        public static final int pay_order_park_name=0x7f09006d;
        public static final int pay_order_park_phone=0x7f090073;
        public static final int pay_order_park_price_name=0x7f090072;
        public static final int pay_order_park_price_rmb=0x7f090071;
        public static final int pay_order_park_price_type=0x7f090070;
        public static final int pay_order_pay_btm=0x7f090080;
        public static final int pay_order_select_ticket=0x7f09007a;
        public static final int pay_order_stay_min=0x7f090077;
        public static final int pay_order_ticket_id=0x7f090079;
        public static final int pay_order_ticket_name=0x7f090078;
        public static final int pay_original_total=0x7f090066;
        public static final int pay_park_addr=0x7f090062;
        public static final int pay_park_charge=0x7f09005c;
        public static final int pay_park_id=0x7f09005b;
        public static final int pay_park_name=0x7f09005a;
        public static final int pay_park_phone=0x7f090060;
        public static final int pay_park_price_name=0x7f09005f;
        public static final int pay_park_price_rmb=0x7f09005e;
        public static final int pay_park_price_type=0x7f09005d;
        public static final int preview_view=0x7f0900ac;
        public static final int query_button=0x7f0900e0;
        public static final int query_text_view=0x7f0900df;
        public static final int quit=0x7f090007;
        public static final int reg_car_no=0x7f09008b;
        public static final int reg_car_no_tip=0x7f09008a;
        public static final int reg_layout=0x7f090081;
        public static final int reg_login_name=0x7f090083;
        public static final int reg_login_name_tip=0x7f090082;
        public static final int reg_login_pw=0x7f090085;
        public static final int reg_login_pw_re=0x7f090087;
        public static final int reg_login_pw_re_tip=0x7f090086;
        public static final int reg_login_pw_tip=0x7f090084;
        public static final int reg_user_name=0x7f090089;
        public static final int reg_user_name_tip=0x7f090088;
        public static final int reset_input_pass=0x7f09009a;
        public static final int reset_input_pass2=0x7f09009b;
        public static final int reset_pass_layout=0x7f090094;
        public static final int reset_pass_layout_name=0x7f090095;
        public static final int reset_pass_sms_check=0x7f090098;
        public static final int reset_pass_sms_check_phone=0x7f090099;
        public static final int reset_pass_sms_check_tip=0x7f090097;
        public static final int reset_pass_user_name=0x7f090096;
        public static final int restart_preview=0x7f090008;
        public static final int result_button_view=0x7f0900b7;
        public static final int result_list_view=0x7f0900e1;
        public static final int result_view=0x7f0900ae;
        public static final int return_scan_result=0x7f090009;
        public static final int sc=0x7f090040;
        public static final int search_book_contents_failed=0x7f09000a;
        public static final int search_book_contents_succeeded=0x7f09000b;
        public static final int search_layout=0x7f090028;
        /**
         * R$layout.search_point_list (0x7f030037) shares this name. Passing this ID where a layout
         * ID is expected compiles but does not inflate that layout.
         */
        public static final int search_point_list=0x7f0900e4;
        public static final int select_cancel_btm=0x7f0900ef;
        public static final int select_no_btm=0x7f0900ee;
        public static final int select_ticket=0x7f090065;
        public static final int select_ticket_list=0x7f0900ed;
        public static final int share_app_button=0x7f0900e8;
        public static final int share_bookmark_button=0x7f0900e9;
        public static final int share_clipboard_button=0x7f0900eb;
        public static final int share_contact_button=0x7f0900ea;
        public static final int share_text_view=0x7f0900ec;
        public static final int shopper_button=0x7f0900b8;
        public static final int simple_route_map=0x7f09003e;
        public static final int simplenavimap=0x7f0900a3;
        /**
         * R$string.sms_check (0x7f0a0015) has the same name. Only the type byte (0x09 here) tells
         * the two apart.
         */
        public static final int sms_check=0x7f090090;
        public static final int sms_check_mid=0x7f09008f;
        public static final int sms_check_name=0x7f09008e;
        public static final int sms_check_phone=0x7f090092;
        public static final int sms_check_rela=0x7f09008d;
        public static final int sms_check_tip=0x7f09008c;
        public static final int sms_mima=0x7f09001d;
        public static final int sms_phone=0x7f09001a;
        public static final int snippet=0x7f0900bc;
        public static final int snippet_view=0x7f0900e3;
        public static final int start_position_textview=0x7f090036;
        /**
         * Shares its name with R$color.status_view (0x7f07002b). The two values are not
         * interchangeable.
         */
        public static final int status_view=0x7f0900b9;
        public static final int ticket_id=0x7f090064;
        public static final int ticket_name=0x7f090063;
        public static final int time_text_view=0x7f0900b2;
        /**
         * title (0xbb), titleTxt (0x18), mainTitleTxt (0x0e) and title_text (0xf1) are all
         * different IDs.
         */
        public static final int title=0x7f0900bb;
        public static final int titleTxt=0x7f090018;
        public static final int title_line=0x7f090010;
        public static final int title_text=0x7f0900f1;
        public static final int tv_msg=0x7f09009f;
        public static final int tv_order_create_time=0x7f0900c7;
        public static final int tv_order_temp_state=0x7f0900c9;
        public static final int tv_out_time=0x7f090046;
        public static final int tv_park_name=0x7f0900c6;
        public static final int tv_pay_type=0x7f09004b;
        public static final int tv_point_latitude=0x7f0900e7;
        public static final int tv_point_longitude=0x7f0900e6;
        public static final int tv_point_name=0x7f0900e5;
        public static final int tv_price_name=0x7f0900c8;
        public static final int tv_stay_time=0x7f090047;
        public static final int tv_ticket=0x7f09004a;
        public static final int tx_result=0x7f0900da;
        public static final int tx_show_msg=0x7f0900de;
        public static final int type_text_view=0x7f0900b1;
        public static final int userinfo_layout=0x7f0900a4;
        public static final int viewfinder_view=0x7f0900ad;
}
