// Stand-in for the REST backend's store: SMS codes, staff accounts and their tokens, tasks with their
// chat, goods, sellers, customers and their addresses, orders, reviews, system notices, wallets,
// feedback, location uploads and uploaded files, all in memory. What changes a staff member should
// hear of goes out through Broker.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import vc.thinker.weme.message.MessageModel;
import vc.thinker.weme.message.Payload;

public class State {

    static final int PAGE = 10;
    /** The seeded staff member, with a complete profile, a wallet and a finished task. */
    public static final String SEEDED_PHONE = "13800000000";

    final Broker broker;
    final String baseUrl;
    private long clock;
    private long ids = 1000;
    private final Random random = new Random();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Staff> staffByPhone = new LinkedHashMap<>();
    final Map<String, Staff> staffByToken = new HashMap<>();
    final List<Map<String, Object>> sellers = new ArrayList<>();
    final List<Map<String, Object>> goods = new ArrayList<>();
    final List<Map<String, Object>> members = new ArrayList<>();
    final List<Map<String, Object>> addresses = new ArrayList<>();
    final List<Map<String, Object>> tasks = new ArrayList<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> reviews = new ArrayList<>();
    public final List<Map<String, Object>> notices = new ArrayList<>();
    final Map<String, Object[]> files = new HashMap<>();
    /** Set by tests: every api/ request is answered with this HTTP status (301, 302: the app must be updated). */
    public volatile Integer forcedStatus;
    /** Set by tests: api/scs/update_info refuses the profile with this reason. */
    public volatile String profileRefusal;

    /** A staff member's account, wallet and what the app uploaded for them. */
    public static class Staff {
        final long uid;
        String mobile;
        String name = "";
        String headImgPath = "";
        Integer sex;
        String password;
        String sellerName;
        public String token;
        boolean working;
        public double balance;
        public double anticipated;
        public double total;
        public final List<Map<String, Object>> geo = new ArrayList<>();
        public final List<String> feedback = new ArrayList<>();
        public final List<Map<String, Object>> rebates = new ArrayList<>();
        final List<Map<String, Object>> cash = new ArrayList<>();

        Staff(long uid, String mobile, String sellerName) {
            this.uid = uid;
            this.mobile = mobile;
            this.sellerName = sellerName;
        }

        public Map<String, Object> profile() {
            return m("uid", uid, "name", name, "headImgPath", headImgPath, "mobile", mobile, "sex", sex,
                    "sellerName", sellerName);
        }
    }

    State(Broker broker, String baseUrl) {
        this.broker = broker;
        this.baseUrl = baseUrl;
        long t = now();
        Map<String, Object> seller = m("uid", 11L, "sellerName", "鲜果工坊", "companyLogo", baseUrl + "img/seller11.jpg",
                "status", 0, "isPackageInvalid", false, "goodsCount", 3, "csJoinTime", t - 86400000L * 30);
        sellers.add(seller);
        sellers.add(m("uid", 12L, "sellerName", "安心家政", "companyLogo", baseUrl + "img/seller12.jpg",
                "status", 1, "isPackageInvalid", false, "goodsCount", 1, "csJoinTime", t - 86400000L * 10));
        addGoods(seller, "进口车厘子", 88.0, 8.8, "500g", "1kg");
        addGoods(seller, "海南芒果", 39.9, 4.0, "2.5kg", "5kg");
        addGoods(seller, "有机蓝莓", 25.0, 2.5, "125g", "250g");
        addGoods(sellers.get(1), "日常保洁", 120.0, 12.0, "2小时", "4小时");
        Map<String, Object> member = m("uid", 2001L, "nickname", "李女士", "headImgPath", baseUrl + "img/member2001.jpg",
                "mobile", "13900000001");
        members.add(member);
        addresses.add(m("id", id(), "userId", 2001L, "trueName", "李女士", "mobile", "13900000001",
                "areaInfo", "北京市东城区东长安街1号", "isDefault", true, "lat", 39.92, "lon", 116.41));
        notices.add(m("title", "平台公告", "content", "欢迎加入，接单前请完善个人资料。", "remark", "欢迎加入",
                "isPlatform", true, "isImageText", false, "imageTextId", id(), "cover", "", "sendTime", now()));
        notices.add(m("title", "服务规范", "content", "接单后请在五分钟内联系客户。", "remark", "接单后请及时联系客户",
                "isPlatform", true, "isImageText", true, "imageTextId", id(), "cover", baseUrl + "img/notice.jpg",
                "sendTime", now()));

        Staff staff = staff(SEEDED_PHONE);
        staff.name = "王小明";
        staff.headImgPath = baseUrl + "img/staff.jpg";
        staff.sex = 1;
        Map<String, Object> done = createTask(staff, "想买点水果送人");
        done.put("status", 30);
        done.put("scsInvalid", true);
        done.put("lastOperation", m("operationType", "store_complete"));
        Map<String, Object> order = createOrder(staff, "500g", (Long) goods.get(0).get("id"), (Long) done.get("id"),
                (Long) addresses.get(0).get("id"));
        pay((String) order.get("orderCode"));
        order.put("orderStatus", 50);
        order.put("finishTime", now());
        sendRebates(staff);
        pay((String) createOrder(staff, "2.5kg", (Long) goods.get(1).get("id"), (Long) done.get("id"),
                (Long) addresses.get(0).get("id")).get("orderCode"));
        staff.total = staff.balance += 100; // income paid out before, and a withdrawal the platform refused
        staff.cash.add(m("id", id(), "cashSn", "CS" + ids, "cashUserId", staff.uid, "cashUserType", "cs", "cashAmount", 20.0,
                "cashStatus", "2", "cashAdminInfo", "开户银行与账号不符", "createTime", now(), "cashAccount", "6222000011112222",
                "cashBank", "招商银行", "cashInfo", "", "cashPaymentType", "chinabank", "cashUserName", staff.name));
        reviews.add(m("csId", staff.uid, "csName", staff.name, "sellerName", seller.get("sellerName"),
                "sellerLogoPath", seller.get("companyLogo"), "orderCode", order.get("orderCode"),
                "buyUserName", "李女士", "content", "送货很快，果子新鲜。", "score", 5, "createTime", now()));
    }

    private void addGoods(Map<String, Object> seller, String title, double price, double income, String... specs) {
        long goodsId = id();
        List<Object> properties = new ArrayList<>();
        List<Object> skus = new ArrayList<>();
        for (int i = 0; i < specs.length; i++) {
            properties.add(m("id", id(), "propertyValue", specs[i]));
            skus.add(m("goodsId", goodsId, "goodsTitle", title, "spacCombination", specs[i], "skuPrice", price * (i + 1),
                    "incomeAmount", income * (i + 1)));
        }
        long t = now();
        goods.add(m("id", goodsId, "goodsTitle", title, "goodsStatus", "3", "goodsType", 1, "className", "精选",
                "sellerId", seller.get("uid"), "sellerName", seller.get("sellerName"),
                "sellerLogoPath", seller.get("companyLogo"), "goodsCoverImage", baseUrl + "img/goods" + goodsId + ".jpg",
                "goodsImage", List.of(baseUrl + "img/goods" + goodsId + ".jpg"), "goodsDesc", title,
                "goodsIntroduction", title, "minPrice", price, "maxPrice", price * specs.length, "minIncomeAmount", income,
                "maxIncomeAmount", income * specs.length, "evaScore", 4.8, "onShelve", t, "createTime", t,
                "skuGroup", List.of(m("name", "规格", "propertyList", properties)), "skuList", skus));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** Strictly increasing, so time cursors never skip a record. */
    synchronized long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    synchronized long id() {
        return ++ids;
    }

    static Map<String, Object> ok(Object item) {
        return m("success", true, "item", item);
    }

    static Map<String, Object> fail(String why) {
        return m("success", false, "errorDescription", why);
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Predicate<Map<String, Object>> keep) {
        return rows.stream().filter(keep).collect(Collectors.toList());
    }

    static Map<String, Object> find(List<Map<String, Object>> rows, String key, Object value) {
        return rows.stream().filter(r -> value != null && value.equals(r.get(key))).findFirst().orElse(null);
    }

    /** Rows strictly older than lt and newer than gt by the time key, newest first, one page. */
    static Map<String, Object> page(List<Map<String, Object>> rows, String timeKey, Long lt, Long gt) {
        List<Map<String, Object>> hit = filter(rows, r -> (lt == null || (Long) r.get(timeKey) < lt)
                && (gt == null || (Long) r.get(timeKey) > gt));
        hit.sort(Comparator.comparing(r -> -(Long) r.get(timeKey)));
        return m("success", true, "content", new ArrayList<>(hit.subList(0, Math.min(PAGE, hit.size()))),
                "last", hit.size() <= PAGE);
    }

    // --- accounts

    /** Records a fresh six-digit code for the phone and prints it for a person at the console. */
    public synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last code sent to the phone and not yet used. */
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    public synchronized Staff staff(String phone) {
        return staffByPhone.computeIfAbsent(phone, p -> new Staff(id(), p, (String) sellers.get(0).get("sellerName")));
    }

    /** True once the app holding the phone's token has subscribed to both of its topics. */
    public synchronized boolean listening(String phone) {
        String token = staff(phone).token;
        return token != null && broker.subscribed.containsAll(List.of(token + "_topic", token + "_systopic"));
    }

    synchronized Staff byToken(String token) {
        return token == null ? null : staffByToken.get(token);
    }

    /** A token for the phone when the secret is its SMS code (used up) or its password, else null. */
    synchronized String login(String phone, String secret) {
        Staff known = staffByPhone.get(phone);
        if (secret == null || !(secret.equals(codes.get(phone)) || (known != null && secret.equals(known.password)))) {
            return null;
        }
        if (secret.equals(codes.get(phone))) {
            codes.remove(phone);
        }
        return issueToken(staff(phone));
    }

    /** A new token; the one the account held before is dropped and its app told (99999). */
    synchronized String issueToken(Staff staff) {
        if (staff.token != null) {
            staffByToken.remove(staff.token);
            broker.notice(staff.token, "99999", "您的账号已在别处登录");
        }
        staff.token = UUID.randomUUID().toString().replace("-", "");
        staffByToken.put(staff.token, staff);
        return staff.token;
    }

    /** What a second device logging in to the same account does: returns its token. */
    public synchronized String loginElsewhere(String phone) {
        return issueToken(staff(phone));
    }

    synchronized void signOut(Staff staff) {
        staffByToken.remove(staff.token);
        staff.token = null;
        staff.working = false;
    }

    synchronized Map<String, Object> person(long uid) {
        Map<String, Object> member = find(members, "uid", uid);
        if (member != null) {
            return m("username", member.get("mobile"), "nickname", member.get("nickname"), "avatar", member.get("headImgPath"));
        }
        for (Staff s : staffByPhone.values()) {
            if (s.uid == uid) {
                return m("username", s.mobile, "nickname", s.name, "avatar", s.headImgPath);
            }
        }
        return null;
    }

    // --- tasks and their chat

    /** A customer's new task offered to the staff member (status 10); an online one hears 10000. */
    public synchronized Map<String, Object> createTask(String phone, String description) {
        return createTask(staff(phone), description);
    }

    /** The same, for the goods spec the customer picked (goodsSkuInfo), as a task placed from a goods page is. */
    public synchronized Map<String, Object> createTask(String phone, String description, String sku) {
        Map<String, Object> task = createTask(staff(phone), description);
        for (Map<String, Object> item : goods) {
            Map<String, Object> row = find((List<Map<String, Object>>) item.get("skuList"), "spacCombination", sku);
            if (row != null) {
                task.put("goodsSkuInfo", row);
            }
        }
        return task;
    }

    synchronized Map<String, Object> createTask(Staff staff, String description) {
        Map<String, Object> member = members.get(0);
        Map<String, Object> address = find(addresses, "userId", member.get("uid"));
        Map<String, Object> seller = sellers.get(0);
        long t = now();
        Map<String, Object> task = m("id", id(), "channelId", id(), "csId", staff.uid, "status", 10, "scsInvalid", false,
                "createTime", t, "lastJoinTime", t, "lastStartWaitTime", t, "member", member,
                "customerName", member.get("nickname"), "customerMobile", member.get("mobile"),
                "customerAddress", address.get("areaInfo"), "address", address.get("areaInfo"),
                "lat", address.get("lat"), "lon", address.get("lon"), "sellerId", seller.get("uid"),
                "sellerName", seller.get("sellerName"), "sellerLogoPath", seller.get("companyLogo"),
                "serviceClassName", "购物咨询", "taskDescription", description, "totalOrderNumber", 0,
                "payOrderNumber", 0, "completeOrderNumber", 0, "orderSendIncome", 0.0, "orderAnticipatedIncome", 0.0,
                "messageList", new ArrayList<Map<String, Object>>());
        tasks.add(task);
        addMessage(task, (Long) member.get("uid"), m("msgtype", "TEXT", "content", description));
        if (staff.working && staff.token != null) {
            broker.notice(staff.token, "10000", "您有新的任务", String.valueOf(task.get("id")));
        }
        return task;
    }

    synchronized Map<String, Object> task(Staff staff, String key, Object value) {
        Map<String, Object> task = find(tasks, key, value);
        return task != null && Long.valueOf(staff.uid).equals(task.get("csId")) ? task : null;
    }

    synchronized Map<String, Object> task(long taskId) {
        return find(tasks, "id", taskId);
    }

    synchronized List<Map<String, Object>> tasks(Staff staff, boolean done) {
        return filter(tasks, t -> Long.valueOf(staff.uid).equals(t.get("csId")) && done == (Boolean) t.get("scsInvalid"));
    }

    /** Accept (10 → 30), or the staff member's end of an accepted task: store_complete, store_switch. */
    synchronized Map<String, Object> act(Staff staff, long taskId, String operation) {
        Map<String, Object> task = task(staff, "id", taskId);
        int status = task == null ? 0 : (Integer) task.get("status");
        if ("accept".equals(operation) ? status != 10 : status != 30 || (Boolean) task.get("scsInvalid")) {
            return fail("任务已失效");
        }
        task.put("lastOperation", m("operationType", operation));
        if ("accept".equals(operation)) {
            task.put("status", 30);
            task.put("lastJoinTime", now());
        } else {
            task.put("scsInvalid", true);
        }
        return ok(task);
    }

    synchronized Map<String, Object> reject(Staff staff, long taskId) {
        Map<String, Object> task = task(staff, "id", taskId);
        if (task == null || (Integer) task.get("status") != 10) {
            return fail("任务已失效");
        }
        task.remove("csId");
        return ok(null);
    }

    /** The platform takes the task from the staff member: an offer (10001) or an accepted one (10003). */
    public synchronized void takeBack(long taskId) {
        Map<String, Object> task = task(taskId);
        Staff staff = owner(task);
        task.remove("csId");
        if (staff != null && staff.token != null) {
            boolean offer = (Integer) task.get("status") == 10;
            broker.notice(staff.token, offer ? "10001" : "10003", offer ? "任务已被收回" : "任务被平台客服拉回",
                    String.valueOf(taskId));
        }
    }

    synchronized Staff owner(Map<String, Object> task) {
        for (Staff s : staffByPhone.values()) {
            if (Long.valueOf(s.uid).equals(task.get("csId"))) {
                return s;
            }
        }
        return null;
    }

    synchronized Map<String, Object> addMessage(Map<String, Object> task, long uid, Map<String, Object> content) {
        Map<String, Object> message = m("timestamp", now(), "uid", String.valueOf(uid), "channel", 1, "content", content);
        ((List<Map<String, Object>>) task.get("messageList")).add(message);
        return message;
    }

    /**
     * A chat message the staff member's app published for the task with this channel id: kept when the
     * task is theirs and open (true, to be acked), refused when it is not (false), ignored for an
     * unknown token (null).
     */
    synchronized Boolean staffSays(String token, long channelId, Map<String, Object> content) {
        Staff staff = byToken(token);
        if (staff == null || chatAway) {
            return null;
        }
        Map<String, Object> task = task(staff, "channelId", channelId);
        if (task == null || (Integer) task.get("status") != 30 || (Boolean) task.get("scsInvalid")) {
            return false;
        }
        addMessage(task, staff.uid, content);
        return true;
    }

    /** While set, the server's chat side is away: what an app publishes is neither kept nor acked. */
    public volatile boolean chatAway;

    /** The task's customer sends a voice, image, location or card message (CHAT, kept) or a status (BEHAVIOUR). */
    public synchronized void customerSends(long taskId, MessageModel type, Payload payload) {
        Map<String, Object> task = task(taskId);
        long memberUid = (Long) ((Map<String, Object>) task.get("member")).get("uid");
        long timestamp = type == MessageModel.CHAT ? (Long) addMessage(task, memberUid, Broker.content(payload)).get("timestamp") : now();
        Staff staff = owner(task);
        if (staff != null && staff.token != null) {
            broker.chat(staff.token, task, memberUid, type, payload, timestamp);
        }
    }

    /** The task's customer writes; the staff member's app receives it on its user topic. */
    public synchronized Map<String, Object> customerSays(long taskId, String text) {
        Map<String, Object> task = task(taskId);
        long memberUid = (Long) ((Map<String, Object>) task.get("member")).get("uid");
        Map<String, Object> message = addMessage(task, memberUid, m("msgtype", "TEXT", "content", text));
        Staff staff = owner(task);
        if (staff != null && staff.token != null) {
            broker.chat(staff.token, task, memberUid, text, (Long) message.get("timestamp"));
        }
        return message;
    }

    // --- orders and the wallet

    synchronized Map<String, Object> createOrder(Staff staff, String sku, Long goodsId, Long taskId, Long addressId) {
        Map<String, Object> item = find(goods, "id", goodsId);
        // without a spec, the goods as the ordering screen shows them: the highest price and income
        Map<String, Object> row = item == null ? null : sku == null || sku.isEmpty()
                ? m("skuPrice", item.get("maxPrice"), "incomeAmount", item.get("maxIncomeAmount"))
                : find((List<Map<String, Object>>) item.get("skuList"), "spacCombination", sku);
        Map<String, Object> task = task(staff, "id", taskId);
        Map<String, Object> address = find(addresses, "id", addressId);
        if (row == null || task == null || address == null) {
            return fail(row == null ? "商品规格不存在" : task == null ? "任务不存在" : "收货地址不存在");
        }
        Map<String, Object> order = m("orderCode", "WM" + id(), "orderStatus", 20, "csId", staff.uid, "taskId", taskId,
                "buyUserId", ((Map<String, Object>) task.get("member")).get("uid"), "createTime", now(),
                "sellerId", item.get("sellerId"), "sellerName", item.get("sellerName"),
                "sellerLogoPath", item.get("sellerLogoPath"),
                "goodsList", List.of(m("goodsTitle", item.get("goodsTitle"), "goodsImage", item.get("goodsCoverImage"))),
                "totalPrice", row.get("skuPrice"), "csRebate", row.get("incomeAmount"),
                "receiverName", address.get("trueName"), "receiverMobile", address.get("mobile"),
                "receiverAreaInfo", address.get("areaInfo"));
        orders.add(order);
        task.put("totalOrderNumber", (Integer) task.get("totalOrderNumber") + 1);
        return order;
    }

    /** The customer pays an unpaid order: the rebate is anticipated and the staff member hears 10004. */
    public synchronized Map<String, Object> pay(String orderCode) {
        Map<String, Object> order = find(orders, "orderCode", orderCode);
        if (order == null || (Integer) order.get("orderStatus") != 20) {
            return fail("订单不是待支付状态");
        }
        order.put("orderStatus", 30);
        order.put("payTime", now());
        order.put("paymentMarkName", "支付宝");
        double rebate = (Double) order.get("csRebate");
        Map<String, Object> task = task((Long) order.get("taskId"));
        task.put("payOrderNumber", (Integer) task.get("payOrderNumber") + 1);
        task.put("orderAnticipatedIncome", (Double) task.get("orderAnticipatedIncome") + rebate);
        Staff staff = owner(task);
        Map<String, Object> goodsRow = ((List<Map<String, Object>>) order.get("goodsList")).get(0);
        staff.anticipated += rebate;
        staff.rebates.add(m("id", id(), "userId", staff.uid, "orderCode", orderCode, "goodsTitle", goodsRow.get("goodsTitle"),
                "sellerName", order.get("sellerName"), "sellerLogoPath", order.get("sellerLogoPath"),
                "rebateAmount", rebate, "rebateType", "order", "rebateModel", "fixed", "sendStatus", false,
                "createTime", now()));
        if (staff.token != null) {
            broker.notice(staff.token, "10004", "订单已支付", orderCode);
        }
        return ok(order);
    }

    /** Pays out the anticipated rebates into the balance. */
    synchronized void sendRebates(Staff staff) {
        for (Map<String, Object> rebate : staff.rebates) {
            if (!(Boolean) rebate.get("sendStatus")) {
                rebate.put("sendStatus", true);
                rebate.put("sendTime", now());
                staff.anticipated -= (Double) rebate.get("rebateAmount");
                staff.balance += (Double) rebate.get("rebateAmount");
                staff.total += (Double) rebate.get("rebateAmount");
            }
        }
    }

    synchronized Map<String, Object> withdraw(Staff staff, Map<String, Object> vo) {
        Double amount = (Double) vo.get("cashAmount");
        if (amount == null || amount <= 0 || amount > staff.balance) {
            return fail("余额不足");
        }
        staff.balance -= amount;
        Map<String, Object> cash = m("id", id(), "cashSn", "CS" + ids, "cashUserId", staff.uid, "cashUserType", "cs",
                "cashAmount", amount, "cashStatus", "-1", "cashAdminInfo", "", "createTime", now());
        for (String key : new String[] {"cashAccount", "cashBank", "cashInfo", "cashPaymentType", "cashUserName"}) {
            cash.put(key, vo.get(key));
        }
        staff.cash.add(cash);
        return ok(cash);
    }

    /** A new platform notice; every signed-in staff member hears 10002. */
    public synchronized Map<String, Object> notice(String title, String content) {
        Map<String, Object> notice = m("title", title, "content", content, "remark", content, "isPlatform", true,
                "isImageText", false, "imageTextId", id(), "cover", "", "sendTime", now());
        notices.add(notice);
        for (Staff s : staffByPhone.values()) {
            if (s.token != null) {
                broker.notice(s.token, "10002", title);
            }
        }
        return notice;
    }
}
