package com.solrerel.utils;

public interface LocationServiceStudent_GeneratedInjector {
  void injectLocationServiceStudent(LocationServiceStudent locationServiceStudent);
}
