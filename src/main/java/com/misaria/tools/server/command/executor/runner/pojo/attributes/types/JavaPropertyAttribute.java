/*
 * Value object wrapping one property name; two instances are equal exactly when their names are
 * equal, so it can serve as a map or set key.
 */
package com.misaria.tools.server.command.executor.runner.pojo.attributes.types;

/**
 * Name of a Java system property of a microservice.
 */
public class JavaPropertyAttribute {
  private final String name;

  public JavaPropertyAttribute(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    // The name must be non-null, since equals and hashCode dereference it.
    return o instanceof JavaPropertyAttribute && name.equals(((JavaPropertyAttribute) o).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }
}
