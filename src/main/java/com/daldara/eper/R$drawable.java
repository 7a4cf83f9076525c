package com.daldara.eper;

/**
 * Type byte 0x02. The 154 entries run from account_ap=0x7f020000 to user_gray=0x7f020099.
 */
public final class R$drawable {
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
}
