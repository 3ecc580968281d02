/*
 * Builds the OkHttpClient from two dependencies, an Android Context and an AuthInterceptor, both
 * pulled from providers and handed to ApiModule.INSTANCE.provideOkHttpClient.
 */
package com.solrerel.di;

import android.content.Context;

import com.solrerel.api_services.common_interceptors.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments from left to right, so the context is resolved before the
    // interceptor; both providers are queried on every get(), and this factory caches nothing.
    return provideOkHttpClient(contextProvider.get(), authInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(contextProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context,
      AuthInterceptor authInterceptor) {
    // A null client from the module method throws here instead of reaching Retrofit setup or other
    // consumers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(context, authInterceptor));
  }
}
