/*
 * Produces UpgradeSubscriptionViewModel instances, resolving a LoginRepository from the stored
 * provider each time get runs and passing it to the constructor.
 */
package com.solrerel.ui.upgrade_subscription;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeSubscriptionViewModel_Factory implements Factory<UpgradeSubscriptionViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public UpgradeSubscriptionViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpgradeSubscriptionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given provider without resolving it, so no repository is fetched until the first get
   * call.
   */
  public static UpgradeSubscriptionViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new UpgradeSubscriptionViewModel_Factory(repositoryProvider);
  }

  public static UpgradeSubscriptionViewModel newInstance(LoginRepository repository) {
    return new UpgradeSubscriptionViewModel(repository);
  }
}
