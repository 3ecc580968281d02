/*
 * Supplies a new ApiModule.ExamQuestionsRepository on each get() through its no-argument
 * constructor, while create() always returns one shared factory object.
 */
package com.solrerel.di;

import dagger.internal.Factory;

public final class ApiModule_ExamQuestionsRepository_Factory implements Factory<ApiModule.ExamQuestionsRepository> {
  @Override
  public ApiModule.ExamQuestionsRepository get() {
    return newInstance();
  }

  public static ApiModule_ExamQuestionsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiModule.ExamQuestionsRepository newInstance() {
    return new ApiModule.ExamQuestionsRepository();
  }

  /**
   * The holder class is initialized only on the first create() call, so the shared factory is
   * built lazily and once by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ExamQuestionsRepository_Factory INSTANCE = new ApiModule_ExamQuestionsRepository_Factory();
  }
}
