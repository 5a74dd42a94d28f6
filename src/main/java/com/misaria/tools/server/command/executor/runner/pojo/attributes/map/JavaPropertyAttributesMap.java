/*
 * Exposes a java.util.Properties object as a store keyed by JavaPropertyAttribute, using each
 * attribute's name as the property key; a Properties passed in is used as is, not copied.
 */
package com.misaria.tools.server.command.executor.runner.pojo.attributes.map;

import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.JavaPropertyAttribute;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class JavaPropertyAttributesMap {
  private final Properties properties;

  public JavaPropertyAttributesMap() {
    this.properties = new Properties();
  }

  public JavaPropertyAttributesMap(Properties properties) {
    this.properties = properties;
  }

  public void put(JavaPropertyAttribute javaPropertyAttribute, String value) {
    // Properties rejects a null value with NullPointerException; Attributes removes on null
    // instead of calling this.
    properties.setProperty(javaPropertyAttribute.getName(), value);
  }

  public String get(JavaPropertyAttribute javaPropertyAttribute) {
    return properties.getProperty(javaPropertyAttribute.getName());
  }

  public void remove(JavaPropertyAttribute javaPropertyAttribute) {
    properties.remove(javaPropertyAttribute.getName());
  }

  public Set<JavaPropertyAttribute> keySet() {
    Set<JavaPropertyAttribute> result = new HashSet<>();
    // stringPropertyNames includes names from the defaults and skips entries whose key or value is
    // not a String; each name gets a new JavaPropertyAttribute.
    for (String key : properties.stringPropertyNames()) {
      result.add(new JavaPropertyAttribute(key));
    }
    return result;
  }
}
