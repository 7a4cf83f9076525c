package com.daldara.eper;

/**
 * Type byte 0x03. The 60 layouts run from activity_account=0x7f030000 to
 * title_bar_view=0x7f03003b. The ID given to setContentView or an inflater decides which R$id
 * views exist afterwards.
 */
public final class R$layout {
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
}
