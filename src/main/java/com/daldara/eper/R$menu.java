package com.daldara.eper;

/**
 * Type byte 0x0c. These IDs are meant for menu inflation and differ from the like-named layout
 * IDs.
 */
public final class R$menu {
        public static final int capture=0x7f0c0000;
        public static final int encode=0x7f0c0001;
        public static final int history=0x7f0c0002;
        public static final int main=0x7f0c0003;
}
