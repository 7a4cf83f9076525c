package com.daldara.eper;

/**
 * These are dimension resource IDs, not sizes. eighteen=0x7f080011 has entry 0x11 (17), which is
 * unrelated to any length. Resolve through Resources to get pixels.
 */
public final class R$dimen {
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
