/*
 * Dagger factory for the OkHttpClient. get() takes a builder from the injected provider and passes
 * it to NetworkModule.provideOkHttpClient, which configures and builds the client. A null result
 * is rejected with a NullPointerException carrying the @Provides message. The overload taking a
 * Provider resolves the builder first, then delegates to the overload taking a concrete Builder.
 */
package app.weighttracker.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public OkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public OkHttpClient provideOkHttpClient() {
    return provideOkHttpClient(module, okHttpBuilderProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return provideOkHttpClient(module, okHttpBuilderProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new OkHttpClientFactory(module, okHttpBuilderProvider);
  }

  /**
   * Takes an already resolved builder, for callers that hold one directly rather than through a
   * Provider.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
