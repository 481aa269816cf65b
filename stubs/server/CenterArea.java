// Part of the backend stand-in: the personal centre's money, on the state's "users", "orders",
// "step_orders", "red_packets" and "cash_outs". A user earns from approved orders and step orders
// (status 2), a share (config "team_gain_rate") of what the users they invited earn that way, and
// what the user row's "balance" holds (sign-up and invite-code gains, opened red packets). What can
// be cashed out is all of that less the cash-outs (a refused one, status 2, is paid back); a
// cash-out is refused above it, below the minimum (config "limitMoney" while "CASH_OUT" is on) and
// without the account it pays to (pay_type 0 Alipay, 1 WeChat).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CenterArea implements StandInServer.Area {
    static final int APPROVED = 2;
    static final int PAY_ALIPAY = 0;
    static final int PAY_WECHAT = 1;

    @Override
    public void register(StandInServer server) {
        server.stackA("/api/center/index", this::index);
        server.stackA("/api/center/redPacketsList", this::redPackets);
        server.stackA("/api/center/redPacketsOpen", this::openRedPacket);
        server.stackA("/api/center/apply", this::apply);
        server.stackA("/api/center/applyList", this::applyList);
        server.stackA("/api/center/team", this::team);
        server.stackA("/api/user/getAlipay", this::getAlipay);
        server.stackA("/api/user/setAlipay", this::setAlipay);
        server.stackA("/api/user/wxBind", this::wxBind);
        server.stackA("/api/order/gain", call -> gains(call, "orders"));
        server.stackA("/api/stepOrder/gain", call -> gains(call, "step_orders"));
    }

    /** The user's totals, as the personal centre shows them. */
    private Object index(Call call) throws Refusal {
        JSONObject user = call.user();
        BigDecimal balance = balance(call.state, user);
        BigDecimal cashedOut = cashedOut(call.state, user);
        JSONObject content = new JSONObject(true);
        content.put("apply_count", money(balance));
        content.put("order_count", money(ownIncome(call.state, user.get("uid"))));
        content.put("team_count", money(teamIncome(call.state, user)));
        content.put("team_gain_count", money(teamIncome(call.state, user)));
        content.put("gain_count", money(cashedOut));
        content.put("mine_count", money(balance.add(cashedOut)));
        content.put("welfare_count", user.getString("welfare") == null ? "0.00" : user.getString("welfare"));
        return content;
    }

    /** The user's red packets not yet opened, each with the invited user it came from. */
    private Object redPackets(Call call) throws Refusal {
        JSONObject user = call.user();
        JSONArray content = new JSONArray();
        for (JSONObject packet : call.state.where("red_packets", "uid", user.get("uid"))) {
            if (packet.getIntValue("status") == 0) {
                JSONObject item = new JSONObject(true);
                item.put("id", packet.get("id"));
                item.put("nickname", packet.get("nickname"));
                content.add(item);
            }
        }
        return content;
    }

    /**
     * Opens one of the user's red packets: its amount goes to the balance and the answer says so;
     * once the packets opened have paid "bind_gain_max" the packet opens empty (an empty answer).
     */
    private Object openRedPacket(Call call) throws Refusal {
        JSONObject user = call.user();
        JSONObject packet = call.state.find("red_packets", "id", call.fields.getString("id"));
        if (packet == null || !String.valueOf(packet.get("uid")).equals(user.getString("uid"))
                || packet.getIntValue("status") != 0) {
            throw new Refusal(404, "红包不存在或已领取");
        }
        BigDecimal paid = BigDecimal.ZERO;
        for (JSONObject opened : call.state.where("red_packets", "uid", user.get("uid"))) {
            if (opened.getIntValue("status") == 1) {
                paid = paid.add(new BigDecimal(opened.getString("paid")));
            }
        }
        BigDecimal max = new BigDecimal(call.state.config.getString("bind_gain_max"));
        BigDecimal amount = paid.compareTo(max) >= 0 ? BigDecimal.ZERO
                : new BigDecimal(packet.getString("amount")).min(max.subtract(paid));
        packet.put("status", 1);
        packet.put("paid", money(amount));
        if (amount.signum() == 0) {
            return "";
        }
        user.put("balance", money(new BigDecimal(user.getString("balance")).add(amount)));
        return "恭喜获得" + money(amount) + "元现金奖励";
    }

    /** A cash-out of "amount" yuan to the account of "pay_type", for review (status 0). */
    private Object apply(Call call) throws Refusal {
        JSONObject user = call.user();
        int payType = call.fields.getIntValue("pay_type");
        String account = user.getString(payType == PAY_WECHAT ? "wxid" : "alipay_no");
        if (account == null || account.isEmpty()) {
            throw new Refusal(4001, "请先绑定提现账号");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.fields.getString("amount"));
        } catch (RuntimeException e) {
            throw new Refusal(400, "提现金额有误");
        }
        if (amount.signum() <= 0) {
            throw new Refusal(400, "提现金额有误");
        }
        if (call.state.config.getBooleanValue("CASH_OUT")
                && amount.compareTo(new BigDecimal(call.state.config.getString("limitMoney"))) < 0) {
            throw new Refusal(4002, "提现金额不能低于" + call.state.config.getString("limitMoney") + "元");
        }
        BigDecimal balance = balance(call.state, user);
        if (amount.compareTo(balance) > 0) {
            throw new Refusal(4003, "余额不足");
        }
        JSONObject cashOut = new JSONObject(true);
        cashOut.put("uid", user.getIntValue("uid"));
        cashOut.put("amount", money(amount));
        cashOut.put("pay_type", payType);
        cashOut.put("account", account);
        cashOut.put("status", 0);
        cashOut.put("remark", "");
        cashOut.put("create_time", now());
        call.state.insert("cash_outs", cashOut);
        JSONObject content = new JSONObject(true);
        content.put("id", cashOut.get("id"));
        content.put("apply_count", money(balance.subtract(amount)));
        return content;
    }

    /** The user's cash-outs, newest first, a page of "limit" at a time. */
    private Object applyList(Call call) throws Refusal {
        JSONObject user = call.user();
        JSONArray content = new JSONArray();
        for (JSONObject cashOut : page(call, newestFirst(call.state.where("cash_outs", "uid", user.get("uid"))))) {
            JSONObject item = new JSONObject(true);
            for (String field : new String[]{"id", "amount", "pay_type", "status", "remark", "create_time"}) {
                item.put(field, cashOut.get(field));
            }
            content.add(item);
        }
        return content;
    }

    /** The users the user invited, each with what the user earned from them. */
    private Object team(Call call) throws Refusal {
        JSONObject user = call.user();
        JSONArray content = new JSONArray();
        for (JSONObject member : call.state.where("users", "puid", user.get("uid"))) {
            JSONObject item = new JSONObject(true);
            item.put("id", member.get("uid"));
            item.put("uid", member.get("uid"));
            item.put("head", member.getString("avatar"));
            item.put("nickname", member.getString("nickname"));
            item.put("create_time", member.getString("create_time"));
            item.put("register_time", member.getString("create_time"));
            item.put("mine_count", money(ownIncome(call.state, member.get("uid")).multiply(teamRate(call.state))));
            content.add(item);
        }
        return content;
    }

    private Object getAlipay(Call call) throws Refusal {
        JSONObject user = call.user();
        JSONObject content = new JSONObject(true);
        content.put("alipay_no", user.getString("alipay_no") == null ? "" : user.getString("alipay_no"));
        content.put("alipay_name", user.getString("alipay_name") == null ? "" : user.getString("alipay_name"));
        return content;
    }

    /** Binds (or changes) the Alipay account cash-outs of pay_type 0 go to. */
    private Object setAlipay(Call call) throws Refusal {
        JSONObject user = call.user();
        String number = call.fields.getString("alipay_no");
        String name = call.fields.getString("alipay_name");
        if (number == null || number.trim().isEmpty() || name == null || name.trim().isEmpty()) {
            throw new Refusal(400, "请填写支付宝账号和姓名");
        }
        user.put("alipay_no", number.trim());
        user.put("alipay_name", name.trim());
        return getAlipay(call);
    }

    /** Binds the WeChat openid ("wxid") cash-outs of pay_type 1 go to. */
    private Object wxBind(Call call) throws Refusal {
        JSONObject user = call.user();
        String wxid = call.fields.getString("wxid");
        if (wxid == null || wxid.isEmpty()) {
            throw new Refusal(400, "微信授权信息不完整");
        }
        JSONObject holder = call.state.find("users", "wxid", wxid);
        if (holder != null && holder != user) {
            throw new Refusal(4004, "该微信已绑定其他账号");
        }
        user.put("wxid", wxid);
        return null;
    }

    /** The user's approved orders (or step orders), newest first, a page of "limit" at a time. */
    private Object gains(Call call, String table) throws Refusal {
        JSONObject user = call.user();
        List<JSONObject> approved = new ArrayList<>();
        for (JSONObject order : call.state.where(table, "uid", user.get("uid"))) {
            if (order.getIntValue("status") == APPROVED) {
                approved.add(order);
            }
        }
        JSONArray content = new JSONArray();
        content.addAll(page(call, newestFirst(approved)));
        return content;
    }

    /** What the user can cash out now. */
    static BigDecimal balance(State state, JSONObject user) {
        return new BigDecimal(user.getString("balance")).add(ownIncome(state, user.get("uid")))
                .add(teamIncome(state, user)).subtract(cashedOut(state, user));
    }

    /** The amounts of the user's approved orders and step orders. */
    static BigDecimal ownIncome(State state, Object uid) {
        BigDecimal income = BigDecimal.ZERO;
        for (String table : new String[]{"orders", "step_orders"}) {
            for (JSONObject order : state.where(table, "uid", uid)) {
                if (order.getIntValue("status") == APPROVED) {
                    income = income.add(new BigDecimal(order.getString("amount")));
                }
            }
        }
        return income;
    }

    /** The user's share of what the users they invited earned. */
    static BigDecimal teamIncome(State state, JSONObject user) {
        BigDecimal income = BigDecimal.ZERO;
        for (JSONObject member : state.where("users", "puid", user.get("uid"))) {
            income = income.add(ownIncome(state, member.get("uid")));
        }
        return income.multiply(teamRate(state)).setScale(2, RoundingMode.DOWN);
    }

    private static BigDecimal teamRate(State state) {
        return new BigDecimal(state.config.getString("team_gain_rate"));
    }

    /** What the user has cashed out, refused cash-outs (status 2) left out: they were paid back. */
    private static BigDecimal cashedOut(State state, JSONObject user) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject cashOut : state.where("cash_outs", "uid", user.get("uid"))) {
            if (cashOut.getIntValue("status") != 2) {
                total = total.add(new BigDecimal(cashOut.getString("amount")));
            }
        }
        return total;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> String.valueOf(b.get("create_time")).compareTo(String.valueOf(a.get("create_time"))));
        return sorted;
    }

    private static List<JSONObject> page(Call call, List<JSONObject> rows) {
        int page = Math.max(1, call.fields.getIntValue("page"));
        int limit = call.fields.getIntValue("limit") > 0 ? call.fields.getIntValue("limit") : 30;
        int from = (page - 1) * limit;
        if (from >= rows.size()) {
            return Collections.emptyList();
        }
        return rows.subList(from, Math.min(rows.size(), from + limit));
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
