/*
 * Creates StudentApiServices from the Retrofit supplied by its provider, passing construction on
 * to ApiModule.INSTANCE.provideStudentApiServices.
 */
package com.solrerel.di;

import com.solrerel.api_services.StudentApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideStudentApiServicesFactory implements Factory<StudentApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStudentApiServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentApiServices get() {
    // Retrofit is requested from the provider on each get(), so this factory keeps no service
    // instance of its own.
    return provideStudentApiServices(retrofitProvider.get());
  }

  public static ApiModule_ProvideStudentApiServicesFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStudentApiServicesFactory(retrofitProvider);
  }

  public static StudentApiServices provideStudentApiServices(Retrofit retrofit) {
    // A null service from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideStudentApiServices(retrofit));
  }
}
