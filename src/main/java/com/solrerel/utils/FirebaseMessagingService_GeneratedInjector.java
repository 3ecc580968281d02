package com.solrerel.utils;

public interface FirebaseMessagingService_GeneratedInjector {
  void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService);
}
