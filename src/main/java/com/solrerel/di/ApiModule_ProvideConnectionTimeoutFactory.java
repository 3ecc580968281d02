/*
 * Exposes the module's connection timeout through a Factory, with create() reusing a single
 * factory object.
 */
package com.solrerel.di;

import dagger.internal.Factory;

public final class ApiModule_ProvideConnectionTimeoutFactory implements Factory<Long> {
  @Override
  public Long get() {
    return provideConnectionTimeout();
  }

  public static ApiModule_ProvideConnectionTimeoutFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a primitive long, so no null check is needed; get() autoboxes it to Long to satisfy
   * Factory<Long>.
   */
  public static long provideConnectionTimeout() {
    return ApiModule.INSTANCE.provideConnectionTimeout();
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideConnectionTimeoutFactory INSTANCE = new ApiModule_ProvideConnectionTimeoutFactory();
  }
}
