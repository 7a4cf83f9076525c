/*
 * Stand-in for the EPER back end, which can't be had: a small working server on the JDK's HTTP
 * server. It keeps users, parks, parking tickets and orders in memory, seeded from seed.json
 * beside this file, checks each call's eperCode (MD5 of the caller's values and the signing key
 * from the app's settings) and computes every answer from its state and the request, as the
 * JSON that the app reads into ResultList. Parameters come in the query or a form body (a POST); a
 * password is read from the body alone. It also serves the images that the answers name (the
 * QR code of a ticket's or park's code) and the APK that the upgrade downloads.
 *
 * Start: mvn -q exec:java (see README), on the port of the settings' serverUrl.
 */
package com.daldara.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.imageio.ImageIO;

public class EperServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** 附近停车场的范围，米 */
    private static final double NEARBY = 3000;

    private final String serverUrl;
    private final List<String> servicePaths;
    private final String signKey;
    private final List<Map<String, String>> users;
    private final List<Map<String, String>> parks;
    private final List<Map<String, String>> tickets;
    private final List<Map<String, String>> orders;
    private int nextOrderId = 2001;
    private HttpServer http;

    public EperServer(Properties settings) throws IOException {
        serverUrl = settings.getProperty("serverUrl");
        servicePaths = Arrays.asList(settings.getProperty("servicePaths").split(","));
        signKey = settings.getProperty("signKey");
        Map<String, List<Map<String, String>>> seed = new ObjectMapper().readValue(
                EperServer.class.getResourceAsStream("seed.json"),
                new TypeReference<Map<String, List<Map<String, String>>>>() { });
        users = seed.get("users");
        parks = seed.get("parks");
        tickets = seed.get("tickets");
        orders = seed.get("orders");
    }

    /** 读取应用的设置文件 */
    public static Properties settings(String path) throws IOException {
        Properties settings = new Properties();
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            settings.load(in);
        }
        return settings;
    }

    public static void main(String[] args) throws IOException {
        EperServer server = new EperServer(settings(args.length > 0 ? args[0] : "src/main/res/raw/settings.properties"));
        server.start();
        System.out.println("EPER stand-in server on " + server.serverUrl);
    }

    public void start() throws IOException {
        URI uri = URI.create(serverUrl);
        http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json;charset=UTF-8";
        int status = 200;
        try {
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                body = qrPng(path.substring("/images/".length(), path.length() - 4));
                type = "image/png";
            } else if (path.equals("/download/eper.apk")) {
                // The body is a fixed short text, not an APK (a ZIP archive), so a download gets
                // bytes that Android cannot install.
                body = "EPER stand-in APK".getBytes(StandardCharsets.UTF_8);
                type = "application/vnd.android.package-archive";
            } else {
                int slash = path.lastIndexOf('/');
                // 密码只从表单请求体读取，不从URL
                Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
                q.remove("password");
                q.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                Map<String, Object> answer = servicePaths.contains(path.substring(0, Math.max(slash, 0)))
                        ? call(path.substring(slash + 1), q) : null;
                if (answer == null) {
                    status = 404;
                    body = "not found".getBytes(StandardCharsets.UTF_8);
                } else {
                    body = new ObjectMapper().writeValueAsBytes(answer);
                }
            }
        } catch (RuntimeException | WriterException e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
                if (!q.containsKey(key)) {
                    q.put(key, kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
        }
        return q;
    }

    /** eperCode：按调用方的顺序拼接的参数值后接密钥的MD5 */
    private boolean signed(Map<String, String> q, String... names) {
        StringBuilder data = new StringBuilder();
        for (String name : names) {
            data.append(q.getOrDefault(name, ""));
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(
                    (data + signKey).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)).equals(q.get("eperCode"));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> answer(boolean state, String errorCode, String code, List<Map<String, String>> list) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("state", String.valueOf(state));
        answer.put("errorCode", errorCode);
        answer.put("code", code);
        answer.put("list", list);
        return answer;
    }

    private static Map<String, Object> ok(Map<String, String> entry) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        list.add(entry);
        return answer(true, "", "", list);
    }

    private static Map<String, Object> fail(String errorCode) {
        return answer(false, errorCode, "", new ArrayList<Map<String, String>>());
    }

    private static Map<String, String> find(List<Map<String, String>> rows, String field, String value) {
        for (Map<String, String> row : rows) {
            if (row.get(field).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, String> entry(Map<String, String> from, String... fields) {
        Map<String, String> entry = new LinkedHashMap<String, String>();
        for (String field : fields) {
            entry.put(field, from.get(field));
        }
        return entry;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private Map<String, Object> call(String name, Map<String, String> q) {
        switch (name) {
        case "loginUser": {
            if (!signed(q, "userId", "password", "userImei", "userCid", "userOSType")) {
                return fail("999");
            }
            Map<String, String> user = find(users, "userId", q.get("userId"));
            boolean right = user != null && user.get("password").equals(q.get("password"));
            return answer(right, "", right ? user.get("userId") : "", new ArrayList<Map<String, String>>());
        }
        case "getUserById":
            if (!signed(q, "userId")) {
                return fail("999");
            }
            return answer(true, find(users, "userId", q.get("userId")) != null ? "100" : "", "",
                    new ArrayList<Map<String, String>>());
        case "createUser": {
            if (!signed(q, "userId", "password", "userName", "carId")) {
                return fail("999");
            }
            if (find(users, "userId", q.get("userId")) != null) {
                return fail("100");
            }
            Map<String, String> user = new LinkedHashMap<String, String>();
            user.put("userId", q.get("userId"));
            user.put("password", q.get("password"));
            user.put("userName", q.get("userName"));
            user.put("userCarId", q.get("carId"));
            users.add(user);
            return answer(true, "", user.get("userId"), new ArrayList<Map<String, String>>());
        }
        case "updateUserPassword": {
            if (!signed(q, "userId", "password")) {
                return fail("999");
            }
            Map<String, String> user = find(users, "userId", q.get("userId"));
            if (user == null) {
                return fail("");
            }
            user.put("password", q.get("password"));
            return answer(true, "", user.get("userId"), new ArrayList<Map<String, String>>());
        }
        case "getUser": {
            if (!signed(q, "userId")) {
                return fail("999");
            }
            Map<String, String> user = find(users, "userId", q.get("userId"));
            return user == null ? fail("") : ok(entry(user, "userName", "userCarId"));
        }
        case "updateUser": {
            if (!signed(q, "userId", "password", "userCid", "userOSType")) {
                return fail("999");
            }
            Map<String, String> user = find(users, "userId", q.get("userId"));
            if (user == null || !user.get("password").equals(q.get("password"))) {
                return fail("");
            }
            user.put("userName", q.get("userName"));
            user.put("userCarId", q.get("carId"));
            return answer(true, "", user.get("userId"), new ArrayList<Map<String, String>>());
        }
        case "getAllParkingLot":
            if (!signed(q, "latitude", "longitude")) {
                return fail("999");
            }
            return nearbyParks(Double.parseDouble(q.get("latitude")), Double.parseDouble(q.get("longitude")));
        case "getAllParkingTicket": {
            if (!signed(q, "userId")) {
                return fail("999");
            }
            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
            for (Map<String, String> ticket : tickets) {
                if (ticket.get("userId").equals(q.get("userId")) && ticket.get("used").equals("0")) {
                    Map<String, String> row = ticketEntry(ticket);
                    row.put("parkName", find(parks, "parkId", ticket.get("parkId")).get("parkName"));
                    list.add(row);
                }
            }
            return answer(true, "", "", list);
        }
        case "getParkingTicket": {
            if (!signed(q, "parkingId", "userId")) {
                return fail("999");
            }
            Map<String, String> ticket = find(tickets, "parkingId", q.get("parkingId"));
            if (ticket == null || !(ticket.get("userId").isEmpty() || ticket.get("userId").equals(q.get("userId")))) {
                return fail("");
            }
            if (ticket.get("userId").isEmpty()) {
                ticket.put("userId", q.get("userId"));
                ticket.put("parkingUserTime", now());
            }
            return ok(entry(ticketEntry(ticket), "parkingLogoUrl", "parkingUserTime"));
        }
        case "checkParkingLot": {
            if (!signed(q, "parkId")) {
                return fail("999");
            }
            Map<String, String> park = find(parks, "parkId", q.get("parkId"));
            return answer(park != null && hasLot(park), "", "", new ArrayList<Map<String, String>>());
        }
        case "getOrderList": {
            if (!signed(q, "userId")) {
                return fail("999");
            }
            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
            for (Map<String, String> order : orders) {
                if (order.get("userId").equals(q.get("userId"))) {
                    Map<String, String> row = entry(order, "orderId", "orderTempState", "orderCreateTime");
                    Map<String, String> park = find(parks, "parkId", order.get("parkId"));
                    row.put("parkName", park.get("parkName"));
                    row.put("priceName", park.get("priceName"));
                    list.add(0, row);
                }
            }
            return answer(true, "", "", list);
        }
        case "getOrder": {
            if (!signed(q, "orderId")) {
                return fail("999");
            }
            Map<String, String> order = find(orders, "orderId", q.get("orderId"));
            return order == null ? fail("") : ok(orderEntry(order));
        }
        case "createScanOrder": {
            if (!signed(q, "userId", "parkId", "userImei")) {
                return fail("999");
            }
            Map<String, String> park = find(parks, "parkId", q.get("parkId"));
            if (openScanOrder(q.get("userId")) != null) {
                return fail("101");
            }
            if (park == null || !hasLot(park)) {
                return fail("");
            }
            Map<String, String> order = newOrder(q.get("userId"), park, true);
            Map<String, String> row = entry(order, "orderId");
            row.put("createTime", order.get("orderCreateTime"));
            return ok(row);
        }
        case "checkScanOrder": {
            if (!signed(q, "userId")) {
                return fail("999");
            }
            Map<String, String> order = openScanOrder(q.get("userId"));
            return order == null ? fail("") : ok(entry(order, "orderId"));
        }
        case "getScanOrder": {
            if (!signed(q, "userId")) {
                return fail("999");
            }
            Map<String, String> latest = null;
            for (Map<String, String> order : orders) {
                if (order.get("userId").equals(q.get("userId")) && order.get("scan").equals("1")) {
                    latest = order;
                }
            }
            if (latest == null) {
                return fail("");
            }
            Map<String, String> row = orderEntry(latest);
            row.putAll(entry(find(parks, "parkId", latest.get("parkId")), "parkId", "priceRmb", "parkCharge", "parkPayType"));
            row.put("orderId", latest.get("orderId"));
            return ok(row);
        }
        case "calByTicketScan": {
            if (!signed(q, "orderId", "ticketId")) {
                return fail("999");
            }
            Map<String, String> order = find(orders, "orderId", q.get("orderId"));
            if (order == null) {
                return fail("");
            }
            String outTime = now();
            long stayMin = stayMinutes(order, outTime);
            Map<String, String> park = find(parks, "parkId", order.get("parkId"));
            Map<String, String> ticket = ticket(order.get("userId"), park, q.get("ticketId"));
            Map<String, String> row = feeEntry(fee(park, true, stayMin, ticket), ticket);
            row.put("outTime", outTime);
            row.put("stayMin", String.valueOf(stayMin));
            return ok(row);
        }
        case "calByTicket": {
            if (!signed(q, "userId", "parkId", "priceType", "priceRmb", "ticketId")) {
                return fail("999");
            }
            Map<String, String> park = find(parks, "parkId", q.get("parkId"));
            if (park == null) {
                return fail("");
            }
            Map<String, String> ticket = ticket(q.get("userId"), park, q.get("ticketId"));
            return ok(feeEntry(fee(park, false, 0, ticket), ticket));
        }
        case "getAllAvailableTicketList": {
            if (!signed(q, "userId", "parkId", "orderId", "priceType")) {
                return fail("999");
            }
            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
            for (Map<String, String> ticket : usableTickets(q.get("userId"), q.get("parkId"))) {
                Map<String, String> row = ticketEntry(ticket);
                row.put("parkingValue", ticket.get("parkingValue"));
                list.add(row);
            }
            return answer(true, "", "", list);
        }
        case "scanOrderPay": {
            if (!signed(q, "orderId", "ticketId", "payType", "userImei")) {
                return fail("999");
            }
            Map<String, String> order = find(orders, "orderId", q.get("orderId"));
            if (order == null || !order.get("orderTempState").equals("3")) {
                return fail("");
            }
            Map<String, String> park = find(parks, "parkId", order.get("parkId"));
            String outTime = now();
            long stayMin = stayMinutes(order, outTime);
            Map<String, String> ticket = ticket(order.get("userId"), park, q.get("ticketId"));
            order.put("outTime", outTime);
            order.put("stayTime", String.valueOf(stayMin));
            return ok(payEntry(order, fee(park, true, stayMin, ticket), ticket, q.get("payType")));
        }
        case "createOrder": {
            if (!signed(q, "userId", "parkId", "userImei", "priceType", "payType", "ticketId")) {
                return fail("999");
            }
            Map<String, String> park = find(parks, "parkId", q.get("parkId"));
            if (park == null || !hasLot(park)) {
                return fail("");
            }
            Map<String, String> order = newOrder(q.get("userId"), park, false);
            Map<String, String> ticket = ticket(q.get("userId"), park, q.get("ticketId"));
            Map<String, String> row = payEntry(order, fee(park, false, 0, ticket), ticket, q.get("payType"));
            row.put("orderId", order.get("orderId"));
            return ok(row);
        }
        case "updateOrder": {
            if (!signed(q, "orderId")) {
                return fail("999");
            }
            Map<String, String> order = find(orders, "orderId", q.get("orderId"));
            if (order == null) {
                return fail("");
            }
            String state = order.get("orderTempState");
            if (state.equals("1") || state.equals("3")) {
                order.put("orderTempState", state.equals("1") ? "2" : "4");
                Map<String, String> ticket = find(tickets, "ticketId", order.get("ticketId"));
                if (ticket != null) {
                    ticket.put("used", "1");
                }
            }
            return answer(true, "", order.get("orderId"), new ArrayList<Map<String, String>>());
        }
        default:
            return null;
        }
    }

    private Map<String, Object> nearbyParks(double latitude, double longitude) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (Map<String, String> park : parks) {
            if (distance(latitude, longitude, Double.parseDouble(park.get("parkLatitude")),
                    Double.parseDouble(park.get("parkLongitude"))) <= NEARBY) {
                Map<String, String> row = new LinkedHashMap<String, String>(park);
                row.remove("parkRate");
                row.put("parkImagesUrl", serverUrl + "/images/" + park.get("parkId") + ".png");
                list.add(row);
            }
        }
        return answer(true, "", "", list);
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static boolean hasLot(Map<String, String> park) {
        return park.get("parkOnOff").equals("0") && Integer.parseInt(park.get("parkLotNum")) > 0;
    }

    private Map<String, String> ticketEntry(Map<String, String> ticket) {
        Map<String, String> row = entry(ticket, "parkingId", "parkingName", "ticketId", "parkingUserTime");
        row.put("parkingLogoUrl", serverUrl + "/images/" + ticket.get("parkingId") + ".png");
        return row;
    }

    private Map<String, String> openScanOrder(String userId) {
        for (Map<String, String> order : orders) {
            if (order.get("userId").equals(userId) && order.get("scan").equals("1")
                    && order.get("orderTempState").equals("3")) {
                return order;
            }
        }
        return null;
    }

    /** 扫码订单进场即生成（状态3，按时长收费）；预订订单状态1 */
    private Map<String, String> newOrder(String userId, Map<String, String> park, boolean scan) {
        Map<String, String> order = new LinkedHashMap<String, String>();
        order.put("orderId", String.valueOf(nextOrderId++));
        order.put("userId", userId);
        order.put("parkId", park.get("parkId"));
        order.put("scan", scan ? "1" : "0");
        order.put("priceType", scan ? "2" : park.get("priceType"));
        order.put("orderTempState", scan ? "3" : "1");
        order.put("orderCreateTime", now());
        order.put("orderPayRmb", "");
        order.put("payType", "");
        order.put("ticketId", "");
        order.put("outTime", "");
        order.put("stayTime", "");
        orders.add(order);
        park.put("parkLotNum", String.valueOf(Integer.parseInt(park.get("parkLotNum")) - 1));
        return order;
    }

    private Map<String, String> orderEntry(Map<String, String> order) {
        Map<String, String> row = entry(order, "orderTempState", "orderCreateTime", "orderPayRmb", "payType", "priceType");
        Map<String, String> park = find(parks, "parkId", order.get("parkId"));
        row.putAll(entry(park, "parkName", "parkAddress", "parkPhone", "priceName"));
        row.put("userCarId", find(users, "userId", order.get("userId")).get("userCarId"));
        Map<String, String> ticket = find(tickets, "ticketId", order.get("ticketId"));
        if (ticket != null) {
            row.putAll(entry(ticket, "parkingType", "parkingValue"));
        }
        if (!order.get("stayTime").isEmpty()) {
            row.putAll(entry(order, "stayTime", "outTime"));
        }
        return row;
    }

    private static long stayMinutes(Map<String, String> order, String outTime) {
        return Duration.between(LocalDateTime.parse(order.get("orderCreateTime"), TIME),
                LocalDateTime.parse(outTime, TIME)).toMinutes();
    }

    private List<Map<String, String>> usableTickets(String userId, String parkId) {
        List<Map<String, String>> usable = new ArrayList<Map<String, String>>();
        for (Map<String, String> ticket : tickets) {
            if (ticket.get("userId").equals(userId) && ticket.get("parkId").equals(parkId) && ticket.get("used").equals("0")) {
                usable.add(ticket);
            }
        }
        return usable;
    }

    /** 所选的停车券；ticketId 为空时取抵扣最多的一张 */
    private Map<String, String> ticket(String userId, Map<String, String> park, String ticketId) {
        Map<String, String> best = null;
        for (Map<String, String> ticket : usableTickets(userId, park.get("parkId"))) {
            if (ticket.get("ticketId").equals(ticketId)) {
                return ticket;
            }
            if (ticketId == null || ticketId.isEmpty()) {
                if (best == null || deduction(ticket, park).compareTo(deduction(best, park)) > 0) {
                    best = ticket;
                }
            }
        }
        return best;
    }

    /** 停车券抵扣：类型1按小时，类型2按金额 */
    private static BigDecimal deduction(Map<String, String> ticket, Map<String, String> park) {
        BigDecimal value = new BigDecimal(ticket.get("parkingValue"));
        return ticket.get("parkingType").equals("1") ? value.multiply(new BigDecimal(park.get("parkRate"))) : value;
    }

    /** 按时长（扫码订单、折扣价）或按价格（团购、预订），减去停车券，不低于0 */
    private static BigDecimal fee(Map<String, String> park, boolean byTime, long stayMin, Map<String, String> ticket) {
        BigDecimal fee;
        if (byTime || park.get("priceType").equals("2")) {
            fee = new BigDecimal(park.get("parkRate")).multiply(BigDecimal.valueOf(Math.max(1, (stayMin + 59) / 60)));
            if (park.get("priceType").equals("2")) {
                fee = fee.multiply(new BigDecimal(park.get("priceRmb"))).divide(BigDecimal.valueOf(100));
            }
        } else {
            fee = new BigDecimal(park.get("priceRmb"));
        }
        if (ticket != null) {
            fee = fee.subtract(deduction(ticket, park)).max(BigDecimal.ZERO);
        }
        return fee.setScale(2, RoundingMode.HALF_UP);
    }

    private static Map<String, String> feeEntry(BigDecimal fee, Map<String, String> ticket) {
        Map<String, String> row = new LinkedHashMap<String, String>();
        row.put("orderPayRmb", fee.toPlainString());
        row.put("ticketId", ticket == null ? "0" : ticket.get("ticketId"));
        row.put("parkingName", ticket == null ? "" : ticket.get("parkingName"));
        return row;
    }

    /** 记下金额、停车券与支付方式，给出支付宝订单串或微信支付信息 */
    private static Map<String, String> payEntry(Map<String, String> order, BigDecimal fee, Map<String, String> ticket, String payType) {
        order.put("orderPayRmb", fee.toPlainString());
        order.put("ticketId", ticket == null ? "" : ticket.get("ticketId"));
        order.put("payType", payType);
        Map<String, String> row = new LinkedHashMap<String, String>();
        // Both strings are built from fixed ids with no signature, while Alipay and WeChat Pay
        // need an order signed by the merchant, so these copy only the shape of a pay request.
        if ("2".equals(payType)) {
            row.put("onlinepayStr", "{\"appId\":\"eper-wx-app\",\"partener\":\"eper-wx-key\",\"orderId\":\""
                    + order.get("orderId") + "\",\"mch_id\":\"eper-mch\",\"body\":\"停车费\",\"total_fee\":\""
                    + fee.toPlainString() + "\"}");
        } else {
            row.put("onlinepayStr", "partner=\"eper\"&out_trade_no=\"" + order.get("orderId")
                    + "\"&subject=\"停车费\"&total_fee=\"" + fee.toPlainString() + "\"");
        }
        return row;
    }

    private static byte[] qrPng(String code) throws WriterException, IOException {
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
