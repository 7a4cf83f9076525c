package com.daldara.eper;

public final class R {
    /**
     * Each value packs three fields as 0xPPTTEEEE: package 0x7f (this app), type, then entry. Here
     * 0x7f060002 is package 0x7f, type 0x06, entry 2.
     */
    public static final class array {
        public static final int country_codes=0x7f060000;
        /**
         * The options entry (2) sits after the values entry (1), so IDs do not follow the order of
         * these fields. Always look an array up by name, never by position.
         */
        public static final int preferences_front_light_options=0x7f060002;
        public static final int preferences_front_light_values=0x7f060001;
    }
    /**
     * No fields are declared, so any reference to an R$attr member fails to compile.
     */
    public static final class attr {
    }
    /**
     * These ints are resource IDs, not ARGB colors. Passing black=0x7f070007 straight to a color
     * setter paints that raw number as a color; resolve it through Resources first.
     */
    public static final class color {
        public static final int black=0x7f070007;
        public static final int blue=0x7f070009;
        public static final int blue1=0x7f07000a;
        public static final int blue2=0x7f07000b;
        /**
         * Both R$string.contents_text and this field exist with different values (0x7f0a0048 and
         * 0x7f070019). Both are plain ints, so passing the wrong one still compiles.
         */
        public static final int contents_text=0x7f070019;
        public static final int deep_blue=0x7f070008;
        public static final int encode_view=0x7f07001a;
        public static final int green=0x7f07000c;
        public static final int green_font=0x7f070017;
        public static final int grey=0x7f070010;
        public static final int grey_1=0x7f07000f;
        public static final int grey_2=0x7f070011;
        public static final int grey_3=0x7f070012;
        public static final int grey_4=0x7f070013;
        public static final int grey_5=0x7f070014;
        public static final int help_button_view=0x7f07001b;
        public static final int help_view=0x7f07001c;
        public static final int light_grey=0x7f07000e;
        public static final int navpage=0x7f070016;
        public static final int orange=0x7f070001;
        public static final int pale_black=0x7f070004;
        public static final int pale_blue=0x7f070005;
        public static final int pale_green=0x7f070002;
        public static final int pale_green_01=0x7f070003;
        public static final int possible_result_points=0x7f07001d;
        public static final int red=0x7f070006;
        public static final int result_image_border=0x7f07001e;
        public static final int result_minor_text=0x7f07001f;
        public static final int result_points=0x7f070020;
        public static final int result_text=0x7f070021;
        /**
         * R$id.result_view is 0x7f0900ae, a different value from this color ID. Only the type byte
         * (0x07 here, 0x09 there) tells them apart.
         */
        public static final int result_view=0x7f070022;
        public static final int sbc_header_text=0x7f070023;
        public static final int sbc_header_view=0x7f070024;
        public static final int sbc_layout_view=0x7f070026;
        public static final int sbc_list_item=0x7f070025;
        public static final int sbc_page_number_text=0x7f070027;
        public static final int sbc_snippet_text=0x7f070028;
        public static final int share_text=0x7f070029;
        public static final int share_view=0x7f07002a;
        public static final int smssdk_white=0x7f070015;
        public static final int status_text=0x7f07002c;
        public static final int status_view=0x7f07002b;
        public static final int transparent=0x7f07002d;
        public static final int viewfinder_frame=0x7f07002e;
        public static final int viewfinder_laser=0x7f07002f;
        public static final int viewfinder_mask=0x7f070030;
        public static final int white=0x7f07000d;
        /**
         * Entry 0 of type 0x07. Entries in this class are not numbered in field order, so neither
         * the numbers nor the field order say anything about the colors.
         */
        public static final int white_eighty=0x7f070000;
        public static final int yellow_font=0x7f070018;
        public static final int dark_blue=0x7f070031;
        public static final int dark_green=0x7f070032;
        public static final int orange_red=0x7f070033;
    }
    /**
     * These are dimension resource IDs, not sizes. eighteen=0x7f080011 has entry 0x11 (17), which is
     * unrelated to any length. Resolve through Resources to get pixels.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
        /**
         * The field name is only a label; the size it stands for lives in the resource and can
         * differ from the word.
         */
        public static final int eighteen=0x7f080011;
        public static final int eighty=0x7f08001b;
        public static final int eighty_five=0x7f08001c;
        public static final int eleven=0x7f08000a;
        public static final int fifteen=0x7f08000e;
        public static final int fifty=0x7f080017;
        public static final int fifty_five=0x7f080018;
        public static final int five=0x7f080006;
        public static final int font_size_eight=0x7f08001e;
        public static final int font_size_eighteen=0x7f080026;
        public static final int font_size_fifteen=0x7f080023;
        public static final int font_size_fifty=0x7f08002c;
        public static final int font_size_fourteen=0x7f080022;
        public static final int font_size_fourty=0x7f08002b;
        public static final int font_size_nineteen=0x7f080027;
        public static final int font_size_seventeen=0x7f080025;
        public static final int font_size_sixteen=0x7f080024;
        public static final int font_size_ten=0x7f08001f;
        public static final int font_size_thirteen=0x7f080021;
        public static final int font_size_thirty=0x7f08002a;
        public static final int font_size_twelve=0x7f080020;
        public static final int font_size_twenty=0x7f080028;
        public static final int font_size_twenty_five=0x7f080029;
        public static final int forty=0x7f080015;
        public static final int forty_eight=0x7f080016;
        public static final int four=0x7f080005;
        public static final int fourteen=0x7f08000d;
        /**
         * half_padding and standard_padding are separate entries (0x2e and 0x2d), so changing one
         * resource value leaves the other as it is.
         */
        public static final int half_padding=0x7f08002e;
        public static final int nine=0x7f080008;
        public static final int nineteen=0x7f080012;
        public static final int one=0x7f080002;
        public static final int one_hundred=0x7f08001d;
        public static final int seven=0x7f080007;
        public static final int seventeen=0x7f080010;
        public static final int seventy=0x7f08001a;
        public static final int sixteen=0x7f08000f;
        public static final int sixty=0x7f080019;
        public static final int standard_padding=0x7f08002d;
        public static final int ten=0x7f080009;
        public static final int thirteen=0x7f08000c;
        public static final int thirty=0x7f080014;
        public static final int three=0x7f080004;
        public static final int twelve=0x7f08000b;
        public static final int twenty=0x7f080013;
        public static final int two=0x7f080003;
    }
    /**
     * Type byte 0x02. The 189 entries run from account_ap=0x7f020000 to purple_map_bg=0x7f0200bc.
     */
    public static final class drawable {
        public static final int account_ap=0x7f020000;
        public static final int account_help=0x7f020001;
        public static final int account_hotline=0x7f020002;
        public static final int account_logout=0x7f020003;
        public static final int account_order=0x7f020004;
        public static final int account_portrait=0x7f020005;
        public static final int account_portrait_box=0x7f020006;
        public static final int account_portrait_box_border=0x7f020007;
        public static final int account_sug=0x7f020008;
        public static final int alt_gif=0x7f020009;
        public static final int bg_setting=0x7f02000a;
        public static final int btm_bg=0x7f02000b;
        public static final int click_to_show=0x7f02000c;
        public static final int colorful_line=0x7f02000d;
        public static final int comment_black=0x7f02000e;
        public static final int custom_info_bubble=0x7f02000f;
        public static final int downarrow=0x7f020010;
        public static final int e_point=0x7f020011;
        public static final int e_point_search=0x7f020012;
        public static final int eper_button=0x7f020013;
        public static final int eper_button_custominfo=0x7f020014;
        public static final int eper_button_gray=0x7f020015;
        public static final int eper_button_login=0x7f020016;
        public static final int eper_button_off=0x7f020017;
        public static final int eper_button_oo=0x7f020018;
        public static final int eper_inputbox=0x7f020019;
        public static final int eper_inputbox_border=0x7f02001a;
        public static final int eper_inputbox_border_green=0x7f02001b;
        public static final int eper_inputbox_border_red=0x7f02001c;
        public static final int eper_inputbox_inner=0x7f02001d;
        public static final int erw=0x7f02001e;
        public static final int homepage_black=0x7f02001f;
        public static final int homepage_color=0x7f020020;
        public static final int ic_launcher=0x7f020021;
        public static final int icon_alipay=0x7f020022;
        public static final int icon_more=0x7f020023;
        public static final int icon_phone=0x7f020024;
        public static final int icon_weixin=0x7f020025;
        public static final int item_bg=0x7f020026;
        public static final int item_bg_grey=0x7f020027;
        public static final int item_selected=0x7f020028;
        public static final int jm=0x7f020029;
        public static final int launcher_icon=0x7f02002a;
        public static final int listview_selector=0x7f02002b;
        public static final int listview_selector_header=0x7f02002c;
        public static final int load_dialog_bg=0x7f02002d;
        /**
         * load_gif001..008 hold consecutive IDs 0x7f02002e..0x7f020035 (8 frames). Adding or
         * removing a drawable can renumber them, so fetch each frame by its field rather than by
         * adding to the first.
         */
        public static final int load_gif001=0x7f02002e;
        public static final int load_gif002=0x7f02002f;
        public static final int load_gif003=0x7f020030;
        public static final int load_gif004=0x7f020031;
        public static final int load_gif005=0x7f020032;
        public static final int load_gif006=0x7f020033;
        public static final int load_gif007=0x7f020034;
        public static final int load_gif008=0x7f020035;
        /**
         * loading001..011 are contiguous here, 0x7f020036 through 0x7f020040 (11 entries). That
         * spacing holds only while no drawable sorts between them.
         */
        public static final int loading001=0x7f020036;
        public static final int loading002=0x7f020037;
        public static final int loading003=0x7f020038;
        public static final int loading004=0x7f020039;
        public static final int loading005=0x7f02003a;
        public static final int loading006=0x7f02003b;
        public static final int loading007=0x7f02003c;
        public static final int loading008=0x7f02003d;
        public static final int loading009=0x7f02003e;
        public static final int loading010=0x7f02003f;
        public static final int loading011=0x7f020040;
        /**
         * loading_gif and loading_gif_white are entries of their own (0x41, 0x42), not part of the
         * loading001..011 run.
         */
        public static final int loading_gif=0x7f020041;
        public static final int loading_gif_white=0x7f020042;
        public static final int location_marker=0x7f020043;
        public static final int login_act_border_green=0x7f020044;
        public static final int login_pic=0x7f020045;
        public static final int logo_launcher=0x7f020046;
        public static final int logo_pic=0x7f020047;
        public static final int main_button_homepage_off=0x7f020048;
        public static final int main_button_homepage_on=0x7f020049;
        public static final int main_button_order_off=0x7f02004a;
        public static final int main_button_order_on=0x7f02004b;
        public static final int main_button_parktik_off=0x7f02004c;
        public static final int main_button_parktik_on=0x7f02004d;
        public static final int main_button_scan_off=0x7f02004e;
        public static final int main_button_scan_on=0x7f02004f;
        public static final int main_button_serve_off=0x7f020050;
        public static final int main_button_serve_on=0x7f020051;
        public static final int main_button_user_off=0x7f020052;
        public static final int main_button_user_on=0x7f020053;
        public static final int novi_button=0x7f020054;
        public static final int offlinemap=0x7f020055;
        public static final int order_black=0x7f020056;
        public static final int order_color=0x7f020057;
        public static final int order_color_2=0x7f020058;
        public static final int parking_lot=0x7f020059;
        /**
         * The parking_lot_* variants are independent IDs. Their numeric suffixes are part of the
         * names and carry no meaning in the ID value.
         */
        public static final int parking_lot_10_44=0x7f02005a;
        public static final int parking_lot_20_44=0x7f02005b;
        public static final int parking_lot_30_44=0x7f02005c;
        public static final int parking_lot_40_44=0x7f02005d;
        public static final int parking_lot_9_44=0x7f02005e;
        public static final int parking_lot_blue=0x7f02005f;
        /**
         * parking_lot_gif_red001..011 run from 0x7f020060 to 0x7f02006a (11 entries), followed by
         * parking_lot_pink at 0x6b. A loop that steps past 011 lands on that unrelated drawable.
         */
        public static final int parking_lot_gif_red001=0x7f020060;
        public static final int parking_lot_gif_red002=0x7f020061;
        public static final int parking_lot_gif_red003=0x7f020062;
        public static final int parking_lot_gif_red004=0x7f020063;
        public static final int parking_lot_gif_red005=0x7f020064;
        public static final int parking_lot_gif_red006=0x7f020065;
        public static final int parking_lot_gif_red007=0x7f020066;
        public static final int parking_lot_gif_red008=0x7f020067;
        public static final int parking_lot_gif_red009=0x7f020068;
        public static final int parking_lot_gif_red010=0x7f020069;
        public static final int parking_lot_gif_red011=0x7f02006a;
        public static final int parking_lot_pink=0x7f02006b;
        public static final int parktik_black=0x7f02006c;
        public static final int parktik_color=0x7f02006d;
        public static final int pay_act_border_grey=0x7f02006e;
        public static final int pay_again=0x7f02006f;
        public static final int pay_button=0x7f020070;
        public static final int pay_order_btm_border_grey=0x7f020071;
        public static final int pay_order_button=0x7f020072;
        public static final int pay_order_icon=0x7f020073;
        public static final int point1=0x7f020074;
        public static final int point2=0x7f020075;
        public static final int point3=0x7f020076;
        public static final int point4=0x7f020077;
        public static final int point5=0x7f020078;
        public static final int point6=0x7f020079;
        public static final int psd=0x7f02007a;
        public static final int psd_gray=0x7f02007b;
        public static final int return_back=0x7f02007c;
        public static final int rightarrow=0x7f02007d;
        public static final int scan_black=0x7f02007e;
        public static final int scan_grey=0x7f02007f;
        public static final int search=0x7f020080;
        public static final int search_lot=0x7f020081;
        public static final int serve_black=0x7f020082;
        public static final int serve_color=0x7f020083;
        public static final int share_via_barcode=0x7f020084;
        public static final int shopper_icon=0x7f020085;
        public static final int smssdk_btn_disenable=0x7f020086;
        public static final int smssdk_clear_search=0x7f020087;
        public static final int smssdk_input_bg_focus=0x7f020088;
        public static final int text_search=0x7f020089;
        public static final int text_search_default=0x7f02008a;
        public static final int text_search_pressed=0x7f02008b;
        public static final int text_search_selected=0x7f02008c;
        public static final int textview_boder=0x7f02008d;
        public static final int tikct_pic=0x7f02008e;
        public static final int tips_textview_bg=0x7f02008f;
        public static final int title_back=0x7f020090;
        public static final int title_back_pressed=0x7f020091;
        public static final int title_bar_back_selector=0x7f020092;
        public static final int title_bar_background=0x7f020093;
        public static final int title_left_bg=0x7f020094;
        public static final int use_again=0x7f020095;
        public static final int user=0x7f020096;
        public static final int user_black=0x7f020097;
        public static final int user_color=0x7f020098;
        public static final int user_gray=0x7f020099;
        public static final int a1=0x7f02009a;
        public static final int a2=0x7f02009b;
        public static final int a3=0x7f02009c;
        public static final int a4=0x7f02009d;
        public static final int a5=0x7f02009e;
        public static final int a6=0x7f02009f;
        public static final int blue_button=0x7f0200a0;
        public static final int blue_map_bg=0x7f0200a1;
        public static final int button_gray=0x7f0200a2;
        public static final int button_red=0x7f0200a3;
        public static final int car_b=0x7f0200a4;
        public static final int correct_row=0x7f0200a5;
        public static final int error_row=0x7f0200a6;
        public static final int flying_01=0x7f0200a7;
        public static final int flying_02=0x7f0200a8;
        public static final int flying_03=0x7f0200a9;
        public static final int flying_04=0x7f0200aa;
        public static final int flying_05=0x7f0200ab;
        public static final int flying_06=0x7f0200ac;
        public static final int flying_07=0x7f0200ad;
        public static final int flying_08=0x7f0200ae;
        public static final int flying_09=0x7f0200af;
        public static final int flying_10=0x7f0200b0;
        public static final int flying_11=0x7f0200b1;
        public static final int gray_button=0x7f0200b2;
        public static final int gray_map_bg=0x7f0200b3;
        public static final int green_map_bg=0x7f0200b4;
        public static final int ic_exit=0x7f0200b5;
        public static final int index_middle_bg=0x7f0200b6;
        public static final int index_middle_fg=0x7f0200b7;
        public static final int index_middle_ok=0x7f0200b8;
        public static final int location=0x7f0200b9;
        public static final int navigation_map=0x7f0200ba;
        public static final int orange_map_bg=0x7f0200bb;
        public static final int purple_map_bg=0x7f0200bc;
    }
    /**
     * Type byte 0x09. The 409 view and item IDs run from auto_focus=0x7f090000 to
     * wechat_pay_checker=0x7f090198. findViewById returns null when the current layout has no view with
     * the requested ID.
     */
    public static final class id {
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
        public static final int about_button=0x7f0900fb;
        public static final int amount_text=0x7f0900fc;
        public static final int backButton=0x7f0900fd;
        public static final int back_qr_button=0x7f0900fe;
        public static final int back_resetpass_button=0x7f0900ff;
        public static final int btn_confirm=0x7f090100;
        public static final int btn_startNav=0x7f090101;
        public static final int call_button=0x7f090102;
        public static final int cash_pay_checker=0x7f090103;
        public static final int check_reset_password=0x7f090104;
        public static final int code_button=0x7f090105;
        public static final int code_input=0x7f090106;
        public static final int coop_button=0x7f090107;
        public static final int details=0x7f090108;
        public static final int dialog_cancel_button=0x7f090109;
        public static final int dialog_textview=0x7f09010a;
        public static final int duration_text=0x7f09010b;
        public static final int edit_license_number=0x7f09010c;
        public static final int edit_name=0x7f09010d;
        public static final int end_time_text=0x7f09010e;
        public static final int errorConfirmBtn=0x7f09010f;
        public static final int errorDisplay=0x7f090110;
        public static final int exit_button=0x7f090111;
        public static final int f_order_detail=0x7f090112;
        public static final int fee_text=0x7f090113;
        public static final int float_text=0x7f090114;
        public static final int forgot_pass_layout=0x7f090115;
        public static final int forgot_pass_text=0x7f090116;
        public static final int help_button=0x7f090117;
        public static final int image=0x7f090118;
        public static final int imageCarCode=0x7f090119;
        public static final int left_btn=0x7f09011a;
        public static final int licence_input=0x7f09011b;
        public static final int listview_search_location=0x7f09011c;
        public static final int login_button=0x7f09011d;
        public static final int login_form=0x7f09011e;
        public static final int ma_button=0x7f09011f;
        public static final int main_text_view=0x7f090120;
        public static final int map_button=0x7f090121;
        public static final int map_main_layout=0x7f090122;
        public static final int navi_view=0x7f090123;
        public static final int navigate=0x7f090124;
        public static final int new_reset_password=0x7f090125;
        public static final int nickname_input=0x7f090126;
        public static final int no_use_ticket=0x7f090127;
        public static final int order_detail_text1=0x7f090128;
        public static final int order_detail_text2=0x7f090129;
        public static final int order_detail_text3=0x7f09012a;
        public static final int order_detail_text4=0x7f09012b;
        public static final int order_detail_text5=0x7f09012c;
        public static final int order_detail_text6=0x7f09012d;
        public static final int order_detail_text7=0x7f09012e;
        public static final int order_detail_text8=0x7f09012f;
        public static final int order_entry_time=0x7f090130;
        public static final int order_fee=0x7f090131;
        public static final int order_id_text=0x7f090132;
        public static final int order_list_view=0x7f090133;
        public static final int order_mobile=0x7f090134;
        public static final int order_num_plate=0x7f090135;
        public static final int order_orderid=0x7f090136;
        public static final int order_park_address=0x7f090137;
        public static final int order_park_charge=0x7f090138;
        public static final int order_park_id=0x7f090139;
        public static final int order_park_name=0x7f09013a;
        public static final int order_parking_lis=0x7f09013b;
        public static final int order_paytype=0x7f09013c;
        public static final int order_phone=0x7f09013d;
        public static final int order_price_name=0x7f09013e;
        public static final int order_price_rmb=0x7f09013f;
        public static final int order_price_type=0x7f090140;
        public static final int order_scan_call=0x7f090141;
        public static final int order_scan_park_address=0x7f090142;
        public static final int order_scan_park_name=0x7f090143;
        public static final int order_state=0x7f090144;
        public static final int order_status=0x7f090145;
        public static final int order_tel_button=0x7f090146;
        public static final int order_telephone=0x7f090147;
        public static final int order_time=0x7f090148;
        public static final int order_tkt_id=0x7f090149;
        public static final int orders_empty_text=0x7f09014a;
        public static final int orders_main_layout=0x7f09014b;
        public static final int park_fee_text=0x7f09014c;
        public static final int park_id_text=0x7f09014d;
        public static final int park_lot_list_view=0x7f09014e;
        public static final int park_name_text=0x7f09014f;
        public static final int park_photo_view=0x7f090150;
        public static final int park_ticket=0x7f090151;
        public static final int park_ticket_content=0x7f090152;
        public static final int park_ticket_date=0x7f090153;
        public static final int park_ticket_id=0x7f090154;
        public static final int park_ticket_info=0x7f090155;
        public static final int park_ticket_qrview=0x7f090156;
        public static final int parking_item_content_name=0x7f090157;
        public static final int parking_item_content_text=0x7f090158;
        public static final int parking_item_logo=0x7f090159;
        public static final int parking_list_dialog_grid_view=0x7f09015a;
        public static final int partTkt_parking_id=0x7f09015b;
        public static final int password=0x7f09015c;
        public static final int password2_input=0x7f09015d;
        public static final int password_input=0x7f09015e;
        public static final int pay_alipay=0x7f09015f;
        public static final int pay_button=0x7f090160;
        public static final int pay_options_expander=0x7f090161;
        public static final int pay_order_ticket_info=0x7f090162;
        public static final int pay_wx=0x7f090163;
        public static final int phone_input=0x7f090164;
        public static final int phone_num_input=0x7f090165;
        public static final int phone_text=0x7f090166;
        public static final int point_latitude=0x7f090167;
        public static final int point_longitude=0x7f090168;
        public static final int point_name=0x7f090169;
        public static final int price_type_text=0x7f09016a;
        public static final int price_value=0x7f09016b;
        public static final int pricing_expander=0x7f09016c;
        public static final int qr_container=0x7f09016d;
        public static final int register_button=0x7f09016e;
        public static final int register_submit=0x7f09016f;
        public static final int reset_code_input=0x7f090170;
        public static final int reset_phone_input=0x7f090171;
        public static final int reset_submit=0x7f090172;
        public static final int returnFromCoop=0x7f090173;
        public static final int row_carid=0x7f090174;
        public static final int row_confirm=0x7f090175;
        public static final int row_nickname=0x7f090176;
        public static final int row_password=0x7f090177;
        public static final int row_phone=0x7f090178;
        public static final int row_userid=0x7f090179;
        public static final int scan=0x7f09017a;
        public static final int search_button=0x7f09017b;
        public static final int select_ticket_button=0x7f09017c;
        public static final int skip_button=0x7f09017d;
        public static final int start_time_text=0x7f09017e;
        public static final int textView12=0x7f09017f;
        public static final int textView15=0x7f090180;
        public static final int textViewPayType=0x7f090181;
        public static final int textViewTicketInfo=0x7f090182;
        public static final int text_view=0x7f090183;
        public static final int ticket_created_time=0x7f090184;
        public static final int ticket_dialog_close=0x7f090185;
        public static final int ticket_empty_text=0x7f090186;
        public static final int ticket_id_text=0x7f090187;
        public static final int ticket_list_dialog_cancel_button=0x7f090188;
        public static final int ticket_list_dialog_complete_button=0x7f090189;
        public static final int ticket_logo_url=0x7f09018a;
        public static final int ticket_main_layout=0x7f09018b;
        public static final int ticket_park_name=0x7f09018c;
        public static final int ticket_parking_logo=0x7f09018d;
        public static final int ticket_parking_name=0x7f09018e;
        public static final int ticket_status_text=0x7f09018f;
        public static final int tip_container=0x7f090190;
        public static final int total_fee_text=0x7f090191;
        public static final int update_location=0x7f090192;
        public static final int user_info_button=0x7f090193;
        public static final int user_name=0x7f090194;
        public static final int userid_input=0x7f090195;
        public static final int verify_button=0x7f090196;
        public static final int version_text=0x7f090197;
        public static final int wechat_pay_checker=0x7f090198;
    }
    /**
     * Type byte 0x03. The 84 layouts run from activity_account=0x7f030000 to
     * ticket_list_item=0x7f030053. The ID given to setContentView or an inflater decides which R$id
     * views exist afterwards.
     */
    public static final class layout {
        public static final int activity_account=0x7f030000;
        public static final int activity_coop=0x7f030001;
        public static final int activity_login=0x7f030002;
        /**
         * activity_login_old and activity_login are separate layouts (0x03 and 0x02). Views found
         * after inflating one are not guaranteed to exist in the other.
         */
        public static final int activity_login_old=0x7f030003;
        public static final int activity_logo=0x7f030004;
        public static final int activity_main=0x7f030005;
        /**
         * activity_main_bak has its own ID 0x7f030006, separate from activity_main at 0x7f030005.
         */
        public static final int activity_main_bak=0x7f030006;
        public static final int activity_navi_route=0x7f030007;
        public static final int activity_offlinemap=0x7f030008;
        public static final int activity_order_info=0x7f030009;
        public static final int activity_order_info_scan=0x7f03000a;
        public static final int activity_order_list=0x7f03000b;
        public static final int activity_parkimage=0x7f03000c;
        public static final int activity_parktkt=0x7f03000d;
        public static final int activity_pay=0x7f03000e;
        public static final int activity_pay_order=0x7f03000f;
        public static final int activity_reg=0x7f030010;
        public static final int activity_reset_pass=0x7f030011;
        public static final int activity_show_qr=0x7f030012;
        public static final int activity_simple_route=0x7f030013;
        public static final int activity_simplenavi=0x7f030014;
        public static final int activity_userinfo=0x7f030015;
        public static final int app_picker_list_item=0x7f030016;
        public static final int bookmark_picker_list_item=0x7f030017;
        /**
         * R$menu.capture (0x7f0c0000) has the same name. Inflating a menu from this layout ID, or
         * the reverse, still compiles.
         */
        public static final int capture=0x7f030018;
        public static final int custom_info_contents=0x7f030019;
        public static final int custom_info_window=0x7f03001a;
        public static final int custom_info_window_search=0x7f03001b;
        /**
         * R$menu.encode (0x7f0c0001) shares this name; the type byte 0x03 marks this one as a
         * layout.
         */
        public static final int encode=0x7f03001c;
        public static final int float_layout=0x7f03001d;
        public static final int help=0x7f03001e;
        public static final int history_list_item=0x7f03001f;
        public static final int line_order=0x7f030020;
        public static final int line_parktkt=0x7f030021;
        public static final int line_parktkt_old=0x7f030022;
        public static final int line_parktkt_select=0x7f030023;
        public static final int locationsource_activity=0x7f030024;
        public static final int offlinemap_child=0x7f030025;
        public static final int offlinemap_group=0x7f030026;
        public static final int panel_parktkt_table_img=0x7f030027;
        public static final int panel_parktkt_table_laya=0x7f030028;
        public static final int panel_parktkt_table_layb=0x7f030029;
        public static final int panel_parktkt_table_layc=0x7f03002a;
        public static final int panel_parktkt_table_txta=0x7f03002b;
        public static final int pay_result=0x7f03002c;
        public static final int route_inputs=0x7f03002d;
        /**
         * The three-variant ruqeust_dialog_layout family spans 0x2e..0x32 (five IDs in total).
         * Each is a complete layout, so switching between them changes which views are present.
         */
        public static final int ruqeust_dialog_layout=0x7f03002e;
        public static final int ruqeust_dialog_layout_conf=0x7f03002f;
        public static final int ruqeust_dialog_layout_nomsg=0x7f030030;
        public static final int ruqeust_dialog_layout_park_off=0x7f030031;
        public static final int ruqeust_dialog_layout_wait=0x7f030032;
        public static final int scanpage=0x7f030033;
        public static final int search_book_contents=0x7f030034;
        public static final int search_book_contents_header=0x7f030035;
        public static final int search_book_contents_list_item=0x7f030036;
        public static final int search_point_list=0x7f030037;
        public static final int search_point_list_line=0x7f030038;
        public static final int share=0x7f030039;
        public static final int ticket_select_list=0x7f03003a;
        public static final int title_bar_view=0x7f03003b;
        public static final int activity_location_source=0x7f03003c;
        public static final int activity_resetpass=0x7f03003d;
        public static final int activity_route=0x7f03003e;
        public static final int activity_showqr=0x7f03003f;
        public static final int activity_user_info=0x7f030040;
        public static final int activity_wxpay_result=0x7f030041;
        public static final int dialog_layout_err=0x7f030042;
        public static final int dialog_layout_month=0x7f030043;
        public static final int float_main=0x7f030044;
        public static final int main_activity=0x7f030045;
        public static final int messagedialog=0x7f030046;
        public static final int order_complete=0x7f030047;
        public static final int order_list_item=0x7f030048;
        public static final int order_scan=0x7f030049;
        public static final int park_photo=0x7f03004a;
        public static final int park_ticket=0x7f03004b;
        public static final int parking_item=0x7f03004c;
        public static final int parking_list=0x7f03004d;
        public static final int parking_list_dialog=0x7f03004e;
        public static final int poi_info_contents=0x7f03004f;
        public static final int search_location_dialog=0x7f030050;
        public static final int search_location_dialog_item=0x7f030051;
        public static final int ticket_grid_item=0x7f030052;
        public static final int ticket_list_item=0x7f030053;
    }
    /**
     * Type byte 0x0c. These IDs are meant for menu inflation and differ from the like-named layout
     * IDs.
     */
    public static final class menu {
        public static final int capture=0x7f0c0000;
        public static final int encode=0x7f0c0001;
        public static final int history=0x7f0c0002;
        public static final int main=0x7f0c0003;
    }
    /**
     * Type byte 0x05. Raw entries are read as uninterpreted streams, for example via openRawResource.
     */
    public static final class raw {
        public static final int beep=0x7f050000;
        public static final int libs=0x7f050001;
        public static final int settings=0x7f050002;
    }
    /**
     * Type byte 0x0a. The 209 entries run from app_name=0x7f0a0000 to no_result=0x7f0a00d0.
     * Concatenating a field into text gives its digits, not the string.
     */
    public static final class string {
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
        public static final int error_input=0x7f0a00cc;
        public static final int error_invalid_password_null=0x7f0a00cd;
        public static final int error_invalid_user_null=0x7f0a00ce;
        public static final int error_network=0x7f0a00cf;
        public static final int no_result=0x7f0a00d0;
    }
    /**
     * Type byte 0x0b. A theme applied with setTheme only affects views inflated after the call, so it
     * has to come before setContentView.
     */
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int NavPage=0x7f0b0002;
        public static final int fullTheme=0x7f0b0001;
    }
    /**
     * Type byte 0x04, entry 0. The ID names a compiled XML resource that is read through the Resources
     * XML parser.
     */
    public static final class xml {
        public static final int preferences=0x7f040000;
    }
}
