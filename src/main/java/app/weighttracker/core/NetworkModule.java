/*
 * Dagger module that builds the networking stack as singletons. It provides an OkHttpClient with a
 * disk cache, two interceptors and timeouts, a Retrofit on that client with RxJava2 call adapters
 * and Gson conversion, and the ApiService created from that Retrofit. Each provider takes the
 * previous one's output, so the chain runs from the builders to the client, then to Retrofit and
 * the ApiService.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {
    @Provides
    @Singleton
    ApiService provideApi(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient) {
        return createRetrofit(builder, okHttpClient, "https://www.wanandroid.com/");

    }

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }


    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
        // The cache lives in a "cache" folder under the app cache directory; 50 × 1024 × 1024 =
        // 52,428,800 bytes.
        File httpCacheDirectory = new File(MyApp.getInstance().getCacheDir(), "cache");
        //设置缓存 50M
        Cache cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);
        // The response-cache interceptor sits at network level and sees only calls that reach the
        // network. The header interceptor is an application interceptor and runs once per call,
        // including cache hits.
        builder.addNetworkInterceptor(new ResponseCacheInterceptor());
        builder.addInterceptor(new HeaderInterceptor());


        builder.cache(cache);
        //设置超时
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);

        //错误重连

        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * The call adapter lets ApiService methods return RxJava2 types, and Gson converts request and
     * response bodies.
     */
    private Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient, String baseUrl) {
        return builder.baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }
}
