/*
 * Declares the hook Dagger uses to inject dependencies into a RenewSubscription instance.
 */
package com.solrerel.ui.renew_subscription;

public interface RenewSubscription_GeneratedInjector {
  void injectRenewSubscription(RenewSubscription renewSubscription);
}
