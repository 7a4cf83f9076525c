package com.daldara.eper;

/**
 * Type byte 0x04, entry 0. The ID names a compiled XML resource that is read through the Resources
 * XML parser.
 */
public final class R$xml {
        public static final int preferences=0x7f040000;
}
