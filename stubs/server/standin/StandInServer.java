// Stand-in for the app's back end: serves /mobileAppServlet (GET query or POST form, chosen by
// cla + m) on 127.0.0.1 from in-memory data seeded from standin/seed.json, and serves the about
// page, the app download and the uploaded photos as static files under the same url.
// Answers are [{"retVal":1,"data":[{...}]}]; failures carry one of the retVal codes below, whose
// texts the app's SampleData names.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import standin.Data.Bill;
import standin.Data.Car;
import standin.Data.Failure;
import standin.Data.Fav;
import standin.Data.Handle;
import standin.Data.Org;
import standin.Data.PushConfig;
import standin.Data.Review;
import standin.Data.Session;
import standin.Data.User;

public class StandInServer {
    // retVal codes (1 = success); hyne.data.SampleData holds their texts
    static final int FAILED = 0, BAD_LOGIN = 2, SESSION = 3, BAD_PARAM = 4, OLD_PASSWORD = 5,
            NOT_FOUND = 6, NO_RIGHT = 7, UNKNOWN_METHOD = 8, BAD_STATE = 9;

    /** Ends a request with a retVal code other than 1. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String why) { super(why); this.code = code; }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Data data = Data.load();
    private final String url;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>(); // static files by path under url
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private int uploads;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/mobileAppServlet", this::servlet);
        http.createContext("/", this::file);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "standin"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        files.put("about.html", data.aboutPage.getBytes(StandardCharsets.UTF_8));
        files.put(data.appVersion.url, "stand-in app package".getBytes(StandardCharsets.UTF_8));
        for (Bill b : data.bills) for (Handle h : b.process) for (String p : h.pics) files.put(p, png(p));
        http.start();
    }

    /** Starts on a free port of 127.0.0.1 with fresh seed data. */
    public static StandInServer start() { return start(0); }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base url, e.g. http://127.0.0.1:8081/ (the servlet is url + "mobileAppServlet"). */
    public String url() { return url; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("stand-in back end at " + s.url());
    }

    // ---------------------------------------------------------------- HTTP

    private void servlet(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        if ("POST".equalsIgnoreCase(ex.getRequestMethod()))
            form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
        JsonObject answer = new JsonObject();
        try {
            Object model;
            synchronized (data) { model = call(p.getOrDefault("cla", "") + "/" + p.getOrDefault("m", ""), new Params(p)); }
            answer.addProperty("retVal", 1);
            JsonArray list = new JsonArray();
            if (model != null) list.add(gson.toJsonTree(model));
            answer.add("data", list);
        } catch (Fail f) {
            answer.addProperty("retVal", f.code);
            answer.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.addProperty("retVal", FAILED);
            answer.addProperty("msg", String.valueOf(e));
        }
        JsonArray body = new JsonArray();
        body.add(answer);
        send(ex, 200, "application/json; charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().toString(); // not getPath(): "//upload/x" would parse as host "upload"
        String path = URLDecoder.decode(raw.split("\\?")[0], "UTF-8").replaceAll("/+", "/").substring(1);
        byte[] b = files.get(path);
        if (b == null) { send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        String type = path.endsWith(".html") ? "text/html; charset=UTF-8" : path.endsWith(".png") ? "image/png"
                : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Decodes a query or a form body, UTF-8 (OkHttp sends a '+' as %2B and a space as %20). */
    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    /** The request parameters. */
    static class Params {
        final Map<String, String> map;
        Params(Map<String, String> map) { this.map = map; }
        String get(String k) { return map.get(k); }
        boolean has(String k) { return map.get(k) != null && !map.get(k).isEmpty(); }
        String or(String k, String dflt) { return has(k) ? map.get(k) : dflt; }
        String need(String k) {
            if (!has(k)) throw new Fail(BAD_PARAM, "missing " + k);
            return map.get(k);
        }
        int num(String k) {
            try {
                return Integer.parseInt(need(k).trim());
            } catch (NumberFormatException e) {
                throw new Fail(BAD_PARAM, "not a number: " + k);
            }
        }
        int num(String k, int dflt) { return has(k) ? num(k) : dflt; }
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> list(Collection<?> items) { return obj("list", items); }

    // ---------------------------------------------------------------- methods

    private Object call(String method, Params p) {
        switch (method) {
            // login and system
            case "login/getServiceInfoList": return list(List.of(obj("name", data.serverName, "url", url)));
            case "system/getServicePhoneNum": return obj("servicePhoneNum", data.servicePhoneNum);
            case "login/getLogin": return login(p);
            case "login/getCarNoLogin": return carLogin(p);
            case "system/getPushConfig": return getPushConfig(session(p));
            case "system/setPushConfig": return setPushConfig(session(p), p);
            case "system/savePushPhone": return savePushPhone(session(p), p);
            case "system/unbundlingPushPhone": return unbindPushPhone(session(p), p);
            case "system/getUserInfo": return userInfo(session(p), p);
            case "system/modifyUserByVal": return modifyUser(session(p), p);
            case "system/modifyUserPwd": return modifyUserPwd(session(p), p);
            case "system/modifyCarInfoPwd": return modifyCarPwd(session(p), p);
            case "system/getProvincesAndCities": return regions(session(p), p);
            case "system/getConfigData": session(p); return obj("aboutUs", url + "about.html");
            case "VERSION/getAppVersion": return appVersion(session(p));
            case "FEEDBACKMESSAGE/sentMessageToEmail": return feedback(session(p), p);
            // monitoring
            case "monitor/getOrgList": return orgList(session(p));
            case "monitor/getAllCarList": return allCars(session(p));
            case "monitor/searchCarInfoList": return searchCars(session(p), p);
            case "monitor/getCarInfoReport": return carReport(session(p));
            case "monitor/getCarLocation": return carLocations(session(p), p);
            case "monitor/getCarDetail": return carDetail(session(p), p);
            // favourites
            case "favcar/isFavCar": return isFav(session(p), p);
            case "favcar/getFavCar": return setFav(session(p), p);
            case "favcar/getUserFavCarList": return favList(session(p), p);
            // fault bills
            case "faultbill/getFaultBillList": return billList(session(p), p);
            case "faultbill/getFaultBillState": return billStates(session(p));
            case "faultbill/getFaultBillCarDetail": return billDetail(session(p), p);
            case "faultbill/getFaultBillListByCarId": return billHistory(session(p), p);
            case "faultbill/setFaultBillReadSt": return setRead(session(p), p);
            case "faultbill/saveFaultHandleOpinion": return saveHandle(session(p), p);
            case "faultbill/saveFaultReviewOpinion": return saveReview(session(p), p);
            default: throw new Fail(UNKNOWN_METHOD, "unknown method " + method);
        }
    }

    private Session session(Params p) {
        Session s = p.has("secretId") ? data.sessions.get(p.get("secretId")) : null;
        if (s == null) throw new Fail(SESSION, "unknown secretId");
        return s;
    }

    /** A userId sent by a user session must be its own (car sessions send "" or their carId). */
    private static void ownUser(Session s, Params p) {
        if (s.user != null && p.has("userId") && !p.get("userId").equals(String.valueOf(s.user.userId)))
            throw new Fail(NO_RIGHT, "userId of another user");
    }

    private User user(Session s) {
        if (s.user == null) throw new Fail(NO_RIGHT, "a user account is needed");
        return s.user;
    }

    /** A car of the session's scope. */
    private Car car(Session s, String carId) {
        int id;
        try {
            id = Integer.parseInt(carId.trim());
        } catch (NumberFormatException e) {
            throw new Fail(BAD_PARAM, "carId");
        }
        for (Car c : data.carsOf(s)) if (c.carId == id) return c;
        throw new Fail(NOT_FOUND, "no car " + carId);
    }

    /** A bill by id whose car is in the session's scope. */
    private Bill bill(Session s, Params p, String key) {
        int id = p.num(key);
        for (Bill b : data.bills) if (b.id == id) { car(s, String.valueOf(b.carId)); return b; }
        throw new Fail(NOT_FOUND, "no bill " + id);
    }

    private Object login(Params p) {
        String name = p.need("userName"), pw = p.need("passwd");
        for (User u : data.users)
            if (u.userName.equals(name) && u.password.equals(pw))
                return obj("userId", u.userId, "secretId", Data.token("u" + u.userId),
                        "isProcessAuth", u.isProcessAuth, "isAuditAuth", u.isAuditAuth);
        throw new Fail(BAD_LOGIN, "wrong user name or password");
    }

    private Object carLogin(Params p) {
        String no = p.need("carNo").trim(), pw = p.need("password");
        for (Car c : data.cars)
            if (c.carNo.equalsIgnoreCase(no) && c.password.equals(pw))
                return obj("carId", c.carId, "secretId", Data.token("c" + c.carId), "orgId", String.valueOf(c.orgId),
                        "carNo", c.carNo, "loginTime", Data.now());
        throw new Fail(BAD_LOGIN, "wrong plate or password");
    }

    // ------------------------------------------------ push config, profile, system

    private PushConfig pushConfig(Session s) {
        for (PushConfig c : data.pushConfigs) if (c.who.equals(s.who)) return c;
        return null;
    }

    private Object pushConfigJson(PushConfig c) {
        return obj("id", c.id, "cid", c.cid, "userId", c.userId, "carId", c.carId, "orgId", c.orgId,
                "notDisturb", c.notDisturb, "beginDate", c.beginDate, "endDate", c.endDate);
    }

    /** The session's push config, or no data when it has none yet. */
    private Object getPushConfig(Session s) {
        PushConfig c = pushConfig(s);
        return c == null ? null : pushConfigJson(c);
    }

    private Object setPushConfig(Session s, Params p) {
        ownUser(s, p);
        int notDisturb = p.num("notDisturb", 0);
        if (notDisturb != 0 && notDisturb != 1) throw new Fail(BAD_PARAM, "notDisturb");
        PushConfig c = pushConfig(s);
        // an empty time keeps the stored one (23:00 to 06:00 at first)
        String begin = p.or("beginDate", c != null ? c.beginDate : "23:00"), end = p.or("endDate", c != null ? c.endDate : "06:00");
        if (!begin.matches("\\d\\d:\\d\\d") || !end.matches("\\d\\d:\\d\\d")) throw new Fail(BAD_PARAM, "HH:mm times");
        if (c == null) {
            c = new PushConfig();
            c.id = data.pushConfigs.size() + 1;
            c.who = s.who;
            data.pushConfigs.add(c);
        }
        c.userId = s.user != null ? String.valueOf(s.user.userId) : "";
        c.carId = s.car != null ? s.car.carId : 0;
        c.orgId = p.or("orgId", s.car != null ? String.valueOf(s.car.orgId) : "");
        c.notDisturb = notDisturb;
        c.beginDate = begin;
        c.endDate = end;
        c.phoneType = p.or("phoneType", "1");
        c.cid = p.or("cid", c.cid == null ? "" : c.cid);
        if (p.has("cid")) c.cids.add(p.get("cid"));
        return null;
    }

    private Object savePushPhone(Session s, Params p) {
        int id = p.num("id");
        PushConfig c = pushConfig(s);
        if (c == null || c.id != id) throw new Fail(NOT_FOUND, "no push config " + id);
        c.cid = p.need("cid");
        c.cids.add(c.cid);
        c.phoneType = p.or("phoneType", c.phoneType);
        return null;
    }

    private Object unbindPushPhone(Session s, Params p) {
        ownUser(s, p);
        PushConfig c = pushConfig(s);
        if (c != null && p.has("cid")) {
            c.cids.remove(p.get("cid"));
            if (p.get("cid").equals(c.cid)) c.cid = "";
        }
        return null;
    }

    /** The user's profile; a car account answers with its car and driver. */
    private Object userInfo(Session s, Params p) {
        ownUser(s, p);
        if (s.car != null) {
            Car c = s.car;
            return obj("userId", c.carId, "userName", c.carNo, "userRealName", c.driverName, "companyName", orgName(c.orgId),
                    "phoneNum", c.driverPhone, "email", "", "remark", "", "proviceId", 0, "cityId", 0);
        }
        User u = s.user;
        return obj("userId", u.userId, "userName", u.userName, "userRealName", u.userRealName, "companyName", u.companyName,
                "phoneNum", u.phoneNum, "email", u.email, "remark", u.remark, "proviceId", u.proviceId, "cityId", u.cityId);
    }

    /** typeId 1 name, 3 region "provinceId,cityId", 4 e-mail, 5 remark; the value "null" means empty. */
    private Object modifyUser(Session s, Params p) {
        User u = user(s);
        ownUser(s, p);
        String value = p.or("value", "");
        if (value.equals("null")) value = "";
        switch (p.need("typeId")) {
            case "1": u.userRealName = value; break;
            case "3": {
                String[] pc = value.split(",");
                if (pc.length != 2 || !pc[0].trim().matches("\\d+") || !pc[1].trim().matches("\\d+"))
                    throw new Fail(BAD_PARAM, "region is provinceId,cityId");
                u.proviceId = Long.parseLong(pc[0].trim());
                u.cityId = Long.parseLong(pc[1].trim());
                break;
            }
            case "4": u.email = value; break;
            case "5": u.remark = value; break;
            default: throw new Fail(BAD_PARAM, "typeId");
        }
        return null;
    }

    private Object modifyUserPwd(Session s, Params p) {
        User u = user(s);
        ownUser(s, p);
        if (!u.password.equals(p.need("oldPassword"))) throw new Fail(OLD_PASSWORD, "old password wrong");
        u.password = p.need("newPassword");
        return null;
    }

    private Object modifyCarPwd(Session s, Params p) {
        Car c = car(s, p.need("carId"));
        if (!c.password.equals(p.need("oldPassword"))) throw new Fail(OLD_PASSWORD, "old password wrong");
        c.password = p.need("newPassword");
        return null;
    }

    /** dateTypeId 1: every province, 2: every city (the app groups cities by parentId). */
    private Object regions(Session s, Params p) {
        switch (p.need("dateTypeId")) {
            case "1": return list(data.provinces);
            case "2": return list(data.cities);
            default: throw new Fail(BAD_PARAM, "dateTypeId");
        }
    }

    private Object appVersion(Session s) {
        Data.AppVersion v = data.appVersion;
        return obj("id", v.id, "versionCode", v.versionCode, "latestVersion", v.latestVersion, "minOs", v.minOs,
                "description", v.description, "osType", v.osType, "url", url + v.url);
    }

    /** Stores a feedback message and the e-mail address to answer it at. */
    private Object feedback(Session s, Params p) {
        ownUser(s, p);
        Map<String, String> f = new LinkedHashMap<>();
        f.put("who", s.who);
        f.put("contact", p.or("email", ""));
        f.put("contentText", p.need("contentText"));
        f.put("time", Data.now());
        data.feedback.add(f);
        return null;
    }

    // ------------------------------------------------ monitoring

    private String orgName(int orgId) {
        for (Org o : data.orgs) if (o.orgId == orgId) return o.orgName;
        return "";
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private Object orgList(Session s) {
        List<Object> out = new ArrayList<>();
        for (Org o : data.orgsOf(s)) out.add(obj("orgId", o.orgId, "parentId", o.parentId, "orgName", o.orgName));
        return list(out);
    }

    private Object allCars(Session s) {
        List<Object> out = new ArrayList<>();
        for (Car c : data.carsOf(s))
            out.add(obj("carId", c.carId, "carNo", c.carNo, "selfNo", c.selfNo, "carStatus", c.carStatus, "orgId", c.orgId,
                    "isSelected", 0, "lt", c.lt, "lg", c.lg, "dir", c.dir, "speed", dbl(c.speed),
                    "time", c.time.isEmpty() ? 0 : Data.millis(c.time), "terId", c.terId, "driName", c.driverName,
                    "companyName", orgName(c.orgId), "mileage", dbl(c.rt.get("totalMileage")), "addr", ""));
        return list(out);
    }

    private static boolean online(Car c) { return c.carStatus == 1 || c.carStatus == 3; }

    /** searchType 1: online cars (driving or parked), 2: operating cars. */
    private Object searchCars(Session s, Params p) {
        ownUser(s, p);
        String type = p.need("searchType");
        if (!type.equals("1") && !type.equals("2")) throw new Fail(BAD_PARAM, "searchType");
        List<Object> out = new ArrayList<>();
        for (Car c : data.carsOf(s))
            if (type.equals("1") ? online(c) : c.operating > 0)
                out.add(obj("carId", c.carId, "carNo", c.carNo, "carStatus", c.carStatus));
        return list(out);
    }

    private Object carReport(Session s) {
        int all = 0, online = 0, operating = 0;
        for (Car c : data.carsOf(s)) {
            all++;
            if (online(c)) online++;
            if (c.operating > 0) operating++;
        }
        return obj("allCarCount", all, "onlineCarCount", online, "operationCarCount", operating);
    }

    /** Positions of the listed cars (comma-separated ids) that are in the session's scope. */
    private Object carLocations(Session s, Params p) {
        List<Object> out = new ArrayList<>();
        for (String id : p.or("carIdList", "").split(","))
            for (Car c : data.carsOf(s))
                if (String.valueOf(c.carId).equals(id.trim()))
                    out.add(obj("carId", String.valueOf(c.carId), "carNo", c.carNo, "carStatus", c.carStatus, "dir", c.dir,
                            "lt", c.lt, "lg", c.lg, "orgId", c.orgId, "speed", c.speed));
        return list(out);
    }

    /** A bill is active (shown on the car) until it is handled. */
    private static boolean active(Bill b) { return b.status == 1 || b.status == 2; }

    private Object carDetail(Session s, Params p) {
        Car c = car(s, p.need("carId"));
        Map<String, Object> m = obj("carId", c.carId, "carNo", c.carNo, "vin", c.vin, "time", c.time, "lt", c.lt, "lg", c.lg,
                "dir", c.dir, "speed", c.speed, "orgId", c.orgId, "carStatus", c.carStatus, "terId", c.terId,
                "companyName", orgName(c.orgId), "address", "", "driverName", c.driverName, "driverPhone", c.driverPhone);
        m.putAll(c.rt);
        List<Object> failures = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (Bill b : data.bills)
            if (b.carId == c.carId && active(b)) {
                Failure f = data.failure(b.failureId);
                failures.add(obj("carId", String.valueOf(c.carId), "failureId", f.failureId, "failureNum", f.failureNum,
                        "levelId", f.levelId, "failureName", f.failureName, "startTime", Data.recent(b)));
                names.append(names.length() > 0 ? "、" : "").append(f.failureName);
            }
        m.put("failureList", failures);
        m.put("failureName", names.toString());
        return m;
    }

    // ------------------------------------------------ favourites

    private Fav fav(Session s, int carId) {
        for (Fav f : data.favourites) if (f.who.equals(s.who) && f.carId == carId) return f;
        return null;
    }

    private Object isFav(Session s, Params p) {
        return obj("state", fav(s, car(s, p.need("carId")).carId) != null ? 1 : 0);
    }

    /** attentionStatus 0 follows the car, 1 unfollows it; both are idempotent. */
    private Object setFav(Session s, Params p) {
        ownUser(s, p);
        Car c = car(s, p.need("carId"));
        Fav f = fav(s, c.carId);
        switch (p.need("attentionStatus")) {
            case "0":
                if (f == null) {
                    f = new Fav();
                    f.who = s.who;
                    f.carId = c.carId;
                    f.addTime = Data.now();
                    data.favourites.add(f);
                }
                break;
            case "1": data.favourites.remove(f); break;
            default: throw new Fail(BAD_PARAM, "attentionStatus");
        }
        return null;
    }

    private Object favList(Session s, Params p) {
        ownUser(s, p);
        List<Object> out = new ArrayList<>();
        for (Car c : data.carsOf(s)) {
            Fav f = fav(s, c.carId);
            if (f != null)
                out.add(obj("carId", c.carId, "userId", s.user != null ? s.user.userId : 0, "addTime", f.addTime,
                        "carNo", c.carNo, "selfNo", c.selfNo));
        }
        return list(out);
    }

    // ------------------------------------------------ fault bills

    /** Bills of the session's scope, newest update first (ties: higher id first). */
    private List<Bill> billsOf(Session s) {
        List<Car> cars = data.carsOf(s);
        List<Bill> out = new ArrayList<>();
        for (Bill b : data.bills) for (Car c : cars) if (c.carId == b.carId) out.add(b);
        out.sort(Comparator.comparing((Bill b) -> b.updateTime).thenComparingInt(b -> b.id).reversed());
        return out;
    }

    private static boolean matches(String text, String keyword) {
        return text != null && text.toUpperCase().contains(keyword.toUpperCase());
    }

    private static int lastResult(Bill b) {
        return b.process.isEmpty() ? 0 : Integer.parseInt(b.process.get(b.process.size() - 1).result);
    }

    /**
     * Filters by failureState, keyword (plate, VIN, failure name or number), carId and searchType
     * (1 bills I handled, 2 bills I reviewed). Pages by the cursor lastUpdateTime + id when both are
     * sent (the rows after that one), else by pageIndex; pageSize rows per page. updateRemark counts
     * the rows updated after newestUpdateTime.
     */
    private Object billList(Session s, Params p) {
        ownUser(s, p);
        String state = p.get("failureState"), keyword = p.or("keyword", ""), type = p.or("searchType", "");
        long me = s.user != null ? s.user.userId : -1;
        List<Bill> rows = new ArrayList<>();
        for (Bill b : billsOf(s)) {
            Car c = data.car(b.carId);
            Failure f = data.failure(b.failureId);
            if (p.has("failureState") && !state.equals(String.valueOf(b.status))) continue;
            if (p.has("carId") && !p.get("carId").equals(String.valueOf(b.carId))) continue;
            if (!keyword.isEmpty() && !(matches(c.carNo, keyword) || matches(c.vin, keyword)
                    || matches(f.failureName, keyword) || matches(f.failureNum, keyword))) continue;
            if (type.equals("1") && b.process.stream().noneMatch(h -> h.userId == me)) continue;
            if (type.equals("2") && b.review.stream().noneMatch(r -> r.userId == me)) continue;
            rows.add(b);
        }
        String newest = p.or("newestUpdateTime", "");
        long changed = newest.isEmpty() ? 0 : rows.stream().filter(b -> b.updateTime.compareTo(newest) > 0).count();
        int size = p.num("pageSize", 15);
        if (size <= 0) throw new Fail(BAD_PARAM, "pageSize");
        if (p.has("lastUpdateTime") && p.has("id")) {
            String lastTime = p.get("lastUpdateTime");
            int lastId = p.num("id");
            rows.removeIf(b -> b.updateTime.compareTo(lastTime) > 0 || b.updateTime.equals(lastTime) && b.id >= lastId);
            rows = rows.subList(0, Math.min(size, rows.size()));
        } else {
            rows = page(rows, p.num("pageIndex", 1), size);
        }
        List<Object> out = new ArrayList<>();
        for (Bill b : rows) {
            Car c = data.car(b.carId);
            Failure f = data.failure(b.failureId);
            out.add(obj("id", b.id, "carId", String.valueOf(b.carId), "carNo", c.carNo, "vin", c.vin, "carStatus", c.carStatus,
                    "failureId", f.failureId, "failureNum", f.failureNum, "failureName", f.failureName,
                    "failureLevel", f.failureLevel, "levelId", f.levelId, "failureStatus", b.status,
                    "readSt", b.readBy.contains(s.who) ? 1 : 0, "isReproduced", b.isReproduced, "result", lastResult(b),
                    "updateTime", b.updateTime, "lastFailureTime", Data.recent(b), "lastlt", b.alarmLt, "lastlg", b.alarmLg,
                    "address", ""));
        }
        return obj("carList", out, "updateRemark", changed > 0 ? changed + "条故障有更新" : "");
    }

    private static <T> List<T> page(List<T> rows, int index, int size) {
        if (index < 1 || size < 1) throw new Fail(BAD_PARAM, "pageIndex/pageSize");
        int from = Math.min(rows.size(), (index - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private Object billStates(Session s) {
        int[] n = new int[5];
        for (Bill b : billsOf(s)) n[b.status]++;
        List<Object> out = new ArrayList<>();
        for (int state = 1; state <= 4; state++) out.add(obj("state", state, "count", n[state]));
        return list(out);
    }

    /** The bill of a failure on a car (the app sends no bill id). */
    private Object billDetail(Session s, Params p) {
        Car c = car(s, p.need("carId"));
        String failureId = p.need("failureId");
        Bill b = null;
        for (Bill x : billsOf(s)) if (x.carId == c.carId && x.failureId.equals(failureId)) { b = x; break; }
        if (b == null) throw new Fail(NOT_FOUND, "no bill for car " + c.carId + " failure " + failureId);
        Failure f = data.failure(b.failureId);
        List<Object> process = new ArrayList<>(), review = new ArrayList<>();
        for (Handle h : b.process) {
            List<Object> pics = new ArrayList<>();
            for (String pic : h.pics) pics.add(obj("imgUrl", pic));
            process.add(obj("analyzer", h.analyzer, "analysisTime", h.analysisTime, "failureAnalysis", h.failureAnalysis,
                    "suggestion", h.suggestion, "analysisMethod", h.analysisMethod, "result", h.result, "picList", pics));
        }
        for (Review r : b.review)
            review.add(obj("reviewer", r.reviewer, "reviewTime", r.reviewTime, "remak", r.remark, "result", r.result));
        long now = System.currentTimeMillis();
        int week = 0, month = 0;
        for (String[] h : b.history) {
            long age = now - Data.millis(h[0]);
            if (age <= 7 * 86_400_000L) week++;
            if (age <= 30 * 86_400_000L) month++;
        }
        return obj("id", String.valueOf(b.id), "carId", String.valueOf(c.carId), "carNo", c.carNo, "vin", c.vin,
                "carStatus", c.carStatus, "dir", c.dir, "speed", c.speed, "currentlt", c.lt, "currentlg", c.lg,
                "alarmlt", b.alarmLt, "alarmlg", b.alarmLg, "failureId", f.failureId, "failureNum", f.failureNum,
                "failureName", f.failureName, "failureLevel", f.failureLevel, "levelID", f.levelId,
                "failureStatus", String.valueOf(b.status), "isReproduced", String.valueOf(b.isReproduced),
                "result", b.process.isEmpty() ? "" : String.valueOf(lastResult(b)),
                "updateTime", b.updateTime, "faultTime", Data.first(b), "recentlyFTime", Data.recent(b),
                "failureStatistics", "近7天" + week + "次/BR近30天" + month + "次",
                "customerName", c.customerName, "customerPhone", c.customerPhone,
                "processList", process, "reviewList", review);
    }

    /** The occurrences of one failure on one car, newest first, paged by pageIndex/pageSize. */
    private Object billHistory(Session s, Params p) {
        Car c = car(s, p.need("carId"));
        Failure f = data.failure(p.need("failureId"));
        if (f == null) throw new Fail(NOT_FOUND, "no failure " + p.get("failureId"));
        List<String[]> rows = new ArrayList<>();
        for (Bill b : data.bills) if (b.carId == c.carId && b.failureId.equals(f.failureId)) rows.addAll(b.history);
        rows.sort(Comparator.comparing((String[] h) -> h[0]).reversed());
        List<Object> out = new ArrayList<>();
        for (String[] h : page(rows, p.num("pageIndex", 1), p.num("pageSize", 15)))
            out.add(obj("carId", String.valueOf(c.carId), "failureId", f.failureId, "failureNum", f.failureNum,
                    "levelId", f.levelId, "failureLevel", f.failureLevel, "startTime", h[0], "endTime", h[1]));
        return list(out);
    }

    /** readSt 1 marks bill id read for this user or car, 0 unread. */
    private Object setRead(Session s, Params p) {
        ownUser(s, p);
        Bill b = bill(s, p, "id");
        if (p.or("readSt", "1").equals("0")) b.readBy.remove(s.who);
        else b.readBy.add(s.who);
        return null;
    }

    /**
     * Appends a handle opinion with its photos (pic1..picN: Base64 image bytes, stored and served
     * under upload/); result 1 (handled) moves the bill to 3, result 0 (not handled) to 2.
     */
    private Object saveHandle(Session s, Params p) {
        User u = user(s);
        if (u.isProcessAuth <= 0) throw new Fail(NO_RIGHT, "no process right");
        ownUser(s, p);
        Bill b = bill(s, p, "faultBillID");
        if (b.status == 4) throw new Fail(BAD_STATE, "bill already reviewed");
        Handle h = new Handle();
        h.analyzer = p.need("analyzer");
        h.analysisTime = p.need("analysisTime");
        h.failureAnalysis = p.or("failureAnalysis", "");
        h.suggestion = p.or("suggestion", "");
        h.analysisMethod = p.need("analysisMethod");
        int result = p.num("result"), count = p.num("picCount", 0);
        if (result != 0 && result != 1 || count < 0 || count > 5) throw new Fail(BAD_PARAM, "result/picCount");
        h.result = String.valueOf(result);
        h.userId = u.userId;
        List<byte[]> images = new ArrayList<>();
        for (int i = 1; i <= count; i++) images.add(image(p.need("pic" + i)));
        for (byte[] img : images) {
            String path = "upload/bill" + b.id + "-" + (++uploads) + (img[0] == (byte) 0x89 ? ".png" : ".jpg");
            files.put(path, img);
            h.pics.add(path);
        }
        b.process.add(h);
        b.status = result == 1 ? 3 : 2;
        b.updateTime = Data.now();
        return null;
    }

    /** Base64 image text (a data: prefix, line breaks, or '+' turned into spaces are tolerated). */
    private static byte[] image(String text) {
        String b64 = text.substring(text.indexOf(',') + 1).replace(' ', '+');
        try {
            byte[] img = Base64.getMimeDecoder().decode(b64);
            if (img.length < 8) throw new IllegalArgumentException("too short");
            return img;
        } catch (IllegalArgumentException e) {
            throw new Fail(BAD_PARAM, "picture is not Base64 image data");
        }
    }

    /** Appends a review; result 1 (pass) moves a handled bill (3) to 4, result 0 back to 2. */
    private Object saveReview(Session s, Params p) {
        User u = user(s);
        if (u.isAuditAuth <= 0) throw new Fail(NO_RIGHT, "no audit right");
        ownUser(s, p);
        Bill b = bill(s, p, "faultBillID");
        if (b.status != 3) throw new Fail(BAD_STATE, "only handled bills are reviewed");
        Review r = new Review();
        r.reviewer = p.need("reviewer");
        r.reviewTime = p.need("reviewTime");
        r.remark = p.or("remark", "");
        r.result = p.need("result");
        if (!r.result.equals("0") && !r.result.equals("1")) throw new Fail(BAD_PARAM, "result");
        r.userId = u.userId;
        b.review.add(r);
        b.status = r.result.equals("1") ? 4 : 2;
        b.updateTime = Data.now();
        return null;
    }

    /** A small solid-colour PNG (64x48) for a seed photo, its colour taken from the name. */
    private static byte[] png(String name) {
        int w = 64, h = 48, rgb = 0x404040 | (name.hashCode() & 0xbfbfbf);
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) { raw[i++] = (byte) (rgb >> 16); raw[i++] = (byte) (rgb >> 8); raw[i++] = (byte) rgb; }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw); } catch (IOException e) { throw new UncheckedIOException(e); }
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt(body.length).array());
        out.writeBytes(t);
        out.writeBytes(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
