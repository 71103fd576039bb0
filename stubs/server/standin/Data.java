// Stand-in for the app's back end: the in-memory data of StandInServer, loaded fresh from the
// test resource standin/seed.json, plus the session and scope rules every method answers by.
package standin;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Data {
    static class Org { int orgId, parentId; String orgName; }
    static class User {
        long userId; String userName, password, userRealName, companyName, email, phoneNum, remark;
        long proviceId, cityId; int isProcessAuth, isAuditAuth; List<Integer> orgIds;
    }
    static class Car {
        int carId, orgId, operating, carStatus, dir; double lt, lg;
        String carNo, password, vin, selfNo, terId, driverName, driverPhone, customerName, customerPhone, speed, time;
        Map<String, String> rt; // realtime readings by CarRealtimeData field name, numeric strings ("" = not reported)
    }
    static class Failure { String failureId, failureNum, failureName, levelId, failureLevel; }
    static class Handle {
        String analyzer, analysisTime, failureAnalysis, suggestion, analysisMethod, result; long userId;
        List<String> pics = new ArrayList<>(); // paths under the server url
    }
    static class Review { String reviewer, reviewTime, remark, result; long userId; }
    static class Bill {
        int id, carId, status, isReproduced; String failureId, updateTime; double alarmLt, alarmLg;
        List<String[]> history;  // occurrences: [startTime, endTime]
        List<Handle> process; List<Review> review;
        Set<String> readBy;      // who has read it
    }
    static class Fav { String who, addTime; int carId; }
    static class PushConfig {
        int id, notDisturb; long carId; String who, cid, userId, orgId, beginDate, endDate, phoneType;
        Set<String> cids = new HashSet<>();
    }
    static class Node { long id, parentId; String name; }
    static class AppVersion { String id, latestVersion, minOs, description, osType, url; int versionCode; }
    /** Who a secretId stands for: a user or a car account. */
    static class Session {
        final String who; final User user; final Car car;
        Session(String who, User user, Car car) { this.who = who; this.user = user; this.car = car; }
    }

    String serverName, servicePhoneNum, aboutPage;
    AppVersion appVersion;
    List<Org> orgs; List<User> users; List<Car> cars; List<Failure> failures; List<Bill> bills;
    List<Fav> favourites; List<PushConfig> pushConfigs; List<Node> provinces, cities;
    transient List<Map<String, String>> feedback = new ArrayList<>();
    transient Map<String, Session> sessions = new LinkedHashMap<>();

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static Data load() {
        try (Reader r = new InputStreamReader(Data.class.getResourceAsStream("/standin/seed.json"), StandardCharsets.UTF_8)) {
            Data d = new Gson().fromJson(r, Data.class);
            d.feedback = new ArrayList<>();
            d.sessions = new LinkedHashMap<>();
            for (User u : d.users) d.sessions.put(token("u" + u.userId), new Session("u" + u.userId, u, null));
            for (Car c : d.cars) d.sessions.put(token("c" + c.carId), new Session("c" + c.carId, null, c));
            d.shiftTimes();
            return d;
        } catch (Exception e) {
            throw new IllegalStateException("seed standin/seed.json", e);
        }
    }

    /** A stable secretId per account, so a token the app kept stays valid across restarts. */
    static String token(String who) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(("hyne-standin:" + who).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("S");
            for (int i = 0; i < 12; i++) sb.append(String.format("%02x", h[i]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() { return new SimpleDateFormat(TIME).format(new Date()); }

    static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Moves every seed time by one offset, so the newest lies 10 minutes before now. */
    private void shiftTimes() {
        long newest = 0;
        for (Bill b : bills) newest = Math.max(newest, millis(b.updateTime));
        for (Car c : cars) if (!c.time.isEmpty()) newest = Math.max(newest, millis(c.time));
        long delta = System.currentTimeMillis() - 10 * 60_000L - newest;
        for (Car c : cars) c.time = shift(c.time, delta);
        for (Fav f : favourites) f.addTime = shift(f.addTime, delta);
        for (Bill b : bills) {
            b.updateTime = shift(b.updateTime, delta);
            for (String[] h : b.history) { h[0] = shift(h[0], delta); h[1] = shift(h[1], delta); }
            for (Handle h : b.process) h.analysisTime = shift(h.analysisTime, delta);
            for (Review v : b.review) v.reviewTime = shift(v.reviewTime, delta);
        }
    }

    private static String shift(String time, long delta) {
        if (time == null || time.isEmpty()) return "";
        return new SimpleDateFormat(TIME).format(new Date(millis(time) + delta));
    }

    /** The organisations a session sees: a user's organisations with their descendants; a car's own. */
    List<Org> orgsOf(Session s) {
        Set<Integer> ids = new HashSet<>();
        if (s.car != null) ids.add(s.car.orgId);
        else {
            ids.addAll(s.user.orgIds);
            for (boolean grown = true; grown; ) {
                grown = false;
                for (Org o : orgs) if (ids.contains(o.parentId) && ids.add(o.orgId)) grown = true;
            }
        }
        List<Org> out = new ArrayList<>();
        for (Org o : orgs) if (ids.contains(o.orgId)) out.add(o);
        return out;
    }

    /** The cars a session sees: those of its organisations; a car account sees only itself. */
    List<Car> carsOf(Session s) {
        List<Car> out = new ArrayList<>();
        if (s.car != null) { out.add(s.car); return out; }
        Set<Integer> ids = new HashSet<>();
        for (Org o : orgsOf(s)) ids.add(o.orgId);
        for (Car c : cars) if (ids.contains(c.orgId)) out.add(c);
        return out;
    }

    Car car(int carId) {
        for (Car c : cars) if (c.carId == carId) return c;
        return null;
    }

    Failure failure(String failureId) {
        for (Failure f : failures) if (f.failureId.equals(failureId)) return f;
        return null;
    }

    /** The latest occurrence of a bill's failure. */
    static String recent(Bill b) {
        String t = "";
        for (String[] h : b.history) if (h[0].compareTo(t) > 0) t = h[0];
        return t;
    }

    /** The first occurrence of a bill's failure. */
    static String first(Bill b) {
        String t = null;
        for (String[] h : b.history) if (t == null || h[0].compareTo(t) < 0) t = h[0];
        return t == null ? "" : t;
    }
}
