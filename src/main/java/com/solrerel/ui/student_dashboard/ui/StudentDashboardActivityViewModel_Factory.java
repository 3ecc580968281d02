/*
 * Builds StudentDashboardActivityViewModel instances for Dagger from a LoginRepository provider.
 * get asks the provider for a repository on every call and hands it to newInstance. create wraps a
 * provider in a new factory. newInstance can be called directly when a repository is already at
 * hand.
 */
package com.solrerel.ui.student_dashboard.ui;

import com.solrerel.api_repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentDashboardActivityViewModel_Factory implements Factory<StudentDashboardActivityViewModel> {
  /**
   * Each get call draws a fresh value from this provider.
   */
  private final Provider<LoginRepository> repositoryLoginProvider;

  public StudentDashboardActivityViewModel_Factory(
      Provider<LoginRepository> repositoryLoginProvider) {
    this.repositoryLoginProvider = repositoryLoginProvider;
  }

  @Override
  public StudentDashboardActivityViewModel get() {
    return newInstance(repositoryLoginProvider.get());
  }

  public static StudentDashboardActivityViewModel_Factory create(
      Provider<LoginRepository> repositoryLoginProvider) {
    return new StudentDashboardActivityViewModel_Factory(repositoryLoginProvider);
  }

  public static StudentDashboardActivityViewModel newInstance(
      LoginRepository repositoryLogin) {
    return new StudentDashboardActivityViewModel(repositoryLogin);
  }
}
