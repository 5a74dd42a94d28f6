/*
 * Holds an immutable list of keys parsed from a colon-separated path. Parent and child paths are
 * built as new instances, prefix checks and equality compare the key lists, and toString joins the
 * keys back with the same colon.
 */
package com.misaria.tools.server.command.executor.runner.pojo.attributes.types;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Path of keys into a nested configuration map, written as {@code MAIN_SERVER:name}. The path without keys is the root.
 */
public class ConfigurationAttribute {
  private static final String SEPARATOR = ":";

  private final List<String> keys;

  public ConfigurationAttribute() {
    this(Collections.<String>emptyList());
  }

  public ConfigurationAttribute(String path) {
    // Without the empty check, "".split(":") would give one empty key instead of the root. Note
    // that split also drops trailing empty parts, so "A:" reads as just A.
    this(path.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(path.split(SEPARATOR)));
  }

  private ConfigurationAttribute(List<String> keys) {
    this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
  }

  public List<String> getKeys() {
    return keys;
  }

  public String getLastKey() {
    return keys.isEmpty() ? null : keys.get(keys.size() - 1);
  }

  public ConfigurationAttribute getParentAttribute() {
    // The root has no parent and gives null; for A:b the parent is A.
    return keys.isEmpty() ? null : new ConfigurationAttribute(keys.subList(0, keys.size() - 1));
  }

  public ConfigurationAttribute getChildAttribute(String key) {
    List<String> childKeys = new ArrayList<>(keys);
    childKeys.add(key);
    return new ConfigurationAttribute(childKeys);
  }

  public boolean startsWith(ConfigurationAttribute prefix) {
    return keys.size() >= prefix.keys.size() && keys.subList(0, prefix.keys.size()).equals(prefix.keys);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ConfigurationAttribute && keys.equals(((ConfigurationAttribute) o).keys);
  }

  @Override
  public int hashCode() {
    return keys.hashCode();
  }

  @Override
  public String toString() {
    return String.join(SEPARATOR, keys);
  }
}
