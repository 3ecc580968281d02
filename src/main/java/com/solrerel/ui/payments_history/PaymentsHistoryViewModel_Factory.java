/*
 * Supplies PaymentsHistoryViewModel instances to Dagger. get pulls a LoginRepository from the
 * stored provider on every call and passes it to newInstance, so each call builds a fresh view
 * model.
 */
package com.solrerel.ui.payments_history;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsHistoryViewModel_Factory implements Factory<PaymentsHistoryViewModel> {
  /**
   * Queried again on each get call. Whether successive view models share one repository depends on
   * how that binding is scoped.
   */
  private final Provider<LoginRepository> repositoryProvider;

  public PaymentsHistoryViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentsHistoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PaymentsHistoryViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new PaymentsHistoryViewModel_Factory(repositoryProvider);
  }

  public static PaymentsHistoryViewModel newInstance(LoginRepository repository) {
    return new PaymentsHistoryViewModel(repository);
  }
}
