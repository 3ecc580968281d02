/*
 * Produces an OfflineExamsDao by taking an AppDatabase from its provider and passing it to the
 * module method provideOfflineExamDao, whose name differs from the returned type.
 */
package com.solrerel.di;

import com.solrerel.database.AppDatabase;
import com.solrerel.database.dao.OfflineExamsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideOfflineExamDaoFactory implements Factory<OfflineExamsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public ApiModule_ProvideOfflineExamDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OfflineExamsDao get() {
    // The database provider is queried on each get(); this factory keeps no DAO of its own.
    return provideOfflineExamDao(appDatabaseProvider.get());
  }

  public static ApiModule_ProvideOfflineExamDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new ApiModule_ProvideOfflineExamDaoFactory(appDatabaseProvider);
  }

  public static OfflineExamsDao provideOfflineExamDao(AppDatabase appDatabase) {
    // A null DAO throws here, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOfflineExamDao(appDatabase));
  }
}
