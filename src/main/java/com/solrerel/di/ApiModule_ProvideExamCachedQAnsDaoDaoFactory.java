/*
 * Obtains an ExamCachedQAnsDao by taking an AppDatabase from its provider and passing it to
 * ApiModule.INSTANCE.provideExamCachedQAnsDaoDao.
 */
package com.solrerel.di;

import com.solrerel.database.AppDatabase;
import com.solrerel.database.dao.ExamCachedQAnsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideExamCachedQAnsDaoDaoFactory implements Factory<ExamCachedQAnsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public ApiModule_ProvideExamCachedQAnsDaoDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ExamCachedQAnsDao get() {
    // The database is requested from the provider on each get(), so this factory adds no caching
    // of its own.
    return provideExamCachedQAnsDaoDao(appDatabaseProvider.get());
  }

  public static ApiModule_ProvideExamCachedQAnsDaoDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new ApiModule_ProvideExamCachedQAnsDaoDaoFactory(appDatabaseProvider);
  }

  public static ExamCachedQAnsDao provideExamCachedQAnsDaoDao(AppDatabase appDatabase) {
    // A null DAO from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideExamCachedQAnsDaoDao(appDatabase));
  }
}
