/* Stand-in for gczb's back end: the labour user — his project, clock-ins and attendance records, salaries and
 * their confirmation, the labour agreement he signs and its contract, and his operation password. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

class LaborCalls {

    /** Attendance of a day (my_records): not scheduled, clocked in as required, a check missing. */
    static final int NOT_SCHEDULED = 1;
    static final int NORMAL = 2;
    static final int MISSING = 3;

    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");

    /** What the server keeps for a labour user: he works on the seed project from the day the server first sees him. */
    static final class Worker {
        final LocalDate joined = LocalDate.now();
        final Map<LocalDate, List<Long>> checks = new HashMap<>();
        final Map<String, String> confirmedSalaries = new HashMap<>();
        final List<JSONObject> salaryMessages = new ArrayList<>();
        final JSONArray contracts = new JSONArray();
        String signUrl;
        String opPassword;

        List<Long> checksOf(LocalDate day) {
            List<Long> list = checks.get(day);
            return list == null ? new ArrayList<Long>() : list;
        }

        int status(LocalDate day) {
            LocalDate today = LocalDate.now();
            if (day.isBefore(joined) || day.isAfter(today)) {
                return NOT_SCHEDULED;
            }
            int n = checksOf(day).size();
            return n == 0 || (day.isBefore(today) && n < 2) ? MISSING : NORMAL;
        }
    }

    static void register(final StubServer s) {
        final Map<String, Worker> workers = new HashMap<>();
        final JSONObject labor = s.seed.getJSONObject("labor");
        final JSONObject project = labor.getJSONObject("project");
        final Random random = new Random();

        s.user("labor_init", (p, u) -> {
            Worker w = worker(workers, u);
            List<Long> today = w.checksOf(LocalDate.now());
            JSONObject data = new JSONObject();
            data.put("needChecking", true);
            data.put("morningChecking", today.size() > 0 ? today.get(0) : 0L);
            data.put("afternoonChecking", today.size() > 1 ? today.get(1) : 0L);
            data.put("banners", labor.getJSONArray("banners"));
            data.put("project", project);
            return data;
        });

        // The first check of the day is the morning one, the second the afternoon one.
        s.user("labor_work_check", (p, u) -> {
            Worker w = worker(workers, u);
            if (w.signUrl == null) {
                throw new StubServer.Fault(300, "请先签署劳务协议");
            }
            LocalDate today = LocalDate.now();
            List<Long> checks = w.checks.computeIfAbsent(today, d -> new ArrayList<>());
            if (checks.size() >= 2) {
                throw new StubServer.Fault(300, "今日已完成上下班打卡");
            }
            checks.add(System.currentTimeMillis());
            JSONObject data = new JSONObject();
            data.put("msg", checks.size() == 1 ? "上班打卡成功" : "下班打卡成功");
            data.put("workerId", u.id);
            data.put("needSign", false);
            data.put("signCompanyId", project.getString("signCompanyId"));
            return data;
        });

        s.user("my_records", (p, u) -> {
            Worker w = worker(workers, u);
            YearMonth month = month(p.getString("month"));
            JSONArray list = new JSONArray();
            for (int day = 1; day <= month.lengthOfMonth(); day++) {
                JSONObject record = new JSONObject();
                record.put("status", w.status(month.atDay(day)));
                list.add(record);
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return data;
        });

        s.user("labor_salary", (p, u) -> {
            Worker w = worker(workers, u);
            if (w.opPassword == null) {
                throw new StubServer.Fault(300, "未设置操作密码，请先通过验证码设置");
            }
            if (!w.opPassword.equals(p.getString("pwd"))) {
                throw new StubServer.Fault(300, "操作密码错误");
            }
            String paraMonth = p.getString("paraMonth");
            return salary(w, project, month(paraMonth), w.confirmedSalaries.containsKey(paraMonth));
        });

        s.user("labor_confirm_salary", (p, u) -> {
            Worker w = worker(workers, u);
            String paraMonth = p.getString("paraMonth");
            String signUrl = uploaded(s, p.getString("signUrl"));
            if (!salary(w, project, month(paraMonth), false).getBooleanValue("haveSalary")) {
                throw new StubServer.Fault(300, "本月没有工资,无法确认");
            }
            if (w.confirmedSalaries.containsKey(paraMonth)) {
                throw new StubServer.Fault(300, "该月工资已确认");
            }
            w.confirmedSalaries.put(paraMonth, signUrl);
            return null;
        });

        s.user("saveWorkerSalaryMsg", (p, u) -> {
            JSONObject message = new JSONObject();
            message.put("content", StubServer.required(p, "content", "请输入反馈内容"));
            message.put("createDate", System.currentTimeMillis());
            worker(workers, u).salaryMessages.add(message);
            return null;
        });

        s.user("labor_contracts", (p, u) -> worker(workers, u).contracts);

        // Signing the labour agreement: the signature kept, the contract with the signing company made.
        s.user("save_signature", (p, u) -> {
            Worker w = worker(workers, u);
            String signUrl = uploaded(s, p.getString("signUrl"));
            String signCompanyId = p.getString("signCompanyId");
            if (signCompanyId != null && !signCompanyId.isEmpty() && !signCompanyId.equals(project.getString("signCompanyId"))) {
                throw new StubServer.Fault(300, "签约主体不存在");
            }
            if (w.signUrl == null) {
                JSONObject template = labor.getJSONObject("contract");
                String id = s.newId();
                String file = "labor_contract_" + id + ".pdf";
                s.files.put(file, pdf(template.getString("contractFileName") + " " + project.getString("companyName") + " " + u.mobile));
                LocalDate begin = LocalDate.now();
                JSONObject contract = new JSONObject();
                contract.put("id", id);
                contract.put("contractFileName", template.getString("contractFileName"));
                contract.put("contractFileUrl", file);
                contract.put("beginContractDate", millis(begin));
                contract.put("endContractDate", millis(begin.plusMonths(template.getIntValue("months"))));
                w.contracts.add(contract);
            }
            w.signUrl = signUrl;
            u.profile.put("needSign", false);
            u.profile.put("signCompanyId", project.getString("signCompanyId"));
            return null;
        });

        s.user("personal_info", (p, u) -> {
            worker(workers, u);
            JSONObject data = new JSONObject();
            String realName = u.profile.getString("realName");
            data.put("realName", realName != null ? realName : u.profile.getString("finaName"));
            data.put("headImg", u.profile.getString("headImg"));
            data.put("workType", project.getString("workType"));
            data.put("workYears", u.profile.getIntValue("workYears"));
            data.put("homeAddress", u.profile.getString("homeAddress"));
            return data;
        });

        // The code for resetting the operation password goes to the signed-in user's own phone.
        s.user("getSMSCode", (p, u) -> {
            String mobile = StubServer.required(p, "mobile", "请输入手机号码");
            if (!mobile.equals(u.mobile)) {
                throw new StubServer.Fault(300, "手机号与当前账号不一致");
            }
            s.smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
            return null;
        });

        s.user("reset_op_pwd", (p, u) -> {
            String mobile = StubServer.required(p, "mobile", "请输入手机号码");
            if (!mobile.equals(u.mobile)) {
                throw new StubServer.Fault(300, "手机号与当前账号不一致");
            }
            String code = StubServer.required(p, "code", "请输入验证码");
            if (!code.equals(s.smsCodes.get(mobile))) {
                throw new StubServer.Fault(300, "验证码错误");
            }
            worker(workers, u).opPassword = StubServer.required(p, "pwd", "请输入新的操作密码");
            s.smsCodes.remove(mobile);
            return null;
        });
    }

    private static Worker worker(Map<String, Worker> workers, StubServer.User user) {
        return workers.computeIfAbsent(user.id, id -> new Worker());
    }

    private static YearMonth month(String month) {
        try {
            return YearMonth.parse(month == null ? "" : month, MONTH);
        } catch (DateTimeParseException e) {
            throw new StubServer.Fault(300, "月份格式错误");
        }
    }

    /** A file the app uploaded before (POST /upload), by its key. */
    private static String uploaded(StubServer s, String key) {
        if (key == null || key.isEmpty()) {
            throw new StubServer.Fault(300, "需要签名才能提交");
        }
        if (!s.files.containsKey(key)) {
            throw new StubServer.Fault(300, "签名文件不存在，请重新签名");
        }
        return key;
    }

    /**
     * A month's pay slip: the project's monthly wage, less a day's wage for each past day with a check missing and the
     * other deduction (what is due), less the tax (what is paid). No salary for a month before he joined or still to come.
     */
    private static JSONObject salary(Worker w, JSONObject project, YearMonth month, boolean confirmed) {
        boolean haveSalary = !month.isBefore(YearMonth.from(w.joined)) && !month.isAfter(YearMonth.now());
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal absence = BigDecimal.ZERO;
        BigDecimal other = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        if (haveSalary) {
            income = new BigDecimal(project.getString("monthlyWage"));
            other = new BigDecimal(project.getString("otherDeduction"));
            LocalDate today = LocalDate.now();
            for (int day = 1; day <= month.lengthOfMonth(); day++) {
                LocalDate date = month.atDay(day);
                if (date.isBefore(today) && w.status(date) == MISSING) {
                    absence = absence.add(new BigDecimal(project.getString("dailyWage")));
                }
            }
            tax = new BigDecimal(project.getString("taxDeduction"));
        }
        BigDecimal shouldPay = income.subtract(absence).subtract(other).max(BigDecimal.ZERO);
        tax = tax.min(shouldPay);
        JSONObject data = new JSONObject();
        data.put("haveSalary", haveSalary);
        data.put("haveConfirmed", confirmed);
        data.put("labsIncome", yuan(income));
        data.put("absenceDeduction", yuan(absence));
        data.put("otherDeduction", yuan(other));
        data.put("taxDeduction", yuan(tax));
        data.put("shouldPay", yuan(shouldPay));
        data.put("infactPay", yuan(shouldPay.subtract(tax)));
        return data;
    }

    private static String yuan(BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString() + "元";
    }

    private static long millis(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A one-page PDF holding a line of text. */
    private static byte[] pdf(String text) {
        String body = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\n"
                + "% " + text + "\ntrailer << /Root 1 0 R >>\n%%EOF\n";
        return body.getBytes(StandardCharsets.UTF_8);
    }
}
