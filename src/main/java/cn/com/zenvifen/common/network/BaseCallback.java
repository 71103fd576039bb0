/*
 * Turns Retrofit callbacks for endpoints that return a BaseResponse envelope into two abstract
 * hooks, onSuccess and onError. When the HTTP status is a success and a body is present, the
 * envelope's data is parsed with Gson into the class given at construction, and the result is
 * stored in model before onSuccess runs. Any other response reaches onError with its HTTP code and
 * error-body text. Transport failures reach onError with code 0.
 */
package cn.com.zenvifen.common.network;

import cn.com.zenvifen.common.model.BaseResponse;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<BaseResponse> {
    /**
     * Class token used as the Gson target, since T itself is erased at runtime.
     */
    private Class<T> typeOfT;

    public BaseCallback(Class<T> typeOfT) {
        this.typeOfT = typeOfT;
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        String message = "";
        // IOException and its subclasses, such as connection or timeout errors, get a fixed
        // localized message. Any other throwable passes its own message, which may be null.
        if(t instanceof IOException)
            message = "网络连接失败";
        else
            message = t.getMessage();
        // Code 0 marks a failure that produced no HTTP response at all.
        onError(call, 0, message);
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        if(response.isSuccess() && response.body() != null) {
            BaseResponse res = response.body();
            // Gson throws JsonSyntaxException when data does not fit typeOfT, and then onSuccess
            // is not reached.
            res.model = new Gson().fromJson(res.data, typeOfT);
            onSuccess(call, res);
        } else {
            String errorString = "";
            try {
                // A success with no body (such as 204) has no error body either.
                if (response.errorBody() != null)
                    errorString = response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // errorString stays empty when there is no error body or reading it fails.
            onError(call, response.code(), errorString);
        }
    }

    public abstract void onSuccess(Call<BaseResponse> call, BaseResponse response);
    public abstract void onError(Call<BaseResponse> call, int code, String message);

}
