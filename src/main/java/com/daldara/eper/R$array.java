package com.daldara.eper;

/**
 * Each value packs three fields as 0xPPTTEEEE: package 0x7f (this app), type, then entry. Here
 * 0x7f060002 is package 0x7f, type 0x06, entry 2.
 */
public final class R$array {
        public static final int country_codes=0x7f060000;
        /**
         * The options entry (2) sits after the values entry (1), so IDs do not follow the order of
         * these fields. Always look an array up by name, never by position.
         */
        public static final int preferences_front_light_options=0x7f060002;
        public static final int preferences_front_light_values=0x7f060001;
}
