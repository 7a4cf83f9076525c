/*
 * Sends a UTF-8 body by HTTP POST and returns the whole reply as bytes. The call blocks its
 * thread, so it has to run off the main thread.
 */
package com.daldara.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * POST 请求
 */
public class HttpPoster {

    /** 提交内容，返回应答的字节；没有应答时返回空数组 */
    public static byte[] post(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
            // getInputStream throws for error statuses such as 404 or 500, so those also end in
            // the catch.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                answer.write(buf, 0, n);
            }
            in.close();
            connection.disconnect();
            return answer.toByteArray();
        } catch (IOException e) {
            ErrorLogger.getInstance().log(e.toString());
            // An empty array means either a failure or an empty reply, and callers cannot tell
            // which.
            return new byte[0];
        }
    }
}
