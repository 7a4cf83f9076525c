package com.daldara.eper;

public final class R {
}
