// Stand-in for the app's REST backend and MQTT broker: the endpoints the app's Retrofit interfaces
// call, over the JDK's HTTP server, with a served Moquette broker beside it (Broker), at the addresses
// of the app's shipped settings (src/main/res/raw/env.properties). Under test/ it also answers for
// what a customer's side would do. main starts both and blocks; tests call start() and stop().
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import backend.State.Staff;

import static backend.State.fail;
import static backend.State.m;
import static backend.State.ok;
import static backend.State.page;

public class Backend {

    /** One request: its query (or form) parameters, body, the last path segment and the caller. */
    static class Req {
        Map<String, String> q;
        byte[] body;
        String tail;
        String contentType;
        Staff staff;

        Long l(String name) {
            String v = q.get(name);
            return v == null || v.isEmpty() ? null : Long.valueOf(v);
        }
    }

    /** A response other than JSON. */
    static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    interface Route {
        Object handle(Req r) throws Exception;
    }

    private static Backend running;

    final Gson gson = new Gson();
    final Map<String, Route> routes = new HashMap<>();
    final Broker broker = new Broker();
    final State state;
    final String baseUrl;
    final String wxUrl;
    final HttpServer http;

    Backend(Properties env) throws IOException {
        baseUrl = env.getProperty("base_url");
        wxUrl = env.getProperty("wx_url");
        state = new State(broker, baseUrl);
        broker.state = state;
        URI base = URI.create(baseUrl);
        URI mqtt = URI.create(env.getProperty("mqtt_url"));
        broker.start(mqtt.getHost(), mqtt.getPort());
        http = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        http.createContext("/", this::serve);
        routes();
        http.start();
    }

    public static synchronized Backend start() throws IOException {
        if (running == null) {
            Properties env = new Properties();
            try (InputStream in = new FileInputStream("src/main/res/raw/env.properties")) {
                env.load(in);
            }
            running = new Backend(env);
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.broker.stop();
            running = null;
        }
    }

    public static State state() {
        return running.state;
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start();
        System.out.println("Backend at " + backend.baseUrl + ", MQTT broker at " + backend.broker.url
                + "; seeded staff phone " + State.SEEDED_PHONE + " (SMS codes are printed here)");
        Thread.currentThread().join();
    }

    private void route(String key, Route route) {
        routes.put(key, route);
    }

    private void routes() {
        // sign-in
        route("GET api/login_verifycode", r -> {
            state.sendCode(r.q.get("phone_number"));
            return ok(null);
        });
        route("POST oauth/token", r -> {
            // Only the username and password fields are read here, and grant_type and any client
            // credentials are ignored; an OAuth 2 token endpoint requires grant_type and turns
            // down a request without it.
            String token = state.login(r.q.get("username"), r.q.get("password"));
            return token != null ? m("access_token", token, "token_type", "bearer")
                    : new Reply(400, "application/json", json(m("error", "invalid_grant", "error_description", "验证码错误")));
        });
        route("GET api/sigout", r -> {
            state.signOut(r.staff);
            return 200;
        });
        // the staff member's own account
        route("GET api/scs/profile", r -> ok(r.staff.profile()));
        route("POST api/scs/update_info", r -> {
            if (state.profileRefusal != null) {
                return fail(state.profileRefusal);
            }
            Map<String, Object> vo = gson.fromJson(new String(r.body, StandardCharsets.UTF_8), Map.class);
            r.staff.name = (String) vo.get("name");
            r.staff.headImgPath = (String) vo.get("headImgPath");
            r.staff.sex = vo.get("sex") == null ? null : ((Double) vo.get("sex")).intValue();
            return ok(null);
        });
        route("POST api/scs/update_name", r -> ok(r.staff.name = r.q.get("name")));
        route("POST api/update_nickname", r -> ok(r.staff.name = r.q.get("nickName")));
        route("POST api/scs/update_sex", r -> ok(r.staff.sex = Integer.valueOf(r.q.get("sex"))));
        route("POST api/scs/update_avatar", r -> ok(r.staff.headImgPath = r.q.get("avatar")));
        route("POST api/update_avatar", r -> ok(r.staff.headImgPath = r.q.get("avatar")));
        route("GET api/scs/work_start", r -> ok(r.staff.working = true));
        route("GET api/scs/work_stop", r -> ok(r.staff.working = false));
        route("GET api/scs/work_status", r -> ok(r.staff.working));
        route("GET api/scs/seller_list", r -> page(state.sellers, "csJoinTime", r.l("ltJoinTime"), r.l("gtJoinTime")));
        route("GET api/userprofile", r -> ok(state.person(r.staff.uid)));
        route("GET api/userprofile/", r -> ok(state.person(Long.parseLong(r.tail))));
        route("GET api/changepassword", r -> {
            if (r.staff.password != null && !r.staff.password.equals(r.q.get("oldPassword"))) {
                return fail("原密码错误");
            }
            r.staff.password = r.q.get("password");
            return ok(null);
        });
        route("GET api/changephone_verifycode", r -> ok(state.sendCode(r.q.get("phone")) != null));
        route("GET api/changephone", r -> {
            if (!r.q.get("code").equals(state.code(r.q.get("phone")))) {
                return fail("验证码错误");
            }
            synchronized (state) {
                state.codes.remove(r.q.get("phone"));
                state.staffByPhone.remove(r.staff.mobile);
                r.staff.mobile = r.q.get("phone");
                state.staffByPhone.put(r.staff.mobile, r.staff);
            }
            return ok(null);
        });
        route("GET api/feedback", r -> ok(r.staff.feedback.add(r.q.get("content"))));
        route("POST api/geo", r -> {
            Map<String, Object> point = gson.fromJson(new String(r.body, StandardCharsets.UTF_8), Map.class);
            point.put("time", state.now());
            return ok(r.staff.geo.add(point));
        });
        // customers
        route("GET api/member/profile/", r -> ok(State.find(state.members, "uid", Long.valueOf(r.tail))));
        route("GET api/address/list", r -> m("success", true, "items", State.filter(state.addresses,
                a -> a.get("userId").equals(r.l("uid")))));
        route("GET api/address/default", r -> ok(State.filter(state.addresses,
                a -> a.get("userId").equals(r.l("uid")) && (Boolean) a.get("isDefault")).stream().findFirst().orElse(null)));
        route("POST api/address/create", r -> {
            Map<String, Object> vo = gson.fromJson(new String(r.body, StandardCharsets.UTF_8), Map.class);
            Long uid = ((Double) vo.get("userId")).longValue();
            vo.put("userId", uid);
            vo.put("id", state.id());
            vo.put("isDefault", State.filter(state.addresses, a -> a.get("userId").equals(uid)).isEmpty());
            state.addresses.add(vo);
            return ok(vo);
        });
        // tasks
        route("GET api/task/todo_list", r -> page(state.tasks(r.staff, false), "lastJoinTime", r.l("ltTime"), r.l("gtTime")));
        route("GET api/task/history_list", r -> page(state.tasks(r.staff, true), "lastJoinTime", r.l("ltTime"), r.l("gtTime")));
        route("GET api/task/accept", r -> state.act(r.staff, r.l("taskId"), "accept"));
        route("GET api/task/scs_complete", r -> state.act(r.staff, r.l("taskId"), "store_complete"));
        route("GET api/task/scs_switch", r -> state.act(r.staff, r.l("taskId"), "store_switch"));
        route("GET api/task/reject", r -> state.reject(r.staff, r.l("taskId")));
        route("GET api/task/scs/profile", r -> ok(state.task(r.staff, "id", r.l("taskId"))));
        route("GET api/task/wait_complete", r -> ok(state.task(r.staff, "channelId", r.l("channelId"))));
        route("POST api/task/current_location", r -> {
            Map<String, Object> task = state.task(r.staff, "id", r.l("taskId"));
            return ok(task == null ? null : m("x", task.get("lon"), "y", task.get("lat")));
        });
        route("GET api/task/task_message", r -> {
            Map<String, Object> task = state.task(r.staff, "id", r.l("taskId"));
            boolean older = "1".equals(r.q.get("datesearch"));
            return page(task == null ? List.of() : (List<Map<String, Object>>) task.get("messageList"), "timestamp",
                    older ? r.l("lastupdate") : null, older ? null : r.l("lastupdate"));
        });
        // goods, orders, reviews
        route("GET api/goods/cs_list", r -> {
            Map<String, Object> p = page(State.filter(state.goods, g -> (r.l("sellerId") == null || g.get("sellerId").equals(r.l("sellerId")))
                    && (r.q.get("goodsStatus") == null || g.get("goodsStatus").equals(r.q.get("goodsStatus")))),
                    "onShelve", r.l("ltUpTime"), r.l("gtUpTime"));
            p.put("searchDate", state.now());
            return p;
        });
        route("GET api/goods/profile", r -> ok(State.find(state.goods, "id", r.l("goodsId"))));
        route("POST api/order/create", r -> {
            Map<String, Object> order = state.createOrder(r.staff, r.q.get("sku"), r.l("goodsId"), r.l("taskId"), r.l("addressId"));
            return order.containsKey("success") ? order : ok(order);
        });
        route("POST api/order/cs_list", r -> {
            Integer status = Map.of("not_paid", 20, "have_paid", 30, "have_finished", 50, "have_cancel", 10)
                    .get(String.valueOf(r.q.get("orderStatus")));
            return page(State.filter(state.orders, o -> o.get("csId").equals(r.staff.uid)
                    && (r.l("taskId") == null || o.get("taskId").equals(r.l("taskId")))
                    && (status == null || o.get("orderStatus").equals(status))), "createTime", r.l("ltTime"), r.l("gtTime"));
        });
        route("GET api/order/profile", r -> ok(State.find(state.orders, "orderCode", r.q.get("orderCode"))));
        route("POST api/order/cancel", r -> orderStep(r, "cancelTime"));
        route("POST api/order/send_pay", r -> orderStep(r, "payRequestTime"));
        route("GET api/evaluation/cs_list", r -> page(State.filter(state.reviews, v -> v.get("csId").equals(r.staff.uid)),
                "createTime", r.l("ltTime"), r.l("gtTime")));
        // notices
        route("GET api/message/sys_list", r -> page(state.notices, "sendTime", r.l("ltTime"), r.l("gtTime")));
        route("GET api/message/sys_view/", r -> {
            Map<String, Object> n = State.find(state.notices, "imageTextId", Long.valueOf(r.tail));
            return n == null ? new Reply(404, "text/plain", new byte[0]) : html((String) n.get("title"),
                    (n.get("cover").equals("") ? "" : "<img src=\"" + n.get("cover") + "\" width=\"100%\">")
                            + "<p>" + n.get("content") + "</p>");
        });
        // wallet
        route("GET api/wealth/profile", r -> ok(m("availableBalance", r.staff.balance,
                "anticipatedIncome", r.staff.anticipated, "totalIncome", r.staff.total)));
        route("GET api/wealth/rebate/send_list", r -> page(State.filter(r.staff.rebates, v -> (Boolean) v.get("sendStatus")),
                "createTime", r.l("ltTime"), r.l("gtTime")));
        route("GET api/wealth/rebate/anticipated_list", r -> page(State.filter(r.staff.rebates, v -> !(Boolean) v.get("sendStatus")),
                "createTime", r.l("ltTime"), r.l("gtTime")));
        route("POST api/wealth/cash/list", r -> page(r.staff.cash, "createTime", r.l("ltTime"), r.l("gtTime")));
        route("POST api/wealth/cash/apply", r -> state.withdraw(r.staff,
                gson.fromJson(new String(r.body, StandardCharsets.UTF_8), Map.class)));
        // files and pages
        route("POST api/file/upload_v2", r -> {
            String body = new String(r.body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + r.contentType.substring(r.contentType.indexOf("boundary=") + 9);
            int head = body.indexOf(boundary) + boundary.length() + 2;
            int data = body.indexOf("\r\n\r\n", head) + 4;
            String type = "application/octet-stream";
            for (String line : body.substring(head, data).split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            String name = String.valueOf(state.id());
            synchronized (state) {
                state.files.put(name, new Object[] {type,
                        body.substring(data, body.indexOf("\r\n" + boundary, data)).getBytes(StandardCharsets.ISO_8859_1)});
            }
            return ok(m("url", baseUrl + "files/" + name));
        });
        // an uploaded file; at "<name>_<W>x<H>" an uploaded image scaled to that size, as an image server serves it
        route("GET files/", r -> {
            Object[] file = state.files.get(r.tail);
            Matcher sized = Pattern.compile("(.+)_(\\d+)x(\\d+)").matcher(r.tail);
            if (file == null && sized.matches() && state.files.containsKey(sized.group(1))) {
                file = state.files.get(sized.group(1));
                BufferedImage image = ImageIO.read(new ByteArrayInputStream((byte[]) file[1]));
                int w = Integer.parseInt(sized.group(2));
                int h = Integer.parseInt(sized.group(3));
                if (image != null && w > 0 && h > 0) {
                    BufferedImage scaled = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
                    scaled.createGraphics().drawImage(image.getScaledInstance(w, h, Image.SCALE_SMOOTH), 0, 0, null);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    ImageIO.write(scaled, "png", out);
                    return new Reply(200, "image/png", out.toByteArray());
                }
            }
            return file == null ? new Reply(404, "text/plain", new byte[0]) : new Reply(200, (String) file[0], (byte[]) file[1]);
        });
        route("GET img/", r -> {
            BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(new Color(0x808080 | r.tail.hashCode() & 0x7f7f7f));
            g.fillRect(0, 0, 240, 240);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return new Reply(200, "image/jpeg", out.toByteArray());
        });
        route("GET html/user_agreement.html", r -> html("用户协议",
                "<p>使用本应用即表示您同意遵守平台的服务规范，如实记录与客户的沟通与订单。</p>"));
        route("GET " + URI.create(baseUrl).relativize(URI.create(wxUrl)) + "seller/apply/guide/", r -> html("商家入驻指南",
                "<p>一、提交营业执照与联系人信息；二、平台审核；三、审核通过后即可添加客服与商品。</p><p><a href=\"javascript:"
                        + "NativeCall.saveQrCode('" + baseUrl + "img/qr.jpg')\">保存二维码</a></p><script>function switchForm() {"
                        + " NativeCall.quitWebView(); }</script>"));
        // what a customer's side would do (runs and tests only)
        route("POST test/task", r -> ok(state.createTask(r.q.get("phone"), r.q.get("description"), r.q.get("sku"))));
        route("POST test/message", r -> ok(state.customerSays(r.l("taskId"), r.q.get("text"))));
        route("POST test/pay", r -> state.pay(r.q.get("orderCode")));
        route("POST test/take_back", r -> {
            state.takeBack(r.l("taskId"));
            return ok(null);
        });
        route("POST test/notice", r -> ok(state.notice(r.q.get("title"), r.q.get("content"))));
        route("POST test/login_elsewhere", r -> m("access_token", state.loginElsewhere(r.q.get("phone")), "token_type", "bearer"));
        route("GET test/code", r -> ok(state.code(r.q.get("phone"))));
        route("GET test/geo", r -> ok(state.staff(r.q.get("phone")).geo));
    }

    /** cancel or send_pay: only an unpaid order of the caller's. */
    private Object orderStep(Req r, String timeKey) {
        synchronized (state) {
            Map<String, Object> order = State.find(state.orders, "orderCode", r.q.get("orderCode"));
            if (order == null || !order.get("csId").equals(r.staff.uid) || (Integer) order.get("orderStatus") != 20) {
                return fail("订单不是待支付状态");
            }
            order.put(timeKey, state.now());
            if (timeKey.equals("cancelTime")) {
                order.put("orderStatus", 10);
            }
            return ok(null);
        }
    }

    private Reply html(String title, String body) {
        return new Reply(200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private byte[] json(Object value) {
        return gson.toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> params(String s) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return q;
    }

    /** Looks the route up by method and path, or by the path less its last segment; api/ wants a token. */
    private void serve(HttpExchange x) throws IOException {
        Reply reply;
        try {
            String path = x.getRequestURI().getPath().substring(1);
            Req r = new Req();
            r.body = x.getRequestBody().readAllBytes();
            r.contentType = x.getRequestHeaders().getFirst("Content-Type");
            r.q = params(x.getRequestURI().getRawQuery());
            if (r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded")) {
                r.q.putAll(params(new String(r.body, StandardCharsets.UTF_8)));
            }
            Route route = routes.get(x.getRequestMethod() + " " + path);
            if (route == null) {
                int cut = path.lastIndexOf('/') + 1;
                route = routes.get(x.getRequestMethod() + " " + path.substring(0, cut));
                r.tail = path.substring(cut);
            }
            String auth = x.getRequestHeaders().getFirst("Authorization");
            r.staff = state.byToken(auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null);
            if (route == null) {
                reply = new Reply(404, "text/plain", new byte[0]);
            } else if (state.forcedStatus != null && path.startsWith("api/")) {
                reply = new Reply(state.forcedStatus, "text/plain", new byte[0]);
            } else if (r.staff == null && path.startsWith("api/") && !path.equals("api/login_verifycode")) {
                reply = new Reply(401, "text/plain", new byte[0]);
            } else {
                Object result;
                synchronized (state) {
                    result = route.handle(r);
                }
                reply = result instanceof Reply ? (Reply) result : new Reply(200, "application/json; charset=utf-8", json(result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        x.getResponseHeaders().set("Content-Type", reply.type);
        x.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
