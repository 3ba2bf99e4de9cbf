/*
 * Builds a Retrofit service for a given interface on one OkHttp client configured from an
 * IApiConfig, which supplies the base URL, headers, timeout, extra interceptors, retry rules, a
 * status check and the Android context. Each call passes, in order, through the header
 * interceptor, logging, the retry interceptor, the offline cache interceptor and then the config's
 * own application interceptors; network interceptors follow, starting with the same cache
 * interceptor. A disk cache is held statically and shared by instances that use the same
 * directory. The retry interceptor reports the code of every final response, and the body text of
 * failures, back to the config.
 */
package com.normero.mvp.lib.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/******
 <p>名称：基础请求
 */

public class Api<T> {
    /**
     * Guarded by the lock on Api.class; it is replaced whenever an instance asks for a different
     * directory, so later instances share the newest one.
     */
    private static Cache sCache;

    /**
     * The interceptors read this on every call, so getHeadMap, getApiRetryBeanList and
     * checkCodeStatus are consulted per request, while the timeout and interceptor lists are read
     * only once, in the constructor.
     */
    private IApiConfig mIApiConfig;

    private Retrofit retrofit;

    /**
     * Created once in the constructor; every call made through it uses the single client built
     * there.
     */
    private T mApiService;

    public T getApiService() {
        return mApiService;
    }

    /**
     * Builds one OkHttp client and one Retrofit service from the config. Calls pass the header,
     * logging, retry and cache interceptors first, then the config's own interceptors.
     */
    public Api(Class<T> serviceClass, @NonNull IApiConfig mIApiConfig) {
        this.mIApiConfig = mIApiConfig;
        // log日志: headers (the ticket) and bodies are logged only in a debuggable build
        HttpLoggingInterceptor mHttpLoggingInterceptor_body = new HttpLoggingInterceptor();
        mHttpLoggingInterceptor_body.setLevel((mIApiConfig.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Header配置
        Interceptor mHeaderInterceptor = new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {

                // Passing false makes the configured headers get appended to the request rather
                // than replacing headers of the same name already on it.
                return chain.proceed(getHeadInfoBuilder(chain, false));
            }
        };

        // 设置缓存配置
        File cacheFile = new File(mIApiConfig.getContext().getCacheDir(), "cache");
        // 104857600 bytes is 100 * 1024 * 1024, a 100 MiB disk cache in the "cache" folder of the
        // app cache directory.
        // OkHttp allows one Cache per directory: two would rename each other's entries away and
        // fail the call, so every Api of the directory shares one.
        Cache cache;
        synchronized (Api.class) {
            // The shared cache is reused only when it points at this same directory; otherwise a
            // new one takes its place.
            if (sCache == null || !sCache.directory().equals(cacheFile)) {
                sCache = new Cache(cacheFile, 104857600L);
            }
            cache = sCache;
        }


        // A timeout of zero or below falls back to 7676 for both read and connect, and the config
        // value is read as milliseconds.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .readTimeout(mIApiConfig.getTimeOut() > 0 ? mIApiConfig.getTimeOut() : 7676L, TimeUnit.MILLISECONDS)
                //设置读取超时时间
                .connectTimeout(mIApiConfig.getTimeOut() > 0 ? mIApiConfig.getTimeOut() : 7676L, TimeUnit.MILLISECONDS)
                //设置请求超时时间
                .addInterceptor(mHeaderInterceptor)//设置header
                .addInterceptor(mHttpLoggingInterceptor_body)
                .addInterceptor(new RetryIntercepter())
                .addInterceptor(new HttpCacheInterceptor())//离线时在查缓存之前改为只读缓存
                .addNetworkInterceptor(new HttpCacheInterceptor())//设置缓存
                .cache(cache);

        // 添加监听拦截
        if (mIApiConfig.getApplicationInterceptorList() != null && !mIApiConfig.getApplicationInterceptorList().isEmpty()) {
            // Config interceptors are added after the built-in ones, so they run inside them: they
            // see requests that already carry the configured headers, and each retry runs them
            // again. Null entries are skipped, and a null or empty list adds nothing.
            for (Interceptor item : mIApiConfig.getApplicationInterceptorList()) {
                if (item != null) {
                    okHttpClientBuilder.addInterceptor(item);
                }
            }
        }
        // These run for each network exchange, after the cache interceptor's network pass, which
        // was registered first.
        if (mIApiConfig.getNetworkInterceptorList() != null && !mIApiConfig.getNetworkInterceptorList().isEmpty()) {
            for (Interceptor item : mIApiConfig.getNetworkInterceptorList()) {
                if (item != null) {
                    okHttpClientBuilder.addNetworkInterceptor(item);
                }
            }
        }

        //设置 Json 转换器
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        // Gson writes and reads dates in the pattern set above, and serializeNulls writes null
        // fields as JSON null instead of leaving them out; the RxJava 2 adapter lets service
        // methods return Observable and other RxJava types.
        retrofit = new Retrofit.Builder()
                .client(okHttpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(this.mIApiConfig.getBaseUrl())
                .build();

        // retrofit.create returns a proxy whose methods become HTTP calls on the client built
        // above.
        mApiService = retrofit.create(serviceClass);
    }

    /**
     * 头部拦截,配置api的头部文件的切入位置
     */
    private Request getHeadInfoBuilder(Interceptor.Chain chain, boolean isRetryRequest) {
        // Returns null only for a null chain; otherwise it returns a copy of the current request
        // with the configured headers applied.
        if (chain == null) {
            return null;
        }
        Request.Builder builder = chain.request().newBuilder();
        if (mIApiConfig != null && mIApiConfig.getHeadMap() != null) {
            Map<String, String> moreMap = mIApiConfig.getHeadMap();
            if (moreMap != null) {
                for (Map.Entry<String, String> item : moreMap.entrySet()) {
                    // On a retry the request coming down the chain already carries these headers
                    // from the first pass, so header() replaces each value instead of adding a
                    // second copy.
                    if (isRetryRequest) {
                        builder.header(item.getKey(), item.getValue());
                    } else {
                        builder.addHeader(item.getKey(), item.getValue());
                    }
                }
            }
        }

        return builder.build();
    }

    /**
     * 缓存数据
     */
    private class HttpCacheInterceptor implements Interceptor {
        /**
         * Registered both as an application and as a network interceptor. The application pass
         * switches offline requests to the cache before the cache is consulted, and the network
         * pass rewrites Cache-Control on responses before OkHttp decides whether to store them.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // With no active connection the request is rewritten to FORCE_CACHE, which answers
            // only from the disk cache and yields a 504 when nothing is stored.
            if (mIApiConfig != null && !isNetConnected(mIApiConfig.getContext())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            Response response = chain.proceed(request);
            if (isNetConnected(mIApiConfig.getContext())) {
                String cacheControl = request.cacheControl().toString();
                return response.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                return response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=2419200")
                        .removeHeader("Pragma")
                        .build();
            }

        }
    }

    /**
     * 按错误码重试请求，并校验返回状态
     */
    private class RetryIntercepter implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            // A missing response counts as code 0, which matches no retry rule, since a rule needs
            // a positive errorCode to apply.
            int code = response == null ? 0 : response.code();

            ApiRetryBean bean = getRetryBean(code);
            // Retries happen only for a listed code with a positive errorCode and a positive
            // maxRetry. Up to maxRetry further calls are made while the answer keeps that code,
            // each closing the answer before it, and the last response is kept. For example,
            // maxRetry 3 means at most 4 requests in all.
            if (bean != null && bean.errorCode > 0 && code == bean.errorCode && bean.maxRetry > 0) {
                for (int i = 0; i < bean.maxRetry && response.code() == bean.errorCode; i++) {
                    Log.e("geolo", "code : " + code + "调用失败，请求重连。。。");
                    response.close();
                    response = chain.proceed(getHeadInfoBuilder(chain, true));
                }
            }

            String errorResponse = "";
            // For a failed final response the whole body is buffered and read from a clone of the
            // buffer, so whoever receives the response can still read the body.
            if (response != null && !response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    BufferedSource source = body.source();
                    if (source != null) {
                        source.request(Long.MAX_VALUE); // Buffer the entire body.
                        Buffer buffer = source.buffer();
                        if (buffer != null) {
                            errorResponse = buffer.clone().readString(Charset.forName("UTF-8"));
                        }
                    }
                }
            }

            if (mIApiConfig != null) {
                // Runs for every final response, successful or not; errorResponse is filled only
                // for failures, and a missing response is reported as -1.
                mIApiConfig.checkCodeStatus(response == null ? -1 : response.code(), errorResponse, response);
            }

            return response;
        }
    }


    /**************************************************************** 工具类 **************************************************************************************/
    private ApiRetryBean getRetryBean(int errorCode) {
        // Returns the first non-null rule whose errorCode equals the given code; a null config or
        // a null or empty list gives null, which means no retry.
        if (mIApiConfig == null || mIApiConfig.getApiRetryBeanList() == null || mIApiConfig.getApiRetryBeanList().isEmpty()) {
            return null;
        }
        List<ApiRetryBean> retryBeanList = mIApiConfig.getApiRetryBeanList();
        for (ApiRetryBean retryBean : retryBeanList) {
            if (retryBean != null && retryBean.errorCode == errorCode) {
                return retryBean;
            }
        }


        return null;
    }

    /**
     * True only when an active network exists and reports itself connected; a missing
     * ConnectivityManager or no active network counts as offline.
     */
    private boolean isNetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }
}
