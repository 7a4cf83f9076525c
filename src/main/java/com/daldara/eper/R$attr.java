package com.daldara.eper;

/**
 * No fields are declared, so any reference to an R$attr member fails to compile.
 */
public final class R$attr {
}
