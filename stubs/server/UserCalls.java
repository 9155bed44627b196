/* Stand-in for gczb's back end: sign-in, registration, profile and account. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

class UserCalls {

    /** The answer of loginV2 for a phone number with no account: the app goes on to registration. */
    static final int UNREGISTERED = 402;

    static void register(final StubServer s) {
        final Random random = new Random();

        // The stand-in SMS gateway: the code is only recorded (tests read it with lastCode).
        s.open("sendCode", (p, u) -> {
            String mobile = StubServer.required(p, "mobile", "请输入手机号码");
            s.smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
            return null;
        });

        s.open("loginV2", (p, u) -> {
            String mobile = StubServer.required(p, "mobile", "请输入手机号码");
            checkCode(s, mobile, p);
            StubServer.User user = s.userByMobile(mobile);
            if (!registered(user)) {
                throw new StubServer.Fault(UNREGISTERED, "该手机号未注册，请先完善注册信息");
            }
            s.smsCodes.remove(mobile);
            return login(s, user);
        });

        s.open("doLogin", (p, u) -> {
            String mobile = StubServer.required(p, "mobile", "请输入手机号码");
            StubServer.User user = s.userByMobile(mobile);
            if (!registered(user)) {
                throw new StubServer.Fault(300, "该手机号未注册");
            }
            if (user.password == null) {
                throw new StubServer.Fault(300, "未设置登录密码，请使用验证码登录");
            }
            if (!user.password.equals(p.getString("password"))) {
                throw new StubServer.Fault(300, "账号或密码错误");
            }
            return login(s, user);
        });

        // The session is still valid (an unknown token is refused with 401 before this).
        s.user("refreshToken", (p, u) -> null);

        s.open("resetPassword", (p, u) -> {
            String mobile = StubServer.required(p, "mobile", "请输入手机号码");
            checkCode(s, mobile, p);
            StubServer.User user = s.userByMobile(mobile);
            if (!registered(user)) {
                throw new StubServer.Fault(300, "该手机号未注册");
            }
            String password = StubServer.required(p, "password", "请输入新密码");
            if (!password.equals(p.getString("password1"))) {
                throw new StubServer.Fault(300, "两次密码输入不一致");
            }
            user.password = password;
            s.smsCodes.remove(mobile);
            return null;
        });

        s.user("userLoginOff", (p, u) -> {
            JSONObject result = new JSONObject();
            if (!u.mobile.equals(p.getString("mobile"))) {
                result.put("success", false);
                result.put("msg", "手机号与当前账号不一致");
            } else if (p.getString("code") == null || !p.getString("code").equals(s.smsCodes.get(u.mobile))) {
                result.put("success", false);
                result.put("msg", "验证码错误");
            } else {
                s.signOut(u);
                s.usersByMobile.remove(u.mobile);
                s.smsCodes.remove(u.mobile);
                result.put("success", true);
                result.put("msg", "账号已注销");
            }
            return result;
        });

        s.open("regist", (p, u) -> {
            String mobile = StubServer.required(p, "mobile", "请输入手机号码");
            checkCode(s, mobile, p);
            if (registered(s.userByMobile(mobile))) {
                throw new StubServer.Fault(300, "该手机号已注册，请直接登录");
            }
            int roleType = p.getIntValue("roleType");
            if (roleType < 1 || roleType > 3) {
                throw new StubServer.Fault(300, "请选择用户类型");
            }
            StubServer.User user = s.userOf(mobile);
            user.roleType = roleType;
            user.profile.put("contactsPhone", mobile);
            putIfGiven(user.profile, p, "companyName");
            putIfGiven(user.profile, p, "contactsName");
            s.smsCodes.remove(mobile);
            JSONObject data = new JSONObject();
            data.put("token", s.signIn(user, false));
            data.put("mobile", mobile);
            data.put("memberUserId", user.id);
            data.put("roleType", roleType);
            return data;
        });

        s.user("getDetailInfo", (p, u) -> u.profile);

        // Changes the fields given (null fields are left as they are); the industry is stored with its name.
        s.user("modifyInfo", (p, u) -> {
            for (String key : p.keySet()) {
                if (!"mobile".equals(key) && p.get(key) != null) {
                    u.profile.put(key, p.get(key));
                }
            }
            if (p.getString("industryId") != null) {
                for (Object industry : s.seedList("industries")) {
                    if (p.getString("industryId").equals(((JSONObject) industry).getString("industryId"))) {
                        u.profile.put("industryName", ((JSONObject) industry).getString("name"));
                    }
                }
            }
            return null;
        });

        s.open("saveCompanyInfo", (p, u) -> {
            StubServer.User user = p.getString("token") == null ? null : s.usersByToken.get(p.getString("token"));
            if (user == null) {
                throw new StubServer.Fault(401, "登录已失效，请重新登录");
            }
            putIfGiven(user.profile, p, "companyName");
            putIfGiven(user.profile, p, "idCardNo");
            putIfGiven(user.profile, p, "workAddr");
            return null;
        });

        s.open("industry", (p, u) -> s.seedList("industries"));
        s.open("sales", (p, u) -> s.seedList("salesmen"));

        // The names of the companies registered on the platform.
        s.open("companyName", (p, u) -> {
            JSONArray names = new JSONArray();
            for (StubServer.User user : s.usersByMobile.values()) {
                String name = user.profile.getString("companyName");
                if ((user.roleType == 1 || user.roleType == 2) && name != null && !name.isEmpty()) {
                    names.add(name);
                }
            }
            return names;
        });
    }

    private static void checkCode(StubServer s, String mobile, JSONObject p) {
        String code = StubServer.required(p, "code", "请输入验证码");
        if (!code.equals(s.smsCodes.get(mobile))) {
            throw new StubServer.Fault(300, "验证码错误");
        }
    }

    /** A user with an account on the enterprise side (roleType 1-4) or on the labour side. */
    private static boolean registered(StubServer.User user) {
        return user != null && (user.roleType > 0 || user.profile.getBooleanValue("labsRole"));
    }

    private static void putIfGiven(JSONObject profile, JSONObject p, String key) {
        String value = p.getString(key);
        if (value != null && !value.trim().isEmpty()) {
            profile.put(key, value);
        }
    }

    /** Signs the user in on each side he has and answers what the login screens keep. */
    private static JSONObject login(StubServer s, StubServer.User user) {
        JSONObject profile = user.profile;
        boolean labsRole = profile.getBooleanValue("labsRole");
        JSONObject data = new JSONObject();
        if (user.roleType > 0) {
            data.put("token", s.signIn(user, false));
        }
        if (labsRole) {
            data.put("labs_token", s.signIn(user, true));
        }
        data.put("userId", user.id);
        data.put("mobile", user.mobile);
        data.put("roleType", user.roleType);
        for (String key : new String[]{"finaName", "idCardNo", "companyName", "workAddr", "userPromoLevel", "signCompanyId"}) {
            data.put(key, profile.getString(key) == null ? "" : profile.getString(key));
        }
        data.put("agentLevel", profile.getIntValue("agentLevel"));
        data.put("haveSetPwd", user.password != null);
        data.put("haveAuthentication", profile.getBooleanValue("haveAuthentication"));
        data.put("isPayCode", profile.getBooleanValue("isPayCode"));
        data.put("labsRole", labsRole);
        data.put("have_company_info", profile.getString("companyName") != null);
        data.put("needSign", profile.getBooleanValue("needSign"));
        return data;
    }
}
