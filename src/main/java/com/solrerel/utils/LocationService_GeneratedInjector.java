package com.solrerel.utils;

public interface LocationService_GeneratedInjector {
  void injectLocationService(LocationService locationService);
}
