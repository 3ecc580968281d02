/*
 * Declares the Hilt member-injection entry point that fills the injected fields of an OtpActivity.
 */
package com.solrerel.ui.otp;

public interface OtpActivity_GeneratedInjector {
  void injectOtpActivity(OtpActivity otpActivity);
}
