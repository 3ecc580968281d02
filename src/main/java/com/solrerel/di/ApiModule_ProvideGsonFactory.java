/*
 * Hands out the Gson built by ApiModule.INSTANCE.provideGson, with create() reusing one stateless
 * factory and the result checked for null before it is returned.
 */
package com.solrerel.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ApiModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideGsonFactory INSTANCE = new ApiModule_ProvideGsonFactory();
  }
}
