/*
 * Supplies ApiModule.ExamQuestionsRepository through the module's provideExamQuestionsRepository
 * method, not the plain constructor used by ApiModule_ExamQuestionsRepository_Factory.
 */
package com.solrerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideExamQuestionsRepositoryFactory implements Factory<ApiModule.ExamQuestionsRepository> {
  @Override
  public ApiModule.ExamQuestionsRepository get() {
    return provideExamQuestionsRepository();
  }

  public static ApiModule_ProvideExamQuestionsRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiModule.ExamQuestionsRepository provideExamQuestionsRepository() {
    // A null result throws at this point, so get() never hands null to a consumer.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideExamQuestionsRepository());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideExamQuestionsRepositoryFactory INSTANCE = new ApiModule_ProvideExamQuestionsRepositoryFactory();
  }
}
