/*
 * Builds and caches ApiUrl service proxies for four setups: Gson and string converters on one
 * default host, strings on a second host, and strings on the WeChat API. Each static getter
 * creates its proxy lazily under double-checked locking on the class and keeps it in a volatile
 * field. Every proxy gets its own OkHttpClient from initOkHttp, with the WangLuoJianCe and
 * LogInterceptor interceptors and a TLS factory backed by the platform trust manager.
 */
package com.renlara.family.net.Utils;

import com.renlara.family.AppContent;
import com.renlara.family.net.ApiUrl;
import com.renlara.family.net.SSLSocketFactoryCompat;
import com.renlara.family.net.StringConverterFactory;
import com.renlara.family.net.WangLuoJianCe;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    private static final String TAG = "RetrofitUtils";
    /**
     * Each cached proxy field is volatile, so the unsynchronized first null check sees a fully
     * built proxy.
     */
    private static volatile ApiUrl mApiUrl;
    private static volatile ApiUrl mStringApiUrl;
    private static volatile ApiUrl weiXInApiUrl;
    private static volatile ApiUrl mStringv3ApiUrl;

    public static ApiUrl getApiUrl() {
        if (mApiUrl == null) {
            synchronized (RetrofitUtils.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // building a proxy.
                if (mApiUrl == null) {
                    mApiUrl = new RetrofitUtils().getRetrofit();
                }
            }
        }
        return mApiUrl;
    }

    public static ApiUrl getStringApiUrl() {
        if (mStringApiUrl == null) {
            synchronized (RetrofitUtils.class) {
                if (mStringApiUrl == null) {
                    mStringApiUrl = new RetrofitUtils().getStringRetrofit();
                }
            }
        }
        return mStringApiUrl;
    }


    public static ApiUrl getWeixinApiUrl() {
        if (weiXInApiUrl == null) {
            synchronized (RetrofitUtils.class) {
                if (weiXInApiUrl == null) {
                    weiXInApiUrl = new RetrofitUtils().getweixinRetrofit();
                }
            }
        }
        return weiXInApiUrl;
    }

    public static ApiUrl getStringv3ApiUrl() {
        if (mStringv3ApiUrl == null) {
            synchronized (RetrofitUtils.class) {
                if (mStringv3ApiUrl == null) {
                    mStringv3ApiUrl = new RetrofitUtils().getV3Retrofit();
                }
            }
        }
        return mStringv3ApiUrl;
    }

    private RetrofitUtils() {
    }

    /**
     * Each call builds a fresh OkHttpClient and Retrofit, and only the static getters reuse the
     * result.
     */
    public ApiUrl getRetrofit() {
        return initRetrofit(initOkHttp()).create(ApiUrl.class);
    }


    public ApiUrl getStringRetrofit() {
        return initStringRetrofit(initOkHttp()).create(ApiUrl.class);
    }


    public ApiUrl getweixinRetrofit() {
        return initweoxinRetrofit(initOkHttp()).create(ApiUrl.class);
    }


    public ApiUrl getV3Retrofit() {
        return initStringv3Retrofit(initOkHttp()).create(ApiUrl.class);
    }



    private Retrofit initRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("family.backend", "https://service-one.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }
    /**
     * Same as initStringRetrofit but with a different default host.
     */
    private Retrofit initStringv3Retrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("family.backend", "https://service-two.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(StringConverterFactory.create()).build();
    }
    private Retrofit initStringRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("family.backend", "https://service-one.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(StringConverterFactory.create()).build();
    }

    private Retrofit initweoxinRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("family.backend", "https://api.weixin.qq.com/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(StringConverterFactory.create()).build();
    }

    private OkHttpClient initOkHttp() {
        final X509TrustManager trustManager = systemTrustManager();

        return new OkHttpClient().newBuilder()
                .retryOnConnectionFailure(false)
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new WangLuoJianCe(AppContent.context))
                .addInterceptor(new LogInterceptor(AppContent.context)).retryOnConnectionFailure(true)
                .sslSocketFactory(new SSLSocketFactoryCompat(trustManager), trustManager).build();
    }

    // the platform's default trust manager, which verifies server certificates
    private X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted CA certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // The checked exception is wrapped as unchecked, so initOkHttp and the getters need no
            // throws clause and the first getter call fails instead.
            throw new IllegalStateException(e);
        }
        // This is reached only when the default factory offers no X509 manager.
        throw new IllegalStateException("No X509TrustManager available");
    }

}
