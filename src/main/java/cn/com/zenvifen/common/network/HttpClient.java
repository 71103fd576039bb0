package cn.com.zenvifen.common.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit instance and one service proxy per HttpClient, so each instance is bound to
 * a single base URL.
 */
public class HttpClient<T> {
    private Retrofit retrofit;
    private T service;

    public HttpClient(String apiUrl, Class<T> service) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // NONE: the URLs, headers and bodies carry passwords and the secretId, so none is logged.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // The timeouts are set on the OkHttpClient that the Retrofit builder is given.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.MINUTES)
                .connectTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(loggingInterceptor)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        // Retrofit accepts only an interface here. The proxy is created once and reused by
        // getService.
        this.service = retrofit.create(service);
    }

    public T getService() {
        return service;
    }
}
