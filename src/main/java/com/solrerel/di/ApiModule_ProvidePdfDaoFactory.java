/*
 * Produces a PdfDao by taking an AppDatabase from its provider and passing it to
 * ApiModule.INSTANCE.providePdfDao.
 */
package com.solrerel.di;

import com.solrerel.database.AppDatabase;
import com.solrerel.database.dao.PdfDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePdfDaoFactory implements Factory<PdfDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public ApiModule_ProvidePdfDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PdfDao get() {
    // The database is requested anew on every get(); this factory keeps no DAO of its own.
    return providePdfDao(appDatabaseProvider.get());
  }

  public static ApiModule_ProvidePdfDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new ApiModule_ProvidePdfDaoFactory(appDatabaseProvider);
  }

  public static PdfDao providePdfDao(AppDatabase appDatabase) {
    // A null DAO throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePdfDao(appDatabase));
  }
}
