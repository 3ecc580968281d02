/*
 * Supplies RenewSubscriptionViewModel instances to Dagger. Each get call asks the stored provider
 * for a LoginRepository and passes it through newInstance, so no view model is ever reused between
 * calls.
 */
package com.solrerel.ui.renew_subscription;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewSubscriptionViewModel_Factory implements Factory<RenewSubscriptionViewModel> {
  /**
   * Read anew on every get call. Whether the repository instance is shared across view models is
   * decided by that binding's scope.
   */
  private final Provider<LoginRepository> repositoryProvider;

  public RenewSubscriptionViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RenewSubscriptionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RenewSubscriptionViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new RenewSubscriptionViewModel_Factory(repositoryProvider);
  }

  public static RenewSubscriptionViewModel newInstance(LoginRepository repository) {
    return new RenewSubscriptionViewModel(repository);
  }
}
