/*
 * Retrofit service shared by all requests. getData sends the map as GET query parameters and
 * postData sends it as form-encoded POST fields, both to mobileAppServlet.
 */
package cn.com.zenvifen.hyne.network;

import com.google.gson.JsonElement;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface IMainRestService {
    @GET("/mobileAppServlet")
     Call<JsonElement> getData (@QueryMap Map<String,String>params);
    @FormUrlEncoded
    @POST("mobileAppServlet")
    Call<JsonElement>postData( @FieldMap Map<String,String>params);
}
