/*
 * Builds every request to the mobile app servlet as a flat string map and returns an unexecuted
 * Retrofit Call for the caller to run. buildParams seeds each map with the version, a cla group
 * and an m operation name. Each wrapper adds its own arguments, often skipping empty ones, then
 * passes the map to getData for a query-string GET or to postData for a form POST. Most calls go
 * through the lazily built, cached mainClient, whose address comes from the settings.
 * getServicePhoneNum and getServiceInfoList use fallbackClient, which is fixed to the default
 * address. clearClient drops mainClient so that the next getClient call reads the settings again.
 */
package cn.com.zenvifen.hyne.network;

import cn.com.zenvifen.common.network.HttpClient;
import cn.com.zenvifen.hyne.MainApplication;

import com.google.gson.JsonElement;

import java.util.HashMap;

import retrofit2.Call;

public class ApiRequests
{
    /**
     * Cached client for the configured server, shared by every request method that calls
     * getClient. It is null until the first getClient call and again after clearClient.
     */
    static HttpClient<IMainRestService> mainClient;
    /**
     * Cached client for the default address only. getFallbackClient builds it on first use and
     * nothing here resets it, so changes to the settings never reach it.
     */
    static HttpClient<IMainRestService> fallbackClient;

    public static HttpClient<IMainRestService> getClient()
    {
        // Returns the cached client unchanged, so a server URL changed in the settings takes
        // effect only after clearClient has set the field back to null.
        if (mainClient != null) return mainClient;

        // When the settings hold an empty URL, the client is built on defaultServerUrl instead, so
        // requests still have a server before one is saved.
        if (!MainApplication.getSettings().getServerUrl().isEmpty()) {
            mainClient = new HttpClient<>(MainApplication.getSettings().getServerUrl(), IMainRestService.class);
        } else {
            mainClient = new HttpClient<>(defaultServerUrl(), IMainRestService.class);
        }
        return  mainClient;
    }
    // The default server; the system property "hyne.server.url" points it elsewhere (the start and tests)
    static String defaultServerUrl() {
        return System.getProperty("hyne.server.url", "http://203.0.113.10:8081");
    }
    /**
     * Common head of every request: ver is always "2.0", cla names the handler group and m the
     * operation. For example, buildParams("system", "getUserInfo") yields those three keys before
     * any argument is added. A new HashMap is returned on each call, so callers may add to it
     * freely.
     */
    public static HashMap<String ,String> buildParams(String cla, String method){
        HashMap<String ,String> params = new HashMap <>();
        params.put("ver","2.0");
        params.put("cla",cla);
        params.put("m",method);
        return  params;
    }
    /**
     * Goes through the fallback client rather than getClient, so it reaches the default server
     * even when the configured URL is empty or points elsewhere.
     */
    public static Call<JsonElement> getServicePhoneNum(String secretId){
        HashMap<String ,String> params = buildParams("system","getServicePhoneNum");
        params.put("secretId",secretId);
        return getFallbackClient().getService().getData(params);
    }


    public static Call<JsonElement> searchCarInfoList(String secretId,String userId,String searchType){
        HashMap<String ,String> params = buildParams("monitor","searchCarInfoList");
        params.put("secretId",secretId);
        params.put("userId",userId);
        params.put("searchType",searchType);
        return  getClient().getService().getData(params);
    }
    /**
     * Password changes go as a form POST, so the old and new passwords travel in the request body
     * rather than in the URL query string.
     */
    public static Call<JsonElement> modifyUserPwd(String secretId,String userId,String oldPassword,String newPassword){
        HashMap<String ,String> params = buildParams("system","modifyUserPwd");
        params.put("secretId",secretId);
        params.put("userId",userId);
        params.put("oldPassword",oldPassword);
        params.put("newPassword",newPassword);
        return  getClient().getService().postData(params);
    }
    public static Call<JsonElement> getFaultBillCarDetail(String secretId, String carId,String failureId,String failureLevel,String failureNum){
        HashMap<String ,String> params = buildParams("faultbill","getFaultBillCarDetail");
        params.put("secretId",secretId);
        params.put("carId",carId);
        params.put("failureId",failureId);
        // failureLevel is the only optional key here: an empty string leaves it out of the
        // request, and the other arguments are sent as given. failureLevel must be non-null
        // because equals is called on it.
        if(!failureLevel.equals("")) params.put("failureLevel",failureLevel);
        params.put("failureNum",failureNum);
        return  getClient().getService().getData(params);
    }
    public static Call<JsonElement> saveFaultReviewOpinion(String secretId, String faultBillID,String reviewer,String reviewTime,String remark,String result,String userId){
        HashMap<String ,String> params = buildParams("faultbill","saveFaultReviewOpinion");
        params.put("secretId",secretId);
        params.put("faultBillID",faultBillID);
        params.put("reviewer",reviewer);
        params.put("reviewTime",reviewTime);
        // An empty remark is left out entirely instead of being sent as an empty value, while
        // every other field is always sent.
        if(!remark.equals("")) {
            params.put("remark", remark);
        }
        params.put("result",result);
        params.put("userId",userId);
        return  getClient().getService().getData(params);
    }
    /**
     * Sent as a form POST. Only the first picCount of pic1 to pic5 are added to the map, so unused
     * picture arguments may be passed as anything.
     */
    public static Call<JsonElement> saveFaultHandleOpinion(String secretId, String faultBillID, String analyzer,
                                                           String analysisTime, String failureAnalysis, String suggestion,
                                                           String analysisMethod, int result, String userId,int picCount,String pic1,String pic2,String pic3,String pic4,String pic5){
        HashMap<String ,String> params = buildParams("faultbill","saveFaultHandleOpinion");
        params.put("secretId",secretId);
        params.put("faultBillID",faultBillID);
        params.put("analyzer",analyzer);
        params.put("analysisTime",analysisTime);
        if(!failureAnalysis.equals("")) {
            params.put("failureAnalysis", failureAnalysis);
        }
        if(!suggestion.equals("")) {
            params.put("suggestion", suggestion);
        }
        params.put("analysisMethod",analysisMethod);
        // The int arguments become text by string concatenation, so a result of 2 is sent as "2".
        params.put("result",""+result);
        params.put("userId",userId);
        params.put("picCount",""+picCount);
        // Each picture key is added only when picCount reaches its position. picCount 3 sends
        // pic1, pic2 and pic3 and ignores pic4 and pic5. A count of 0 or less sends no picture. A
        // count above 5 still sends at most five pictures, while picCount itself is sent as given.
        if(picCount>0) {
            params.put("pic1", pic1);
        }
        if(picCount>1) {
            params.put("pic2", pic2);
        }
        if(picCount>2) {
            params.put("pic3", pic3);
        }
        if(picCount>3) {
            params.put("pic4", pic4);
        }
        if(picCount>4) {
            params.put("pic5", pic5);
        }
        return  getClient().getService().postData(params);
    }
    public static Call<JsonElement> setPushConfig(String secretId,String cid,String userId,String notDisturb,String beginDate,String endDate,String orgId,String carId,String phoneType){
        HashMap<String ,String> params = buildParams("system","setPushConfig");
        params.put("secretId",secretId);
        params.put("cid",cid);
        params.put("userId",userId);
        params.put("notDisturb",notDisturb);
        params.put("beginDate",beginDate);
        params.put("endDate",endDate);
        params.put("orgId",orgId);
        params.put("carId",carId);
        params.put("phoneType",phoneType);
        return  getClient().getService().getData(params);
    }
    /**
     * Every filter is optional: an empty string leaves its key out, so the server sees only the
     * filters that are set. Each argument must be non-null because equals is called on it.
     */
    public static Call<JsonElement> getFaultBillList(String secretId,String failureState, String keyword, String userId, String searchType,
                                                     String pageIndex,String pageSize, String newestUpdateTime , String lastUpdateTime, String id) {
        HashMap<String ,String> params = buildParams("faultbill","getFaultBillList");

        if(!secretId.equals("")) {
            params.put("secretId", secretId);
        }
        if(!failureState.equals("")) {
            params.put("failureState", failureState);
        }
        if(!keyword.equals("")) {
            params.put("keyword", keyword);
        }
        if(!userId.equals("")) {
            params.put("userId", userId);
        }
        if(!searchType.equals("")) {
            params.put("searchType", searchType);
        }
        if(!pageIndex.equals("")) {
            params.put("pageIndex", pageIndex);
        }
        if(!newestUpdateTime.equals("")) {
            params.put("newestUpdateTime", newestUpdateTime);
        }
        if(!lastUpdateTime.equals("")) {
            params.put("lastUpdateTime", lastUpdateTime);
        }
        if(!id.equals("")) {
            params.put("id", id);
        }
      // default page size when none is given
      if(!pageSize.equals(""))
            params.put("pageSize",pageSize);
        else {
          // For example, pageIndex "2" with pageSize "" sends pageIndex 2 and pageSize 15.
          params.put("pageSize", "15");
      }
        return  getClient().getService().getData(params);

    }
    public static Call<JsonElement> getOrgList(String secretId) {
        HashMap<String ,String> params = buildParams("monitor","getOrgList");
        params.put("secretId",secretId);
        return  getClient().getService().getData(params);

    }
    /**
     * Login goes as a form POST with the user name and password and, unlike most calls, carries no
     * secretId. It uses the configured server through getClient.
     */
    public static Call<JsonElement> getLogin(String userName ,String passwd){
        HashMap<String ,String> params = buildParams("login","getLogin");
        params.put("userName",userName);
        params.put("passwd",passwd);
        return  getClient().getService().postData(params);
    }
    public static Call<JsonElement> modifyCarInfoPwd(String secretId,String carId,String oldPassword,String newPassword){
        HashMap<String ,String> params = buildParams("system","modifyCarInfoPwd");
        params.put("secretId",secretId);
        params.put("carId",carId);
        params.put("oldPassword",oldPassword);
        params.put("newPassword",newPassword);
        return  getClient().getService().postData(params);
    }
    /**
     * Unlike getFaultBillList, nothing here is optional: all five values are sent as given,
     * including empty ones.
     */
    public static Call<JsonElement> getFaultBillListByCarId(String secretId,String carId,String failureId,String pageIndex,String pageSize){
        HashMap<String ,String> params = buildParams("faultbill","getFaultBillListByCarId");
        params.put("secretId",secretId);
        params.put("carId",carId);
        params.put("failureId",failureId);
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);
        return  getClient().getService().getData(params);
    }
    /**
     * Calls the same getFaultBillList operation as getFaultBillList but filters by carId instead
     * of userId. The empty-string skipping and the 15-row default page size are identical, so a
     * change to one method usually belongs in both.
     */
    public static Call<JsonElement> getCarFaultBillList(String secretId,String failureState, String keyword, String carId, String searchType,
                                                        String pageIndex,String pageSize, String newestUpdateTime, String lastUpdateTime, String id) {
        HashMap<String ,String> params = buildParams("faultbill","getFaultBillList");

        if(!secretId.equals("")) {
            params.put("secretId", secretId);
        }
        if(!failureState.equals("")) {
            params.put("failureState", failureState);
        }
        if(!keyword.equals("")) {
            params.put("keyword", keyword);
        }
        if(!carId.equals("")) {
            params.put("carId", carId);
        }
        if(!searchType.equals("")) {
            params.put("searchType", searchType);
        }
        if(!pageIndex.equals("")) {
            params.put("pageIndex", pageIndex);
        }
        if(!newestUpdateTime.equals("")) {
            params.put("newestUpdateTime", newestUpdateTime);
        }
        if(!lastUpdateTime.equals("")) {
            params.put("lastUpdateTime", lastUpdateTime);
        }
        if(!id.equals("")) {
            params.put("id", id);
        }

        if(!pageSize.equals(""))
            params.put("pageSize",pageSize);
        else {
            params.put("pageSize", "15");
        }
        return  getClient().getService().getData(params);

    }
    /**
     * Resets only mainClient; fallbackClient keeps its default address. Calls already created keep
     * the old client, and the next getClient call builds a new one from the current settings.
     */
    public static void clearClient(){
        mainClient = null;
    }
    // Client bound to the default server address, independent of the configured one
    public static HttpClient<IMainRestService> getFallbackClient()
    {
        // Created once; defaultServerUrl is read only on this first call, so a later change to the
        // system property does not affect it.
        if (fallbackClient != null) return fallbackClient;
        fallbackClient = new HttpClient<>(defaultServerUrl(), IMainRestService.class);

        return fallbackClient;
    }
    public static Call<JsonElement> getAllCarList(String secretId) {
        HashMap<String ,String> params = buildParams("monitor","getAllCarList");
        params.put("secretId", secretId);
        return getClient().getService().getData(params);
    }

    /**
     * Car-number login is a form POST without secretId, like getLogin.
     */
    public static Call<JsonElement> getCarNoLogin(String carNo ,String password){
        HashMap<String ,String> params = buildParams("login","getCarNoLogin");
        params.put("carNo",carNo);
        params.put("password",password);
        return  getClient().getService().postData(params);
    }

    /**
     * Sent as a GET, so the e-mail address and the message text end up in the URL query string.
     */
    public static Call<JsonElement> sentMessageToEmail(String secretId,String userId,String email,String contentText){
        HashMap<String ,String> params = buildParams("FEEDBACKMESSAGE","sentMessageToEmail");
        params.put("secretId",secretId);
        params.put("userId",userId);
        params.put("email",email);
        params.put("contentText",contentText);
        return  getClient().getService().getData(params);
    }
    /**
     * userId and carId are each optional. Only carId is also checked for null, so a null userId
     * throws in equals, while a null carId is simply left out.
     */
    public static Call<JsonElement> setFaultBillReadSt(String secretId,String userId, String carId, String id, String readSt) {
        HashMap<String ,String> params = buildParams("faultbill","setFaultBillReadSt");
        if(!userId.equals(""))
        {
            params.put("userId",userId);
        }
        if(carId != null && !carId.equals(""))
        {
            params.put("carId",carId);
        }
        params.put("secretId",secretId);
        params.put("id",id);
        params.put("readSt",readSt);
        return  getClient().getService().getData(params);
    }
    /**
     * Takes no secretId or other argument and uses the fallback client, so it can be called with
     * no session and no configured server URL.
     */
    public static Call<JsonElement> getServiceInfoList(){
        HashMap<String ,String> params = buildParams("login","getServiceInfoList");
        return  getFallbackClient().getService().getData(params);
    }
    public  static Call<JsonElement>getCarInfoReport(String secretId){
        HashMap<String ,String> params = buildParams("monitor","getCarInfoReport");
        params.put("secretId", secretId);
        return getClient().getService().getData(params);
    }

    public static Call<JsonElement>getUserFavCarList(String secretId,String userId){
        HashMap<String ,String> params = buildParams("favcar","getUserFavCarList");
        params.put("secretId",secretId);
        params.put("userId",userId);
        return getClient().getService().getData(params);
    }
    public static Call<JsonElement>modifyUserByVal(String secretId,String userId,String value,String typeId){
        HashMap<String ,String> params = buildParams("system","modifyUserByVal");
        params.put("secretId",secretId);
        params.put("userId",userId);
        params.put("value",value);
        params.put("typeId",typeId);
        return getClient().getService().getData(params);
    }
    public static Call<JsonElement>getConfigData(String secretId){
        HashMap<String ,String> params = buildParams("system","getConfigData");
        params.put("secretId",secretId);
        return getClient().getService().getData(params);
    }
    public static Call<JsonElement>getUserInfo(String secretId,String userId){
        HashMap<String ,String> params = buildParams("system","getUserInfo");
        params.put("secretId",secretId);
        params.put("userId",userId);
        return getClient().getService().getData(params);
    }
    public static Call<JsonElement>getFavCar(String secretId,String carId,String userId,String attentionStatus){
        HashMap<String ,String> params = buildParams("favcar","getFavCar");
        params.put("secretId",secretId);
        params.put("carId",carId);
        params.put("userId",userId);
        params.put("attentionStatus",attentionStatus);
        return getClient().getService().getData(params);
    }
    public static Call<JsonElement>getFaultBillState(String secretId){
        HashMap<String ,String> params = buildParams("faultbill","getFaultBillState");

        params.put("secretId", secretId);
        return getClient().getService().getData(params);
    }
    public static Call<JsonElement>getProvincesAndCities(String secretId,String dateTypeId){
        HashMap<String ,String> params = buildParams("system","getProvincesAndCities");
        params.put("dateTypeId",dateTypeId);
        params.put("secretId", secretId);
        return getClient().getService().getData(params);
    }
    public static Call<JsonElement>getPushConfig(String secretId,String cid,String userId,String carId){
        HashMap<String ,String> params = buildParams("system","getPushConfig");
        params.put("secretId", secretId);
        params.put("cid",cid);
        params.put("userId",userId);
        params.put("carId",carId);
        return getClient().getService().getData(params);
    }
    public static Call<JsonElement>getAppVersion(String secretId){
        HashMap<String ,String> params = buildParams("VERSION","getAppVersion");
        params.put("secretId", secretId);
        return getClient().getService().getData(params);
    }
    public static Call<JsonElement>getCarLocation(String secretId,String carIdList){
        HashMap<String ,String> params = buildParams("monitor","getCarLocation");
        params.put("secretId",secretId);
        params.put("carIdList",carIdList);
        return  getClient().getService().getData(params);
    }
    public static Call<JsonElement>savePushPhone(String secretId,String id,String cid,String phoneType){
        HashMap<String ,String> params = buildParams("system","savePushPhone");
        params.put("secretId",secretId);
        params.put("id",id);
        params.put("cid",cid);
        params.put("phoneType",phoneType);
        return  getClient().getService().getData(params);
    }
    public static Call<JsonElement>getCarDetail(String secretId,String carId){
        HashMap<String ,String> params = buildParams("monitor","getCarDetail");
        params.put("secretId",secretId);
        params.put("carId",carId);
        return  getClient().getService().getData(params);
    }
    /**
     * The method is named unbindPushPhone but sends unbundlingPushPhone as the operation, and the
     * server sees only that m value.
     */
    public static Call<JsonElement>unbindPushPhone(String secretId, String cid,String userId,String carId){
        HashMap<String ,String> params = buildParams("system","unbundlingPushPhone");
        params.put("secretId", secretId);
        params.put("cid",cid);
        params.put("userId",userId);
        params.put("carId",carId);
        return getClient().getService().getData(params);
    }
    /**
     * Like the other read calls, this is a GET through getClient, so it goes to the configured
     * server.
     */
    public static Call<JsonElement>isFavCar(String secretId, String carId) {
        HashMap<String, String> params = buildParams("favcar", "isFavCar");
        params.put("secretId",secretId);
        params.put("carId",carId);
        return  getClient().getService().getData(params);
    }
}
