package oilserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static oilserver.Seed.m;

/**
 * Stand-in for the oil-card app's server: a small HTTP server on this machine that answers the app's
 * API ("api/...") from its own seed data ({@link Seed}) with JSON envelopes {code, msg, data}.
 * Codes: 0 success, 401 missing or unknown token, 404 unknown id, 1 wrong phone or password.
 * The token comes in the "token" header. It also serves placeholder images (/img/) and a web page (/web/).
 */
public class OilServer {
    private static final Gson GSON = new Gson();
    private static final List<String> NEED_TOKEN = Arrays.asList("/api/card", "/api/coupon/usable", "/api/pay/meal",
            "/api/pay/shopping", "/api/pay/card", "/api/order/lastUnpaid", "/api/order/detail");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR42mP40KAARwzEcQCXUhkBqm1kMwAAAABJRU5ErkJggg==");
    private static HttpServer server;
    private static int nextOrder = 5001;

    /** Starts serving on localhost:port unless this JVM already does. */
    public static synchronized void start(int port) {
        if (server != null) return;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException e) {
            return; // already served by this stand-in, started from another class loader
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", OilServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/img/")) {
            body = PNG;
            type = "image/png";
        } else if (path.startsWith("/web/")) {
            body = "<html><body><h3>加油卡资讯</h3><p>本月充值享95折。</p></body></html>".getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            body = GSON.toJson(answer(path, params(ex), user(ex.getRequestHeaders().getFirst("token"))))
                    .replace("{host}", host).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> answer(String path, Map<String, String> p, Map<String, Object> user) {
        if (NEED_TOKEN.contains(path) && user == null) return result(401, null);
        switch (path) {
            case "/api/index":
                return ok(page(Seed.BANNERS, p));
            case "/api/slideshow":
                return ok(Seed.NOTICES);
            case "/api/shopping/sell":
                return ok(Seed.GOODS.stream().filter(g -> g.get("type").equals(p.get("type"))).collect(Collectors.toList()));
            case "/api/meal/home":
                return ok(Seed.HOME_PLANS);
            case "/api/question":
                return ok(page(Seed.QUESTIONS, p));
            case "/api/startup":
                return ok(find(Seed.STARTUP, "type", p.get("type")));
            case "/api/meal":
                return ok(page(Seed.PLANS, p));
            case "/api/coupon/usable":
                if (p.get("mealId") == null) return ok(user.get("coupons"));
                Map<String, Object> meal = find(Seed.PLANS, "id", p.get("mealId"));
                if (meal == null) return result(404, null);
                return ok(usable((List<Map<String, Object>>) user.get("coupons"), Integer.parseInt((String) meal.get("months")),
                        Integer.parseInt(p.get("price"))));
            case "/api/card":
                return ok(page((List<?>) user.get("cards"), p));
            case "/api/station/nearby":
                return ok(nearby(Double.parseDouble(p.get("lng")), Double.parseDouble(p.get("lat"))));
            case "/api/violation":
                return ok(Seed.VIOLATIONS.getOrDefault(p.get("id"), new ArrayList<>()));
            case "/api/login":
                for (Map<String, Object> u : Seed.USERS)
                    if (u.get("phone").equals(p.get("phone")) && u.get("password").equals(p.get("password")))
                        return ok(m("token", u.get("token")));
                return result(1, null);
            case "/api/order/lastUnpaid":
                List<Map<String, Object>> orders = (List<Map<String, Object>>) user.get("orders");
                for (int i = orders.size() - 1; i >= 0; i--)
                    if (orders.get(i).get("type").equals(p.get("type")) && "0".equals(orders.get(i).get("status")))
                        return ok(m("id", orders.get(i).get("id")));
                return ok(null);
            case "/api/order/detail":
                return found(find((List<Map<String, Object>>) user.get("orders"), "id", p.get("id")));
            case "/api/pay/meal":
            case "/api/pay/card":
                Map<String, Object> plan = find(Seed.PLANS, "id", p.get("mealId"));
                if (plan == null) return result(404, null);
                Map<String, Object> card = find((List<Map<String, Object>>) user.get("cards"), "id", p.get("cardId"));
                return pay(user, path.equals("/api/pay/meal") ? "0" : "1", p.get("money"), (String) plan.get("months"),
                        price(plan, Integer.parseInt(p.get("money")), find((List<Map<String, Object>>) user.get("coupons"), "id", p.get("couponId"))),
                        card == null ? "" : (String) card.get("cardNo"), p.get("payType"));
            case "/api/pay/shopping":
                Map<String, Object> goods = find(Seed.GOODS, "id", p.get("id"));
                if (goods == null) return result(404, null);
                return pay(user, "2", (String) goods.get("price"), "", Double.parseDouble((String) goods.get("price")), "", p.get("payType"));
            default:
                return result(404, null);
        }
    }

    /** The coupons that a plan of these months and this total (money x months) may use, by each coupon's useType. */
    private static List<Map<String, Object>> usable(List<Map<String, Object>> coupons, int months, int total) {
        return coupons.stream().filter(c -> {
            switch ((String) c.get("useType")) {
                case "0": return months >= (Integer) c.get("conditionValue");
                case "1": return total >= (Integer) c.get("conditionValue");
                case "2": return total / months >= (Integer) c.get("monthMoneyValue") && months >= (Integer) c.get("monthValue");
                default: return false;
            }
        }).collect(Collectors.toList());
    }

    /** The plan's money x months x discount rounded to one decimal, as the app shows it, less the coupon. */
    private static double price(Map<String, Object> plan, int money, Map<String, Object> coupon) {
        double all = money * Integer.parseInt((String) plan.get("months"));
        double price = Math.round((Double) plan.get("discount") * all * 10) / 10.0;
        return coupon == null ? price : price - Double.parseDouble((String) coupon.get("price"));
    }

    /** Creates the user's unpaid order and answers its payment data: Alipay order string ("0") or WeChat fields. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> pay(Map<String, Object> user, String type, String money, String months, double price,
                                           String cardNo, String payType) {
        Date now = new Date();
        String id = String.valueOf(nextOrder++);
        String orderNo = new SimpleDateFormat("yyyyMMdd").format(now) + id;
        String payMoney = String.valueOf(price);
        ((List<Map<String, Object>>) user.get("orders")).add(m("id", id, "orderNo", orderNo, "type", type, "status", "0",
                "money", money, "months", months, "payMoney", payMoney, "cardNo", cardNo,
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now)));
        if ("0".equals(payType))
            return ok("app_id=oilserver&out_trade_no=" + orderNo + "&total_amount=" + payMoney + "&subject=oil");
        Map<String, Object> wx = m("appid", "wxoilserver", "partnerid", "1900000001", "prepayid", "wx" + orderNo,
                "package", "Sign=WXPay", "noncestr", Long.toHexString(now.getTime()), "timestamp", String.valueOf(now.getTime() / 1000));
        wx.put("sign", Integer.toHexString(wx.toString().hashCode()).toUpperCase());
        return ok(wx);
    }

    private static List<Map<String, Object>> nearby(double lng, double lat) {
        List<Map<String, Object>> list = new ArrayList<>(Seed.STATIONS);
        list.sort(Comparator.comparingDouble(s -> {
            String[] pos = ((String) s.get("position")).split(",");
            double dx = (Double.parseDouble(pos[0]) - lng) * Math.cos(Math.toRadians(lat));
            double dy = Double.parseDouble(pos[1]) - lat;
            return dx * dx + dy * dy;
        }));
        return list;
    }

    private static Map<String, Object> page(List<?> rows, Map<String, String> p) {
        int size = Integer.parseInt(p.get("size"));
        int from = Math.min(rows.size(), (Integer.parseInt(p.get("page")) - 1) * size);
        return m("rows", rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> row : list) if (row.get(key).equals(value)) return row;
        return null;
    }

    private static Map<String, Object> user(String token) {
        return find(Seed.USERS, "token", token);
    }

    private static Map<String, Object> found(Object data) {
        return data == null ? result(404, null) : ok(data);
    }

    private static Map<String, Object> ok(Object data) {
        return result(0, data);
    }

    private static Map<String, Object> result(int code, Object data) {
        return m("code", code, "msg", code == 0 ? "ok" : code == 401 ? "未登录" : "失败", "data", data);
    }

    /** Query and form parameters. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        Map<String, String> p = new HashMap<>();
        String all = ex.getRequestURI().getRawQuery() + "&" + body.toString("UTF-8");
        for (String pair : all.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return p;
    }
}
