package com.daldara.eper;

/**
 * Type byte 0x05. Raw entries are read as uninterpreted streams, for example via openRawResource.
 */
public final class R$raw {
        public static final int beep=0x7f050000;
        public static final int libs=0x7f050001;
}
