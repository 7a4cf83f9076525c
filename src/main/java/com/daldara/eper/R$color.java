package com.daldara.eper;

/**
 * These ints are resource IDs, not ARGB colors. Passing black=0x7f070007 straight to a color
 * setter paints that raw number as a color; resolve it through Resources first.
 */
public final class R$color {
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
}
