/* Stand-in for gczb's back end: welfare accounts, contracts and signing. */
package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ContractCalls {

    /** A user's welfare account: the welfare packages granted by companies, the balance, what was used and withdrawn. */
    static final class Welfare {
        BigDecimal balance = BigDecimal.ZERO;
        final List<JSONObject> packages = new ArrayList<>();
        final List<JSONObject> useLogs = new ArrayList<>();
        final List<JSONObject> withdrawLogs = new ArrayList<>();
    }

    /** A team's partnership agreement: the partners who signed it by scanning the team's code, and the team's own signature. */
    static final class Team {
        String signUrl;
        String contractUrl;
        final List<JSONObject> cooperators = new ArrayList<>();
    }

    static void register(final StubServer s) {
        final Map<String, Welfare> welfares = new HashMap<>();
        final Map<String, Team> teams = new HashMap<>();
        final Map<String, List<JSONObject>> personContracts = new HashMap<>();
        final Map<String, List<JSONObject>> entityContracts = new HashMap<>();

        // ---- welfare account ----
        // the welfare balance, which the wallet's totals read (balance), and its withdrawals, which its history lists
        s.areas.put("welfare", welfares);
        s.user("useWelfare", (p, u) -> {
            Welfare w = welfare(s, welfares, u);
            checkPayCode(s, u, p);
            BigDecimal amount = amount(p, "withdrawAmount", "抵扣金额不能为0");
            drawDown(w, amount);
            w.useLogs.add(0, useLog(s, "", amount));
            return null;
        });
        s.user("useWelfares", (p, u) -> {
            Welfare w = welfare(s, welfares, u);
            checkPayCode(s, u, p);
            JSONObject pack = pack(w, p.getString("companyWelfareAmountId"));
            take(w, pack.getBigDecimal("changeAmount"));
            w.packages.remove(pack);
            w.useLogs.add(0, useLog(s, pack.getString("companyName"), pack.getBigDecimal("changeAmount")));
            JSONObject answer = new JSONObject();
            answer.put("welfareAmount", w.balance);
            return answer;
        });
        s.user("welfareWithdraw", (p, u) -> {
            Welfare w = welfare(s, welfares, u);
            checkPayCode(s, u, p);
            String card = cardNo(s, u, p.getString("bankCardId"));
            BigDecimal amount = amount(p, "withdrawAmount", "提现金额不能为0");
            drawDown(w, amount);
            w.withdrawLogs.add(0, withdrawLog(s, card, amount, "福利提现", ""));
            return null;
        });
        s.user("welfareWithdrawV2", (p, u) -> {
            Welfare w = welfare(s, welfares, u);
            checkPayCode(s, u, p);
            String card = cardNo(s, u, p.getString("bankCardId"));
            JSONObject pack = pack(w, p.getString("companyAmountLogId"));
            take(w, pack.getBigDecimal("changeAmount"));
            w.packages.remove(pack);
            w.withdrawLogs.add(0, withdrawLog(s, card, pack.getBigDecimal("changeAmount"), pack.getString("title"), pack.getString("companyName")));
            return null;
        });
        // the welfare packages still unused: what can be offset (冲抵) or withdrawn package by package
        s.user("queryUseWelfareList", (p, u) -> StubServer.page(welfare(s, welfares, u).packages, p));
        s.user("welfareWithdrawList", (p, u) -> StubServer.page(welfare(s, welfares, u).packages, p));
        s.user("useWelfareLog", (p, u) -> welfare(s, welfares, u).useLogs);
        s.user("queryUseWelfareLogs", (p, u) -> StubServer.page(welfare(s, welfares, u).useLogs, p));
        s.user("welfareWithdrawLog", (p, u) -> welfare(s, welfares, u).withdrawLogs);

        // ---- contracts ----
        // the enterprise's project contracts: framework contract, project contract and settlement, as PDF files
        s.user("entityContracts", (p, u) -> {
            List<JSONObject> list = entityContracts.get(u.id);
            if (list == null) {
                list = new ArrayList<>();
                int n = 0;
                for (Object o : s.seedList("entityContracts")) {
                    JSONObject contract = (JSONObject) ((JSONObject) o).clone();
                    String base = "contract/" + u.id + "/" + (++n) + "/";
                    contract.put("frameFile", pdf(s, base + "frame.pdf", "Framework contract " + n));
                    contract.put("contractFile", pdf(s, base + "contract.pdf", "Project contract " + n));
                    contract.put("clearingFile", pdf(s, base + "clearing.pdf", "Settlement " + n));
                    list.add(contract);
                }
                entityContracts.put(u.id, list);
            }
            return StubServer.page(list, p);
        });
        // a team's partnership agreement and its partners
        s.user("getCooperators", (p, u) -> {
            Team team = team(teams, u);
            JSONObject answer = new JSONObject();
            answer.put("contractName", "合伙协议");
            answer.put("contractUrl", team.contractUrl);
            answer.put("haveGenCon", team.contractUrl != null);
            answer.put("canSign", team.signUrl == null && signedCooperators(team) > 0);
            answer.put("cooperators", team.cooperators);
            return answer;
        });
        // the team signs the agreement its partners signed
        s.user("getEntityContract", (p, u) -> {
            Team team = team(teams, u);
            String signUrl = signature(s, p);
            if (team.signUrl != null) {
                throw new StubServer.Fault(300, "合伙协议已签订");
            }
            if (signedCooperators(team) == 0) {
                throw new StubServer.Fault(300, "暂不能签字！");
            }
            team.signUrl = signUrl;
            team.contractUrl = pdf(s, "contract/" + u.id + "/partnership.pdf",
                    "Partnership agreement of team " + u.id + ", " + signedCooperators(team) + " partners");
            return null;
        });
        // a person signs the partnership agreement of the team whose code he scanned
        s.user("getPersonContract", (p, u) -> {
            String teamId = StubServer.required(p, "companyUserId", "请扫合伙协议二维码");
            StubServer.User owner = null;
            for (StubServer.User candidate : s.usersByMobile.values()) {
                if (candidate.id.equals(teamId) && candidate.roleType == 2) {
                    owner = candidate;
                }
            }
            if (owner == null) {
                throw new StubServer.Fault(300, "合伙协议不存在");
            }
            String signUrl = signature(s, p);
            Team team = team(teams, owner);
            for (JSONObject cooperator : team.cooperators) {
                if (u.id.equals(cooperator.getString("companyPersonId"))) {
                    throw new StubServer.Fault(300, "您已签订该合伙协议");
                }
            }
            String name = u.profile.getString("name");
            JSONObject cooperator = new JSONObject(true);
            cooperator.put("personName", name == null ? u.mobile : name);
            cooperator.put("personMobile", u.mobile);
            cooperator.put("companyPersonId", u.id);
            cooperator.put("haveSigned", true);
            cooperator.put("personSignUrl", signUrl);
            team.cooperators.add(cooperator);
            JSONObject contract = new JSONObject();
            contract.put("contractUrl", pdf(s, "contract/" + owner.id + "/partner-" + u.id + ".pdf",
                    "Partnership agreement of team " + owner.id + " signed by " + u.mobile));
            personContracts.computeIfAbsent(u.id, k -> new ArrayList<>()).add(contract);
            return null;
        });
        s.user("getPersonContracts", (p, u) -> personContracts.getOrDefault(u.id, new ArrayList<>()));
    }

    /**
     * The user's welfare account, made on first use: teams and individuals (roleType 2, 3) hold the welfare packages the
     * companies they work for granted (seed "welfarePackages"); an enterprise's account starts empty.
     */
    private static Welfare welfare(StubServer s, Map<String, Welfare> welfares, StubServer.User u) {
        Welfare w = welfares.get(u.id);
        if (w == null) {
            w = new Welfare();
            for (Object o : u.roleType == 2 || u.roleType == 3 ? s.seedList("welfarePackages") : new ArrayList<>()) {
                JSONObject pack = (JSONObject) ((JSONObject) o).clone();
                pack.put("id", s.newId());
                pack.put("amountChangeType", 1);
                w.packages.add(pack);
                w.balance = w.balance.add(pack.getBigDecimal("changeAmount"));
            }
            welfares.put(u.id, w);
        }
        return w;
    }

    @SuppressWarnings("unchecked")
    private static Welfare welfare(StubServer s, StubServer.User u) {
        return welfare(s, (Map<String, Welfare>) s.areas.get("welfare"), u);
    }

    /** The user's welfare balance (the wallet's totals include it). */
    static BigDecimal balance(StubServer s, StubServer.User u) {
        return welfare(s, u).balance;
    }

    /** The user's welfare withdrawals, newest first (the wallet's history lists them under 福利提现). */
    static List<JSONObject> withdrawals(StubServer s, StubServer.User u) {
        return welfare(s, u).withdrawLogs;
    }

    /** The pay password is the wallet's: the one setPayPassword and updatePayPassword keep. */
    private static void checkPayCode(StubServer s, StubServer.User u, JSONObject p) {
        WalletCalls.checkPayCode(s, u, p.getString("payCode"));
    }

    /** The number of the user's bank card (the wallet's, read through its selectBankCardV2). */
    private static String cardNo(StubServer s, StubServer.User u, String bankCardId) {
        Object cards = s.answer("selectBankCardV2", new JSONObject(), u);
        if (bankCardId != null && cards instanceof List) {
            for (Object card : (List<?>) cards) {
                JSONObject c = (JSONObject) card;
                if (bankCardId.equals(c.getString("id"))) {
                    return c.getString("cardNo");
                }
            }
        }
        throw new StubServer.Fault(300, "请选择银行卡");
    }

    private static BigDecimal amount(JSONObject p, String key, String zeroMessage) {
        BigDecimal amount = p.getBigDecimal(key);
        if (amount == null || amount.signum() <= 0) {
            throw new StubServer.Fault(300, zeroMessage);
        }
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    private static void take(Welfare w, BigDecimal amount) {
        if (amount.compareTo(w.balance) > 0) {
            throw new StubServer.Fault(300, "余额不足");
        }
        w.balance = w.balance.subtract(amount);
    }

    /** Takes an amount from the balance and from the packages, oldest first, so that what they offer adds up to what is left. */
    private static void drawDown(Welfare w, BigDecimal amount) {
        take(w, amount);
        BigDecimal left = amount;
        while (left.signum() > 0) {
            JSONObject pack = w.packages.get(0);
            BigDecimal part = pack.getBigDecimal("changeAmount").min(left);
            pack.put("changeAmount", pack.getBigDecimal("changeAmount").subtract(part));
            if (pack.getBigDecimal("changeAmount").signum() == 0) {
                w.packages.remove(0);
            }
            left = left.subtract(part);
        }
    }

    private static JSONObject pack(Welfare w, String id) {
        for (JSONObject pack : w.packages) {
            if (pack.getString("id").equals(id)) {
                return pack;
            }
        }
        throw new StubServer.Fault(300, "福利包不存在");
    }

    /** A use of welfare: 1 submitted (处理中) until the platform settles it against the service fee. */
    private static JSONObject useLog(StubServer s, String companyName, BigDecimal amount) {
        JSONObject log = new JSONObject(true);
        log.put("id", s.newId());
        log.put("companyName", companyName);
        log.put("welfareAmount", amount);
        log.put("welfareStatus", 1);
        log.put("failureReason", "");
        log.put("createDate", System.currentTimeMillis());
        return log;
    }

    /** A withdrawal to a bank card: 1 in progress (提现中). */
    private static JSONObject withdrawLog(StubServer s, String cardNo, BigDecimal amount, String title, String companyName) {
        JSONObject log = new JSONObject(true);
        log.put("id", s.newId());
        log.put("projectTitle", title);
        log.put("companyName", companyName);
        log.put("failureReason", "");
        log.put("cardNo", cardNo);
        log.put("withdrawAmount", amount);
        log.put("withdrawStatus", 1);
        log.put("createDate", System.currentTimeMillis());
        return log;
    }

    private static Team team(Map<String, Team> teams, StubServer.User u) {
        return teams.computeIfAbsent(u.id, k -> new Team());
    }

    private static int signedCooperators(Team team) {
        int n = 0;
        for (JSONObject cooperator : team.cooperators) {
            if (cooperator.getBooleanValue("haveSigned")) {
                n++;
            }
        }
        return n;
    }

    /** The key of the signature picture the app uploaded before signing. */
    private static String signature(StubServer s, JSONObject p) {
        String signUrl = StubServer.required(p, "signUrl", "需要签名才能提交");
        if (!s.files.containsKey(signUrl)) {
            throw new StubServer.Fault(300, "签名上传失败，请重新签名");
        }
        return signUrl;
    }

    /** Stores a one-page PDF under the key (served at /file/<key>) and returns the key. */
    static String pdf(StubServer s, String key, String title) {
        String text = "BT /F1 18 Tf 72 760 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        s.files.put(key, pdf.toString().getBytes(StandardCharsets.US_ASCII));
        return key;
    }
}
