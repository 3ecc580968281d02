package com.solrerel;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
