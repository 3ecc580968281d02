/*
 * Declares the injection method a Hilt component implements for UpgradeSubscription.
 */
package com.solrerel.ui.upgrade_subscription;

public interface UpgradeSubscription_GeneratedInjector {
  void injectUpgradeSubscription(UpgradeSubscription upgradeSubscription);
}
