package com.daldara.eper;

/**
 * Type byte 0x0b. A theme applied with setTheme only affects views inflated after the call, so it
 * has to come before setContentView.
 */
public final class R$style {
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int NavPage=0x7f0b0002;
        public static final int fullTheme=0x7f0b0001;
}
