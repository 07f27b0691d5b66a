/*
 * Dagger factory that supplies the ApiService. get() pulls a Retrofit from the injected provider
 * and passes it to NetworkModule.provideApi. A null result is rejected with a NullPointerException
 * carrying the @Provides message. The static overloads let callers build the service without a
 * factory instance.
 */
package app.weighttracker.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApi();
  }

  public ApiService provideApi() {
    return provideApi(module, retrofitProvider);
  }

  /**
   * Calls retrofitProvider.get() on every call, so whether the Retrofit is shared depends on how
   * that provider is scoped.
   */
  public static ApiService provideApi(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return provideApi(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
