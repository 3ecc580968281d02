/*
 * Creates LoginApiServices from the Retrofit obtained through the provider, passing construction
 * on to ApiModule.INSTANCE.provideLoginApiServices.
 */
package com.solrerel.di;

import com.solrerel.api_services.LoginApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLoginApiServicesFactory implements Factory<LoginApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLoginApiServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApiServices get() {
    // The Retrofit provider is queried on every get(), so any failure while resolving Retrofit
    // surfaces here before the service is built.
    return provideLoginApiServices(retrofitProvider.get());
  }

  public static ApiModule_ProvideLoginApiServicesFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLoginApiServicesFactory(retrofitProvider);
  }

  public static LoginApiServices provideLoginApiServices(Retrofit retrofit) {
    // A null service from the module method throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLoginApiServices(retrofit));
  }
}
