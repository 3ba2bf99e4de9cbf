/*
 * Stand-in backend: each user's books kept by the mine screens' endpoints (MineEndpoints): earnings
 * and the balance they make, withdrawals that lower it, the stock of power banks ("1") and cables
 * ("2") with its log, ratings, and the notices sent to the user. Store.books(user) hands them out;
 * the add* methods are also the operator's hooks.
 */
package com.normero.pt.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Books {
    /** Names of the goods the stock counts, by battery_good_id. */
    public static final Map<String, String> GOODS = Map.of("1", "充电宝", "2", "充电线");

    private final List<Map<String, Object>> earnings = new ArrayList<>();
    private final List<BigDecimal> withdrawals = new ArrayList<>();
    private final Map<String, Integer> stock = new HashMap<>();
    private final List<Map<String, Object>> stockLog = new ArrayList<>();
    private final List<Integer> ratings = new ArrayList<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private BigDecimal income = BigDecimal.ZERO;
    private BigDecimal balance = BigDecimal.ZERO;

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Operator hook: an earning (EarningModel's fields) that raises income and balance. */
    public synchronized Map<String, Object> addEarning(String money, String remarks) {
        BigDecimal amount = new BigDecimal(money).setScale(2, RoundingMode.HALF_UP);
        income = income.add(amount);
        balance = balance.add(amount);
        Map<String, Object> row = new HashMap<>();
        row.put("id", String.valueOf(earnings.size() + 1));
        row.put("money", amount.toPlainString());
        row.put("after_money", balance.toPlainString());
        row.put("remarks", remarks);
        row.put("create_time", now());
        earnings.add(0, row);
        return row;
    }

    /** A payment out of the balance, recorded as a withdrawal; false as for pay. */
    public synchronized boolean withdraw(BigDecimal amount) {
        if (!pay(amount)) {
            return false;
        }
        withdrawals.add(amount);
        return true;
    }

    /** A payment from the balance (PayEndpoints); false, changing nothing, when the amount is not positive or more than the balance. */
    public synchronized boolean pay(BigDecimal amount) {
        if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
            return false;
        }
        balance = balance.subtract(amount);
        return true;
    }

    public synchronized String income() {
        return income.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public synchronized String balance() {
        return balance.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public synchronized List<BigDecimal> withdrawals() {
        return new ArrayList<>(withdrawals);
    }

    /** Newest first, pages from 1. */
    public synchronized List<Map<String, Object>> earnings(int page, int size) {
        return page(earnings, row -> true, page, size);
    }

    public synchronized int stock(String goodId) {
        return stock.getOrDefault(goodId, 0);
    }

    /**
     * Operator hook and the allocations' work: moves each good's count (id to a signed change) and
     * logs it with type (in, out, borrow, return). False, changing nothing, when a count would go
     * below 0.
     */
    public synchronized boolean moveStock(Map<String, Integer> changes, String type) {
        for (Map.Entry<String, Integer> change : changes.entrySet()) {
            if (stock(change.getKey()) + change.getValue() < 0) {
                return false;
            }
        }
        for (Map.Entry<String, Integer> change : changes.entrySet()) {
            if (change.getValue() == 0) {
                continue;
            }
            stock.put(change.getKey(), stock(change.getKey()) + change.getValue());
            Map<String, Object> row = new HashMap<>();
            row.put("battery_good_id", change.getKey());
            row.put("battery_name", GOODS.get(change.getKey()));
            row.put("battery_num", String.valueOf(Math.abs(change.getValue())));
            row.put("type", type);
            row.put("stock_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            stockLog.add(0, row);
        }
        return true;
    }

    /** Stock rows as InventoryModel reads them, one per good. */
    public synchronized List<Map<String, Object>> stockRows() {
        return GOODS.keySet().stream().sorted().map(id -> {
            Map<String, Object> row = new HashMap<>();
            row.put("battery_good_id", id);
            row.put("battery_name", GOODS.get(id));
            row.put("battery_num", String.valueOf(stock(id)));
            return row;
        }).collect(Collectors.toList());
    }

    /** The log newest first; an empty goodId or type means any. */
    public synchronized List<Map<String, Object>> stockLog(String goodId, String type, int page, int size) {
        return page(stockLog, row -> (goodId == null || goodId.isEmpty() || goodId.equals(row.get("battery_good_id")))
                && (type == null || type.isEmpty() || type.equals(row.get("type"))), page, size);
    }

    /** Operator hook: a customer's rating of 1 to 5 stars. */
    public synchronized void addRating(int stars) {
        ratings.add(stars);
    }

    public synchronized int ratingCount() {
        return ratings.size();
    }

    /** The average rating with one decimal, "0" without ratings. */
    public synchronized String ratingScore() {
        return ratings.isEmpty() ? "0" : String.format("%.1f", ratings.stream().mapToInt(i -> i).average().getAsDouble());
    }

    /** Operator hook: a notice (NoticeModel's fields); oid names the order or record it is about, or null. */
    public synchronized Map<String, Object> addNotice(String type, String oid, String title, String msg) {
        Map<String, Object> notice = new HashMap<>();
        notice.put("id", String.valueOf(notices.size() + 1));
        notice.put("type", type);
        notice.put("oid", oid);
        notice.put("title", title);
        notice.put("msg", msg);
        notice.put("create_time", now());
        notices.add(0, notice);
        return notice;
    }

    public synchronized List<Map<String, Object>> notices(int page, int size) {
        return page(notices, notice -> true, page, size);
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Predicate<Map<String, Object>> filter, int page, int size) {
        return rows.stream().filter(filter).skip((long) Math.max(page - 1, 0) * size).limit(size)
                .map(HashMap::new).collect(Collectors.toList());
    }
}
