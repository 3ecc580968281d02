/*
 * Produces a ReferenceBooksDao by taking an AppDatabase from its provider and passing it to the
 * module method provideRefBookDao, whose name differs from the returned type.
 */
package com.solrerel.di;

import com.solrerel.database.AppDatabase;
import com.solrerel.database.dao.ReferenceBooksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRefBookDaoFactory implements Factory<ReferenceBooksDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public ApiModule_ProvideRefBookDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ReferenceBooksDao get() {
    // The database provider is queried on each get(); this factory holds no DAO between calls.
    return provideRefBookDao(appDatabaseProvider.get());
  }

  public static ApiModule_ProvideRefBookDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new ApiModule_ProvideRefBookDaoFactory(appDatabaseProvider);
  }

  public static ReferenceBooksDao provideRefBookDao(AppDatabase appDatabase) {
    // A null DAO throws here, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRefBookDao(appDatabase));
  }
}
