/*
 * Declares the hook through which Dagger injects dependencies into a PaymentsHistory instance.
 */
package com.solrerel.ui.payments_history;

public interface PaymentsHistory_GeneratedInjector {
  void injectPaymentsHistory(PaymentsHistory paymentsHistory);
}
