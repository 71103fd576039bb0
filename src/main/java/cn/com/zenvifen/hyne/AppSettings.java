/*
 * Gives typed read and write access to the app's persisted settings. Each setter writes one or two
 * fixed keys through the static MainApplication.prefs, and each getter reads the same key back.
 * prefs is only created in MainApplication.onCreate, so these methods must run after it. A key
 * that was never written reads back as the SharedPrefs default (empty string, 0 or false), so an
 * unset value looks the same as a stored default.
 */
package cn.com.zenvifen.hyne;

import cn.com.zenvifen.hyne.activity.HomeActivity;

public class AppSettings {

    AppSettings() {

    }

    public void setNotDisturb(int notDisturb) {
        MainApplication.prefs.putInt("notDisturb", notDisturb);
    }

    public void setServicePhoneNum(String servicePhoneNum) {
        MainApplication.prefs.putString("servicePhoneNum", servicePhoneNum);
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public void setNotFirstStart(Boolean notFirstStart) {
        MainApplication.prefs.putBoolean("IS_NOT_FIRST_START", notFirstStart);
    }

    /**
     * Stores the login session: the user id, the token under the secretId key, and the type. Each
     * write commits separately, so if a later write throws, the keys written before it stay saved.
     * A ClassCastException is printed and not passed to the caller.
     */
    public void saveUser(long userId, String token, String type) {
        try {
            MainApplication.prefs.putLong("userId", userId);
            MainApplication.prefs.putString("secretId", token);
            MainApplication.prefs.putString("type", type);
        }
        catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    public void setLoginType(int loginType) {
        MainApplication.prefs.putInt("loginType", loginType);
    }

    /**
     * Resets values instead of removing keys. userId becomes 0 and the string keys become empty,
     * which is exactly what the getters return before any login. Server, cid, org, date, auth,
     * login-type and first-start keys are left in place.
     */
    public void logout() {
        MainApplication.prefs.putLong("userId", 0L);
        MainApplication.prefs.putString("secretId", "");
        MainApplication.prefs.putString("type", "");
        MainApplication.prefs.putString("monitor_car_selected_ids", "");

        // Clears the five list update-time keys, so the next session starts with no stored last
        // update time.
        MainApplication.prefs.putString("allNewestUpdateTime", "");
        MainApplication.prefs.putString("willHandleNewestUpdateTime", "");
        MainApplication.prefs.putString("doingHandleNewestUpdateTime", "");
        MainApplication.prefs.putString("didHandleNewestUpdateTime", "");
        MainApplication.prefs.putString("didReviewNewestUpdateTime", "");

        // getInstance may return null when no home screen exists; in that case only the stored
        // values change.
        HomeActivity activity = HomeActivity.getInstance();
        if (activity != null) {
            activity.finish();
        }
    }




    public void setCid(String cid) {
        MainApplication.prefs.putString("cid", cid);
    }

    /**
     * Uses the same key that logout clears.
     */
    public void setMonitorCarIds(String carIds) {
        MainApplication.prefs.putString("monitor_car_selected_ids", carIds);
    }

    public void setAllNewestUpdateTime(String lastUpdateTime) {
        MainApplication.prefs.putString("allNewestUpdateTime", lastUpdateTime);
    }

    public void setWillHandleNewestUpdateTime(String lastUpdateTime) {
        MainApplication.prefs.putString("willHandleNewestUpdateTime", lastUpdateTime);
    }

    public void setDoingHandleNewestUpdateTime(String lastUpdateTime) {
        MainApplication.prefs.putString("doingHandleNewestUpdateTime", lastUpdateTime);
    }

    public void setDidHandleNewestUpdateTime(String lastUpdateTime) {
        MainApplication.prefs.putString("didHandleNewestUpdateTime", lastUpdateTime);
    }

    public void setDidReviewNewestUpdateTime(String lastUpdateTime) {
        MainApplication.prefs.putString("didReviewNewestUpdateTime", lastUpdateTime);
    }

    /**
     * URL and name are stored as a pair under separate keys. clearServer sets both to empty
     * strings, and logout leaves both untouched.
     */
    public void setServer(String serverUrl, String serverName) {
        MainApplication.prefs.putString("serverUrl", serverUrl);
        MainApplication.prefs.putString("serverName", serverName);
    }

    public void clearServer() {
        MainApplication.prefs.putString("serverUrl", "");
        MainApplication.prefs.putString("serverName", "");
    }

    public void setProcessAuth(int auth) {
        MainApplication.prefs.putInt("isProcessAuth", auth);
    }

    public void setAuditAuth(int auth) {
        MainApplication.prefs.putInt("isAuditAuth", auth);
    }

    public void setOrgId(String orgId) {
        MainApplication.prefs.putString("orgId", orgId);
    }

    public void setBeginDate(String date) {
        MainApplication.prefs.putString("beginDate", date);
    }

    public void setEndDate(String date) {
        MainApplication.prefs.putString("endDate", date);
    }

    /**
     * The long is boxed for SharedPrefs.putLong; getCarId returns 0 when nothing was stored.
     */
    public void setCarId(long carId) {
        MainApplication.prefs.putLong("carId", carId);
    }

    public long getUserId() {
        return MainApplication.prefs.getLong("userId");
    }

    public String getSecretId() {
        return MainApplication.prefs.getString("secretId");
    }

    public String getType() {
        return MainApplication.prefs.getString("type");
    }

    /**
     * Returns false on a fresh install until setNotFirstStart(true) has been called.
     */
    public Boolean getNotFirstStart() {
        return MainApplication.prefs.getBoolean("IS_NOT_FIRST_START");
    }

    public String getMonitorCarIds() {
        return MainApplication.prefs.getString("monitor_car_selected_ids");
    }

    public String getCid() { return MainApplication.prefs.getString("cid"); }

    public String getOrgId() { return MainApplication.prefs.getString("orgId"); }

    public long getCarId() { return MainApplication.prefs.getLong("carId"); }

    public String getAllNewestUpdateTime() {
        return MainApplication.prefs.getString("allNewestUpdateTime");
    }

    public String getWillHandleNewestUpdateTime() {
        return MainApplication.prefs.getString("willHandleNewestUpdateTime");
    }

    public String getDoingHandleNewestUpdateTime() {
        return MainApplication.prefs.getString("doingHandleNewestUpdateTime");
    }

    public String getDidHandleNewestUpdateTime() {
        return MainApplication.prefs.getString("didHandleNewestUpdateTime");
    }

    public String getDidReviewNewestUpdateTime() {
        return MainApplication.prefs.getString("didReviewNewestUpdateTime");
    }

    public String getServerUrl() {
        return MainApplication.prefs.getString("serverUrl");
    }

    public String getServerName() {
        return MainApplication.prefs.getString("serverName");
    }

    public String getBeginDate() { return MainApplication.prefs.getString("beginDate"); }

    public String getEndDate() { return MainApplication.prefs.getString("endDate"); }

    public int getProcessAuth() {
        return MainApplication.prefs.getInt("isProcessAuth");
    }

    public int getAuditAuth() {
        return MainApplication.prefs.getInt("isAuditAuth");
    }


    public int getLoginType() {
        return MainApplication.prefs.getInt("loginType");
    }

    public int getNotDisturb() {
        return MainApplication.prefs.getInt("notDisturb");
    }

    public String getServicePhoneNum() {
        return MainApplication.prefs.getString("servicePhoneNum");
    }

}
