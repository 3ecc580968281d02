/*
 * Creates TeacherApiServices from the Retrofit supplied by its provider, passing construction on
 * to ApiModule.INSTANCE.provideTeacherApiServices.
 */
package com.solrerel.di;

import com.solrerel.api_services.TeacherApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTeacherApiServicesFactory implements Factory<TeacherApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTeacherApiServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeacherApiServices get() {
    // Retrofit is requested from the provider on each get(), so this factory keeps no service
    // instance of its own.
    return provideTeacherApiServices(retrofitProvider.get());
  }

  public static ApiModule_ProvideTeacherApiServicesFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTeacherApiServicesFactory(retrofitProvider);
  }

  public static TeacherApiServices provideTeacherApiServices(Retrofit retrofit) {
    // A null service from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTeacherApiServices(retrofit));
  }
}
