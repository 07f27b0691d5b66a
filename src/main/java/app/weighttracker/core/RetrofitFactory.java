/*
 * Dagger factory for Retrofit. get() resolves a Retrofit.Builder and an OkHttpClient from the two
 * injected providers and passes both to NetworkModule.provideRetrofit. A null result is rejected
 * with a NullPointerException. The Provider overload only resolves the dependencies; the overload
 * taking concrete objects makes the module call and the null check.
 */
package app.weighttracker.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpProvider;

  public RetrofitFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public Retrofit provideRetrofit() {
    return provideRetrofit(module, builderProvider, okHttpProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpProvider) {
    // Arguments are evaluated left to right, so the builder provider runs before the client
    // provider; both are resolved again on every call.
    return provideRetrofit(module, builderProvider.get(), okHttpProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpProvider) {
    return new RetrofitFactory(module, builderProvider, okHttpProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Retrofit.Builder builder,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(builder, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
