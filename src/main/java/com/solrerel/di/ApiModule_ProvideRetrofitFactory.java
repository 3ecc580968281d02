/*
 * Assembles Retrofit from three providers: a base URL string, a Gson instance and an OkHttpClient,
 * all passed to ApiModule.INSTANCE.provideRetrofit.
 */
package com.solrerel.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Injected as an unqualified String provider, so it supplies whatever String binding the
   * component resolves as the base URL.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right: base URL first, then Gson, then the client. All three
    // providers are queried again on every get().
    return provideRetrofit(baseUrlProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRetrofitFactory(baseUrlProvider, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(String baseUrl, Gson gson, OkHttpClient client) {
    // A null Retrofit throws here, so the service factories that depend on it never receive null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofit(baseUrl, gson, client));
  }
}
