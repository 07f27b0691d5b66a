/*
 * Dagger factory for OkHttpClient.Builder. get(), the instance method and the static overloads all
 * end in proxyProvideOkHttpBuilder. That calls NetworkModule.provideOkHttpBuilder and throws a
 * NullPointerException with the @Provides message on null.
 */
package app.weighttracker.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public OkHttpBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Nothing is cached here: each get() asks the module again, and the module returns a new
    // Builder on every call.
    return provideOkHttpBuilder();
  }

  public OkHttpClient.Builder provideOkHttpBuilder() {
    return provideOkHttpBuilder(module);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(NetworkModule module) {
    return proxyProvideOkHttpBuilder(module);
  }

  public static OkHttpBuilderFactory create(NetworkModule module) {
    return new OkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpBuilder(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
