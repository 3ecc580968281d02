/*
 * Creates PaymentApiServices from the Retrofit supplied by its provider, passing construction on
 * to ApiModule.INSTANCE.providePaymentApiServices.
 */
package com.solrerel.di;

import com.solrerel.api_services.PaymentApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePaymentApiServicesFactory implements Factory<PaymentApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePaymentApiServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApiServices get() {
    // Retrofit is requested again on each get(), so this factory keeps no service instance between
    // calls.
    return providePaymentApiServices(retrofitProvider.get());
  }

  public static ApiModule_ProvidePaymentApiServicesFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaymentApiServicesFactory(retrofitProvider);
  }

  public static PaymentApiServices providePaymentApiServices(Retrofit retrofit) {
    // A null service from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePaymentApiServices(retrofit));
  }
}
