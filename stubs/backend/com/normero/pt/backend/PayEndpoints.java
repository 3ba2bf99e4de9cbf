/*
 * Stand-in backend: payment, recharge and withdrawal (the lib's PayService, RechargeMoneyService,
 * WithdrawService, WithdrawRecordService; the app's deposit and pay services): dictionary lists,
 * the orders it creates and their payment by balance, the pay info handed to Alipay / WeChat,
 * organisations with their balance, and withdrawals checked by the SMS code AccountEndpoints sent.
 * A user's balance is the one of their Books (MineEndpoints); Accounts keeps the rest.
 */
package com.normero.pt.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class PayEndpoints implements StandInBackend.Endpoints {

    /** Order types as the app sends them (data_type): 4 personal and 6 organisation recharge, 9 the deposit. */
    static final String RECHARGE = "4", ORG_RECHARGE = "6", DEPOSIT = "9";

    public static class Org {
        public final String id, name, phone;
        public volatile BigDecimal balance;

        Org(String id, String name, String phone, BigDecimal balance) {
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.balance = balance;
        }
    }

    public static class Order {
        public final String id, userId, orgId, dataType;
        public final BigDecimal money;
        public final String createDate = now();
        public volatile boolean paid;

        Order(String id, String userId, String orgId, String dataType, BigDecimal money) {
            this.id = id;
            this.userId = userId;
            this.orgId = orgId;
            this.dataType = dataType;
            this.money = money;
        }
    }

    /** Organisations, orders, dictionary lists and withdrawals; the public methods are operator hooks. */
    public static class Accounts {
        private final Map<String, Org> orgs = new ConcurrentHashMap<>();
        private final Map<String, Order> orders = new ConcurrentHashMap<>();
        private final Map<String, List<String>> dicts = new ConcurrentHashMap<>();
        private final List<Map<String, Object>> withdrawals = new ArrayList<>();
        private final AtomicInteger nextOrderId = new AtomicInteger(1);

        Accounts() {
            setDict("TALENT_DEPOSIT", "99");
            setDict("RECHARGE", "50", "100", "200", "500");
            setDict("HAND_ENABLE", "1");
            setDict("WITHDRAW", "50", "100", "200");
        }

        /** The codes (amounts, or "1"/"0" for HAND_ENABLE) of a dictionary type, in order. */
        public void setDict(String type, String... codes) {
            dicts.put(type, List.of(codes));
        }

        public Org addOrg(String id, String name, String phone, String balance) {
            Org org = new Org(id, name, phone, new BigDecimal(balance));
            orgs.put(id, org);
            return org;
        }

        public Org org(String id) {
            return id == null ? null : orgs.get(id);
        }

        /** The organisation with that phone, or null. */
        public Org orgByPhone(String phone) {
            return orgs.values().stream().filter(org -> org.phone.equals(phone)).findFirst().orElse(null);
        }

        /** An order of the user (of the organisation when orgId isn't null) waiting for payment. */
        public Order addOrder(Store.User user, String orgId, String dataType, String money) {
            Order order = new Order(String.valueOf(nextOrderId.getAndIncrement()), user.id, orgId, dataType,
                    new BigDecimal(money).setScale(2, RoundingMode.HALF_UP));
            orders.put(order.id, order);
            return order;
        }

        public Order order(String id) {
            return id == null ? null : orders.get(id);
        }

        /** The operator pays out the owner's ("user:ID" or "org:ID") withdrawals in process. */
        public synchronized void payOut(String owner) {
            for (Map<String, Object> row : withdrawals) {
                if (owner.equals(row.get("owner")) && "process".equals(row.get("status"))) {
                    row.put("status", "complete");
                    row.put("receive_time", now());
                }
            }
        }

        synchronized void addWithdrawal(String owner, BigDecimal money, String mail, String name) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("owner", owner);
            row.put("withdraw_time", now());
            row.put("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
            row.put("receive_time", "");
            row.put("status", "process");
            row.put("mail", mail);
            row.put("name", name);
            withdrawals.add(0, row);
        }

        /**
         * WithdrawRecordInfo: the owner's totals by status and page ?page= (from 1) of ?size= of their
         * rows, newest first (the app reads the whole record from its one page-1 call and pages no further).
         */
        synchronized Map<String, Object> withdrawals(String owner, String totalBenefit, Request request) {
            List<Map<String, Object>> mine = withdrawals.stream().filter(row -> owner.equals(row.get("owner"))).collect(Collectors.toList());
            Map<String, Object> info = new HashMap<>();
            info.put("withdraw_complete", sum(mine, "complete"));
            info.put("withdraw_process", sum(mine, "process"));
            info.put("total_benefit", new BigDecimal(totalBenefit));
            int page = Integer.parseInt(request.query("page")), size = Integer.parseInt(request.query("size"));
            info.put("detail", mine.stream().skip((long) (page - 1) * size).limit(size).map(HashMap::new).collect(Collectors.toList()));
            return info;
        }

        private static BigDecimal sum(List<Map<String, Object>> rows, String status) {
            return rows.stream().filter(row -> status.equals(row.get("status")))
                    .map(row -> new BigDecimal((String) row.get("money"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        }
    }

    @Override
    public void register(StandInBackend backend) {
        Store store = backend.store();
        Accounts accounts = store.accounts;

        // {type}: the entries of that dictionary type, each {id, label, code, ...}; none for an unknown type.
        backend.route("POST", "common/sysDict/list", request -> {
            List<String> codes = accounts.dicts.getOrDefault(String.valueOf(request.body("type")), List.of());
            List<Map<String, Object>> entries = new ArrayList<>();
            for (int i = 0; i < codes.size(); i++) {
                Map<String, Object> entry = new HashMap<>();
                entry.put("id", request.body("type") + "_" + (i + 1));
                entry.put("label", codes.get(i));
                entry.put("code", codes.get(i));
                entries.add(entry);
            }
            return Response.ok(entries);
        });

        // {balance} of the ticket's user.
        backend.route("GET", "common/user/account/balance", request ->
                Response.ok(Map.of("balance", store.books(request.user()).balance())));

        // The organisation with its balance.
        backend.route("GET", "common/org/{id}", request -> {
            request.user();
            return Response.ok(orgBean(org(accounts, request.param("id"))));
        });

        // {type: talent_deposit | recharge, money_real, institution_id}: OrderInfoBean of a new unpaid order;
        // the deposit costs what TALENT_DEPOSIT says, a recharge what money_real says.
        backend.route("POST", "common/rechargeOrder/createOrder", request -> {
            Store.User user = request.user();
            String orgId = request.body("institution_id");
            Order order;
            if ("talent_deposit".equals(request.body("type"))) {
                List<String> deposit = accounts.dicts.getOrDefault("TALENT_DEPOSIT", List.of());
                if (deposit.isEmpty()) {
                    throw Response.fail(400, "押金未设置");
                }
                order = accounts.addOrder(user, null, DEPOSIT, deposit.get(0));
            } else if ("recharge".equals(request.body("type"))) {
                BigDecimal money = money(request.body("money_real"), "请选择充值金额");
                boolean forOrg = orgId != null && !orgId.isEmpty();
                order = accounts.addOrder(user, forOrg ? org(accounts, orgId).id : null, forOrg ? ORG_RECHARGE : RECHARGE, money.toPlainString());
            } else {
                throw Response.fail(400, "未知的订单类型");
            }
            Map<String, Object> bean = new HashMap<>();
            bean.put("id", order.id);
            bean.put("type", order.dataType);
            bean.put("createBy", Long.parseLong(user.id));
            bean.put("createDate", order.createDate);
            bean.put("moneyReal", order.money);
            bean.put("status", "0");
            return Response.ok(bean);
        });

        // {order_id, data_type}: pays the user's order from their balance (payIns: from its organisation's).
        // Too little balance answers http_code "400", which sends the app to recharge.
        backend.route("POST", "common/paymentBalance/pay", request -> payByBalance(store, request, false));
        backend.route("POST", "common/paymentBalance/payIns", request -> payByBalance(store, request, true));

        // PayModel for the payment service: Alipay gets the signed order string in sign, WeChat the prepay order.
        backend.route("GET", "common/payment/pay/{id}/dataType/{dataType}/payTask/{payTask}", request -> {
            Order order = unpaidOrder(request.user(), accounts, request.param("id"), request.param("dataType"));
            String amount = order.money.toPlainString();
            String subject = DEPOSIT.equals(order.dataType) ? "押金" : "充值";
            Map<String, Object> pay = new HashMap<>();
            pay.put("amount", amount);
            pay.put("order_no", order.id);
            pay.put("product_name", subject);
            if ("alipay".equals(request.param("payTask"))) {
                String content = "app_id=stand-in&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + order.id
                        + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"" + subject + "\"}";
                pay.put("sign", content + "&sign=" + sha256(content));
            } else if ("wechat".equals(request.param("payTask"))) {
                pay.put("appid", "stand-in");
                pay.put("partnerid", "stand-in");
                pay.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
                pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.put("package", "Sign=WXPay");
                pay.put("sign", sha256(pay.get("prepayid") + "&" + pay.get("noncestr") + "&" + pay.get("timestamp")));
            } else {
                throw Response.fail(400, "不支持的支付方式");
            }
            return Response.ok(pay);
        });

        // {money, mail, name, check_code, institution_id}: checked by the code sent to the user's (the
        // organisation's) phone, at most the balance, which it lowers; the withdrawal waits in process.
        backend.route("POST", "common/payment/withdrawCommonInstitution", request -> {
            Store.User user = request.user();
            String orgId = request.body("institution_id");
            Org org = orgId == null || orgId.isEmpty() ? null : org(accounts, orgId);
            store.checkCode(org == null ? user.phone : org.phone, request.body("check_code"));
            BigDecimal money = money(request.body("money"), "请选择提现金额");
            if (org == null ? !store.books(user).withdraw(money) : !debit(org, money)) {
                throw Response.fail(400, "提现金额不能大于可提现余额");
            }
            accounts.addWithdrawal(org == null ? "user:" + user.id : "org:" + org.id, money, request.body("mail"), request.body("name"));
            return Response.ok(Map.of("http_code", "200", "message", "提现申请已提交"));
        });

        // ?page=&size=: the user's withdrawals with their totals; total_benefit is the user's income.
        backend.route("GET", "common/payment/withdraw/list", request -> {
            Store.User user = request.user();
            return Response.ok(accounts.withdrawals("user:" + user.id, store.books(user).income(), request));
        });

        // ?institution_id=: the organisation's withdrawals the same way; it has no income here.
        backend.route("GET", "common/payment/institutionWithdraw/list", request -> {
            request.user();
            return Response.ok(accounts.withdrawals("org:" + org(accounts, request.query("institution_id")).id, "0", request));
        });
    }

    private static Response payByBalance(Store store, Request request, boolean forOrg) {
        Store.User user = request.user();
        Order order = unpaidOrder(user, store.accounts, request.body("order_id"), request.body("data_type"));
        if (RECHARGE.equals(order.dataType) || ORG_RECHARGE.equals(order.dataType)) {
            throw Response.fail(400, "充值订单不能使用余额支付");
        }
        if (forOrg != (order.orgId != null)) {
            throw Response.fail(400, forOrg ? "该订单不是机构订单" : "机构订单请使用机构余额支付");
        }
        boolean paid;
        synchronized (store.accounts) {
            paid = forOrg ? debit(org(store.accounts, order.orgId), order.money) : store.books(user).pay(order.money);
            order.paid = paid;
        }
        return Response.ok(paid ? Map.of("http_code", "200", "message", "支付成功")
                : Map.of("http_code", "400", "message", "余额不足，请充值之后重试！"));
    }

    /** The user's unpaid order of that type, or a 400 answer. */
    private static Order unpaidOrder(Store.User user, Accounts accounts, String id, String dataType) {
        Order order = accounts.order(id);
        if (order == null || !order.userId.equals(user.id) || !order.dataType.equals(dataType)) {
            throw Response.fail(400, "订单不存在");
        }
        if (order.paid) {
            throw Response.fail(400, "订单已支付");
        }
        return order;
    }

    private static boolean debit(Org org, BigDecimal money) {
        synchronized (org) {
            if (money.compareTo(org.balance) > 0) {
                return false;
            }
            org.balance = org.balance.subtract(money);
            return true;
        }
    }

    private static Org org(Accounts accounts, String id) {
        Org org = accounts.org(id);
        if (org == null) {
            throw Response.fail(404, "机构不存在");
        }
        return org;
    }

    private static Map<String, Object> orgBean(Org org) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("id", org.id);
        bean.put("name", org.name);
        bean.put("phone", org.phone);
        bean.put("balance", org.balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return bean;
    }

    private static BigDecimal money(String text, String message) {
        try {
            BigDecimal money = new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
            if (money.signum() > 0) {
                return money;
            }
        } catch (RuntimeException e) {
            // falls through to the refusal
        }
        throw Response.fail(400, message);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
