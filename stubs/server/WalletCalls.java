/* Stand-in for gczb's back end: wallets, withdrawals, pay password and bank cards. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each user has one wallet, made on first use: a balance, the payments not yet withdrawn (an enterprise's
 * collections from seed "wallet.incomes", a free worker's finished orders from "wallet.freeOrders"), the account
 * records, the withdrawals, the bank cards and the pay password. A withdrawal needs a card of the user and the pay
 * password, and lowers the balance; one above the balance is refused. The welfare balance and withdrawals
 * are read from ContractCalls; the pay password is checked here for both; a set one is also marked in the profile as
 * "isPayCode" (for the login).
 */
class WalletCalls {

    private static final long DAY = 24L * 60 * 60 * 1000;

    static class Wallet {
        BigDecimal balance = BigDecimal.ZERO;
        final List<JSONObject> incomes = new ArrayList<>();
        final List<JSONObject> orders = new ArrayList<>();
        final List<JSONObject> records = new ArrayList<>();
        final List<JSONObject> withdrawals = new ArrayList<>();
        final List<JSONObject> cards = new ArrayList<>();
        final List<JSONObject> accounts = new ArrayList<>();
        String payCode;
    }

    private final StubServer s;
    private final Map<String, Wallet> wallets = new HashMap<>();

    private WalletCalls(StubServer s) {
        this.s = s;
    }

    static void register(final StubServer s) {
        final WalletCalls w = new WalletCalls(s);
        s.areas.put("wallet", w);
        // balances
        s.user("queryWalltAccount", (p, u) -> w.walltAccount(u));
        s.user("amountInfo", (p, u) -> w.amountInfo(u));
        s.user("queryWalletAccount", (p, u) -> w.freeWalletAccount(u, p));
        // records
        s.user("queryAccountMessage", (p, u) -> copy(StubServer.page(w.wallet(u).records, p)));
        s.user("listWithdrawLog", (p, u) -> copy(w.wallet(u).records));
        s.user("withDrawLog", (p, u) -> w.withdrawLog(u));
        s.user("withDrawLogs", (p, u) -> w.withdrawLogs(u, p));
        s.user("withdrawList", (p, u) -> copy(StubServer.page(w.wallet(u).incomes, p)));
        // withdrawals
        s.user("withDraw", (p, u) -> w.withdrawAmount(u, p));
        s.user("withDrawV2", (p, u) -> w.withdrawIncome(u, p));
        s.user("withdraw", (p, u) -> w.withdrawAll(u, p));
        s.user("withdrawByProjectOrderId", (p, u) -> w.withdrawOrder(u, p));
        // collection accounts
        s.user("accountList", (p, u) -> copy(w.wallet(u).accounts));
        s.user("addAccount", (p, u) -> w.addAccount(u, p));
        // bank cards
        s.user("selectBankCardV2", (p, u) -> w.cards(u));
        s.user("addBankCardV2", (p, u) -> w.addCard(u, p));
        s.user("updateBankCardV2", (p, u) -> w.updateCard(u, p));
        s.user("setDefaultBankCard", (p, u) -> w.setDefaultCard(u, p));
        s.user("deleteBankCardV2", (p, u) -> w.deleteCard(u, p));
        s.user("deleteBank", (p, u) -> w.deleteCard(u, p));
        s.form("bankCardOcr", (p, u) -> w.bankCardOcr(p));
        // pay password
        s.user("getPayPwdStatus", (p, u) -> w.wallet(u).payCode == null ? 0 : 1);
        s.user("setPayPassword", (p, u) -> w.setPayPassword(u, p));
        s.user("updatePayPassword", (p, u) -> w.updatePayPassword(u, p));
    }

    /** A copy of a list of the state, answered after the server's lock is let go. */
    private static JSONArray copy(List<JSONObject> list) {
        JSONArray copy = new JSONArray();
        for (JSONObject item : list) {
            copy.add(new JSONObject(new HashMap<>(item)));
        }
        return copy;
    }

    /** The user's wallet, made on first use with the seed's payments for his role. */
    Wallet wallet(StubServer.User user) {
        Wallet wallet = wallets.get(user.id);
        if (wallet == null) {
            wallet = new Wallet();
            JSONObject seed = s.seed.getJSONObject("wallet");
            long now = System.currentTimeMillis();
            boolean free = user.roleType == 3;
            for (Object o : seed.getJSONArray(free ? "freeOrders" : "incomes")) {
                JSONObject item = (JSONObject) o;
                long date = now - item.getLongValue("daysAgo") * DAY;
                JSONObject payment = new JSONObject(true);
                payment.put("id", s.newId());
                payment.put("createDate", date);
                BigDecimal value;
                if (free) {
                    payment.put("name", item.getString("name"));
                    payment.put("projectAmount", item.getString("projectAmount"));
                    value = item.getBigDecimal("projectAmount");
                    wallet.orders.add(0, payment);
                } else {
                    payment.put("title", item.getString("title"));
                    payment.put("companyName", item.getString("companyName"));
                    payment.put("changeAmount", item.getBigDecimal("changeAmount"));
                    value = item.getBigDecimal("changeAmount");
                    wallet.incomes.add(0, payment);
                }
                wallet.balance = wallet.balance.add(value);
                record(wallet, free ? item.getString("name") + "订单收入" : item.getString("title"), value, 1, date);
            }
            wallets.put(user.id, wallet);
        }
        return wallet;
    }

    private static void record(Wallet wallet, String title, BigDecimal amount, int type, long date) {
        JSONObject record = new JSONObject(true);
        record.put("title", title);
        record.put("changeAmount", amount);
        record.put("amountChangeType", type);
        record.put("createDate", date);
        wallet.records.add(0, record);
    }

    private static String money(BigDecimal amount) {
        return amount.signum() == 0 ? "0" : amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private BigDecimal welfare(StubServer.User user) {
        return ContractCalls.balance(s, user);
    }

    // ---- balances ----

    private JSONObject walltAccount(StubServer.User user) {
        Wallet wallet = wallet(user);
        JSONObject data = new JSONObject(true);
        data.put("totalAmount", money(wallet.balance.add(welfare(user))));
        data.put("amount", money(wallet.balance));
        data.put("welfareAmount", money(welfare(user)));
        JSONObject card = defaultCard(wallet);
        if (card != null) {
            JSONObject bankCard = new JSONObject(true);
            bankCard.put("cardId", card.getString("id"));
            bankCard.put("bankName", card.getString("bankName"));
            bankCard.put("cardNo", card.getString("cardNo"));
            data.put("bankCard", bankCard);
        }
        return data;
    }

    private JSONObject amountInfo(StubServer.User user) {
        JSONObject data = new JSONObject(true);
        data.put("amount", wallet(user).balance);
        data.put("welfareAmount", welfare(user));
        return data;
    }

    private JSONObject freeWalletAccount(StubServer.User user, JSONObject params) {
        Wallet wallet = wallet(user);
        JSONObject data = new JSONObject(true);
        data.put("walletAmount", money(wallet.balance));
        data.put("lockingAmount", "0");
        JSONObject card = defaultCard(wallet);
        if (card != null) {
            JSONObject bankCard = new JSONObject(true);
            bankCard.put("id", card.getString("id"));
            bankCard.put("bankName", card.getString("bankName"));
            bankCard.put("cardNo", card.getString("cardNo"));
            data.put("bankCard", bankCard);
        }
        JSONArray orders = new JSONArray();
        for (JSONObject order : StubServer.page(wallet.orders, params)) {
            JSONObject item = new JSONObject(true);
            item.putAll(order);
            item.put("createDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(order.getLongValue("createDate"))));
            orders.add(item);
        }
        data.put("projectOrderList", orders);
        return data;
    }

    // ---- records ----

    private JSONArray withdrawLog(StubServer.User user) {
        JSONArray list = new JSONArray();
        for (JSONObject withdrawal : wallet(user).withdrawals) {
            JSONObject item = new JSONObject(true);
            item.put("cardNo", withdrawal.getString("cardNo"));
            item.put("withdrawAmount", withdrawal.getBigDecimal("withdrawAmount"));
            item.put("withdrawStatus", withdrawal.getIntValue("withdrawStatus"));
            item.put("createDate", withdrawal.getLongValue("createDate"));
            list.add(item);
        }
        return list;
    }

    private JSONArray withdrawLogs(StubServer.User user, JSONObject params) {
        int type = params.containsKey("type") ? params.getIntValue("type") : 1;
        if (type == 2) {
            return copy(StubServer.page(ContractCalls.withdrawals(s, user), params));
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject withdrawal : wallet(user).withdrawals) {
            if (withdrawal.getIntValue("type") == type) {
                JSONObject item = new JSONObject(true);
                item.put("projectTitle", withdrawal.getString("projectTitle"));
                item.put("companyName", withdrawal.getString("companyName"));
                item.put("withdrawAmount", withdrawal.getBigDecimal("withdrawAmount"));
                item.put("withdrawStatus", String.valueOf(withdrawal.getIntValue("withdrawStatus")));
                item.put("failureReason", "");
                item.put("createDate", withdrawal.getLongValue("createDate"));
                list.add(item);
            }
        }
        return copy(StubServer.page(list, params));
    }

    // ---- withdrawals ----

    /** Checks the card and the pay password of a withdrawal and returns the card. */
    private JSONObject checkWithdraw(Wallet wallet, String cardId, String payCode) {
        JSONObject card = card(wallet, cardId);
        if (card == null) {
            throw new StubServer.Fault(300, "请选择银行卡");
        }
        checkPayCode(wallet, payCode);
        return card;
    }

    private static void checkPayCode(Wallet wallet, String payCode) {
        if (wallet.payCode == null) {
            throw new StubServer.Fault(300, "请先设置交易密码");
        }
        if (!wallet.payCode.equals(payCode)) {
            throw new StubServer.Fault(300, "交易密码错误");
        }
    }

    /** Checks the user's pay password (for the welfare account's uses and withdrawals). */
    static void checkPayCode(StubServer s, StubServer.User user, String payCode) {
        checkPayCode(((WalletCalls) s.areas.get("wallet")).wallet(user), payCode);
    }

    /** Lowers the balance and records the withdrawal (submitted: status 1). */
    private JSONObject withdraw(Wallet wallet, JSONObject card, BigDecimal amount, String projectTitle, String companyName) {
        if (amount == null || amount.signum() <= 0) {
            throw new StubServer.Fault(300, "请输入提现金额");
        }
        if (amount.compareTo(wallet.balance) > 0) {
            throw new StubServer.Fault(300, "提现金额超过可用余额");
        }
        wallet.balance = wallet.balance.subtract(amount);
        long now = System.currentTimeMillis();
        JSONObject withdrawal = new JSONObject(true);
        withdrawal.put("id", s.newId());
        withdrawal.put("type", 1);
        withdrawal.put("cardNo", card.getString("cardNo"));
        withdrawal.put("bankName", card.getString("bankName"));
        withdrawal.put("withdrawAmount", amount);
        withdrawal.put("withdrawStatus", 1);
        withdrawal.put("projectTitle", projectTitle);
        withdrawal.put("companyName", companyName);
        withdrawal.put("createDate", now);
        wallet.withdrawals.add(0, withdrawal);
        String cardNo = card.getString("cardNo");
        record(wallet, "提现到" + card.getString("bankName") + "(尾号" + cardNo.substring(Math.max(0, cardNo.length() - 4)) + ")", amount, 2, now);
        JSONObject data = new JSONObject(true);
        data.put("id", withdrawal.getString("id"));
        data.put("withdrawAmount", amount);
        data.put("amount", money(wallet.balance));
        return data;
    }

    private JSONObject withdrawAmount(StubServer.User user, JSONObject params) {
        Wallet wallet = wallet(user);
        JSONObject card = checkWithdraw(wallet, params.getString("bankCardId"), params.getString("payCode"));
        return withdraw(wallet, card, params.getBigDecimal("withdrawAmount"), "余额提现", "");
    }

    private JSONObject withdrawIncome(StubServer.User user, JSONObject params) {
        Wallet wallet = wallet(user);
        JSONObject card = checkWithdraw(wallet, params.getString("bankCardId"), params.getString("payCode"));
        JSONObject income = byId(wallet.incomes, params.getString("companyAmountLogId"));
        if (income == null) {
            throw new StubServer.Fault(300, "该笔收款不存在或已提现");
        }
        JSONObject data = withdraw(wallet, card, income.getBigDecimal("changeAmount"), income.getString("title"), income.getString("companyName"));
        wallet.incomes.remove(income);
        return data;
    }

    private JSONObject withdrawAll(StubServer.User user, JSONObject params) {
        Wallet wallet = wallet(user);
        JSONObject card = checkWithdraw(wallet, params.getString("bankCardId"), params.getString("payPassword"));
        if (wallet.balance.signum() == 0) {
            throw new StubServer.Fault(300, "暂无可提现金额");
        }
        JSONObject data = withdraw(wallet, card, wallet.balance, "余额提现", "");
        wallet.orders.clear();
        return data;
    }

    private JSONObject withdrawOrder(StubServer.User user, JSONObject params) {
        Wallet wallet = wallet(user);
        JSONObject card = checkWithdraw(wallet, params.getString("bankCardId"), params.getString("payPassword"));
        JSONObject order = byId(wallet.orders, params.getString("projectOrderId"));
        if (order == null) {
            throw new StubServer.Fault(300, "该订单不存在或已提现");
        }
        JSONObject data = withdraw(wallet, card, order.getBigDecimal("projectAmount"), order.getString("name"), "");
        wallet.orders.remove(order);
        return data;
    }

    private JSONObject addAccount(StubServer.User user, JSONObject params) {
        JSONObject account = new JSONObject(true);
        account.put("id", s.newId());
        account.put("name", StubServer.required(params, "name", "请输入姓名"));
        account.put("phone", StubServer.required(params, "phone", "请输入手机号"));
        wallet(user).accounts.add(account);
        return new JSONObject(new HashMap<>(account));
    }

    // ---- bank cards ----

    private static JSONObject byId(List<JSONObject> list, String id) {
        for (JSONObject item : list) {
            if (item.getString("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static JSONObject card(Wallet wallet, String id) {
        return id == null ? null : byId(wallet.cards, id);
    }

    private static JSONObject defaultCard(Wallet wallet) {
        for (JSONObject card : wallet.cards) {
            if (card.getBooleanValue("defaultCard")) {
                return card;
            }
        }
        return wallet.cards.isEmpty() ? null : wallet.cards.get(0);
    }

    private JSONArray cards(StubServer.User user) {
        return copy(wallet(user).cards);
    }

    private JSONObject addCard(StubServer.User user, JSONObject params) {
        Wallet wallet = wallet(user);
        String holder = StubServer.required(params, "cardHolder", "持卡人姓名不能为空");
        String cardNo = StubServer.required(params, "cardNo", "银行卡号不能为空").replace(" ", "");
        String bankName = StubServer.required(params, "bankName", "开户行不能为空");
        for (JSONObject card : wallet.cards) {
            if (card.getString("cardNo").equals(cardNo)) {
                throw new StubServer.Fault(300, "该银行卡已添加");
            }
        }
        JSONObject card = new JSONObject(true);
        card.put("id", s.newId());
        card.put("cardHolder", holder);
        card.put("cardNo", cardNo);
        card.put("cardType", params.getString("cardType"));
        card.put("bankName", bankName);
        card.put("bankAddress", params.getString("bankAddress"));
        card.put("defaultCard", wallet.cards.isEmpty());
        wallet.cards.add(card);
        return new JSONObject(new HashMap<>(card));
    }

    private JSONObject updateCard(StubServer.User user, JSONObject params) {
        JSONObject card = card(wallet(user), params.getString("id"));
        if (card == null) {
            throw new StubServer.Fault(300, "银行卡不存在");
        }
        for (String key : new String[]{"cardHolder", "cardNo", "bankName", "bankAddress"}) {
            if (params.getString(key) != null) {
                card.put(key, params.getString(key));
            }
        }
        return new JSONObject(new HashMap<>(card));
    }

    private JSONObject setDefaultCard(StubServer.User user, JSONObject params) {
        Wallet wallet = wallet(user);
        JSONObject card = card(wallet, params.getString("id"));
        if (card == null) {
            throw new StubServer.Fault(300, "银行卡不存在");
        }
        for (JSONObject other : wallet.cards) {
            other.put("defaultCard", other == card);
        }
        return new JSONObject(new HashMap<>(card));
    }

    private Object deleteCard(StubServer.User user, JSONObject params) {
        Wallet wallet = wallet(user);
        JSONObject card = card(wallet, params.getString("id"));
        if (card == null) {
            throw new StubServer.Fault(300, "银行卡不存在");
        }
        wallet.cards.remove(card);
        if (card.getBooleanValue("defaultCard") && !wallet.cards.isEmpty()) {
            wallet.cards.get(0).put("defaultCard", true);
        }
        return null;
    }

    /**
     * Card OCR (form fields uid and image): reads the card number, the first run of 16 to 19 digits, from the posted
     * picture (Base64) and finds its bank from the seed's "bankBins"; answers {"bankCard": null} when there is none.
     */
    private JSONObject bankCardOcr(JSONObject params) {
        JSONObject answer = new JSONObject(true);
        answer.put("bankCard", null);
        String image = params.getString("image");
        if (image == null) {
            return answer;
        }
        String content;
        try {
            content = new String(Base64.getMimeDecoder().decode(image), StandardCharsets.ISO_8859_1);
        } catch (IllegalArgumentException e) {
            return answer;
        }
        Matcher matcher = Pattern.compile("(?<!\\d)\\d{16,19}(?!\\d)").matcher(content);
        if (!matcher.find()) {
            return answer;
        }
        String cardNo = matcher.group();
        JSONObject bins = s.seed.getJSONObject("bankBins");
        String bankName = null;
        for (int length = Math.min(10, cardNo.length()); length >= 2 && bankName == null; length--) {
            bankName = bins.getString(cardNo.substring(0, length));
        }
        if (bankName == null) {
            return answer;
        }
        JSONObject bankCard = new JSONObject(true);
        bankCard.put("bankname", bankName);
        bankCard.put("cardno", cardNo.replaceAll("(\\d{4})(?=\\d)", "$1 "));
        bankCard.put("cardtype", "借记卡");
        answer.put("bankCard", bankCard);
        return answer;
    }

    // ---- pay password ----

    private Object setPayPassword(StubServer.User user, JSONObject params) {
        Wallet wallet = wallet(user);
        String payCode = params.getString("payCode");
        if (payCode == null || !payCode.matches("\\d{6}")) {
            throw new StubServer.Fault(300, "交易密码为6位数字");
        }
        if (wallet.payCode != null) {
            throw new StubServer.Fault(300, "已设置交易密码，请修改交易密码");
        }
        wallet.payCode = payCode;
        // what a login answers as isPayCode
        user.profile.put("isPayCode", true);
        return null;
    }

    private Object updatePayPassword(StubServer.User user, JSONObject params) {
        Wallet wallet = wallet(user);
        String code = StubServer.required(params, "code", "请输入验证码");
        if (!code.equals(s.lastCode(user.mobile))) {
            throw new StubServer.Fault(300, "验证码错误");
        }
        String payCode = params.getString("payCode");
        if (payCode == null || !payCode.matches("\\d{6}")) {
            throw new StubServer.Fault(300, "交易密码为6位数字");
        }
        wallet.payCode = payCode;
        s.smsCodes.remove(user.mobile);
        return null;
    }
}
