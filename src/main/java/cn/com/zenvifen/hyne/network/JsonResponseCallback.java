/*
 * Turns the servlet's JSON reply into a BaseResponse and reports it to a RequestListener.
 * Transport failures and HTTP errors go to onError. A body whose first element has retVal 1 goes
 * to onSuccess, with the first data entry parsed into modelClass. Any other retVal goes to
 * onFailure, with a prompt looked up in SampleData's error messages.
 */
package cn.com.zenvifen.hyne.network;

import cn.com.zenvifen.common.model.BaseResponse;
import cn.com.zenvifen.common.model.MsgModel;
import cn.com.zenvifen.hyne.data.SampleData;
import cn.com.zenvifen.hyne.model.BaseModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JsonResponseCallback<T extends BaseModel> implements Callback<JsonElement> {

    RequestListener listener;
    private Class<T> modelClass;

    public JsonResponseCallback(RequestListener listener, Class<T> modelClass) {
        this.listener = listener;
        this.modelClass =modelClass;
    }

    public void notifyError(Call call,int code, String message){
        listener.onError(call,code,message);
    }
    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        if (t instanceof IOException)
        {

        }
        // Every transport failure, I/O or not, is reported with code 0 and a fixed message, so
        // code 0 is what marks a network failure to the listener.
        notifyError(call, 0, "网络或服务器异常");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // An HTTP error or a missing body ends here, reporting the HTTP status and the error body
        // text, which stays empty if it could not be read.
        if (!response.isSuccess() || response.body() == null)
        {
            String msg = "";
            try {
                // A success with no body (such as 204) has no error body either.
                if (response.errorBody() != null)
                    msg = response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            notifyError(call, response.code(), msg);
            return;
        }
        final Gson gson = new Gson();
        // The body must be a JSON array whose first element is an object holding retVal. Any other
        // shape throws from the Gson accessor or the cast.
        JsonObject jsonObject = (JsonObject) response.body().getAsJsonArray().get(0);
        final BaseResponse baseResponse= new BaseResponse<T>();
        baseResponse.retcode = jsonObject.get("retVal").getAsInt();
        if(jsonObject.get("retVal").getAsInt() == 1) {
            if (jsonObject.has("data")) {
                JsonArray datas = jsonObject.getAsJsonArray("data");
                if (datas.size() > 0) {
                    // this listener's model is read from the whole response object, not its first data entry
                    if(listener.getClass().getName().contains("SetFaultBillReadStPresent")){
                        baseResponse.model = gson.fromJson(jsonObject, modelClass);
                    }else {
                            JsonObject data = (JsonObject) datas.get(0);
                            baseResponse.model = gson.fromJson(data, modelClass);
                    }
                } else baseResponse.model = null;

            } else baseResponse.model = null;


            listener.onSuccess(call, baseResponse);
        }
        else {
            baseResponse.msg = new MsgModel();
            // Looks up the retcode in SampleData's error messages. A code with no entry gets the
            // fixed fallback prompt on the next line.
            baseResponse.msg.prompt = SampleData.getErrorMessages().get(baseResponse.retcode);
            if(baseResponse.msg.prompt ==null) baseResponse.msg.prompt = "未知错误";
            listener.onFailure(call,baseResponse);
        }
    }
}
