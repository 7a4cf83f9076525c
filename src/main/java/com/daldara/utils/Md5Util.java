/*
 * Signs data by hashing it with the key appended: data ab with key k hashes abk.
 */
package com.daldara.utils;

import java.nio.charset.StandardCharsets;

/**
 * 请求签名 eperCode
 */
public class Md5Util {

    /** 数据后接密钥的MD5 */
    public static String md5Concat(String data, String key) {
        return HashUtils.hexDigest((data + key).getBytes(StandardCharsets.UTF_8));
    }
}
