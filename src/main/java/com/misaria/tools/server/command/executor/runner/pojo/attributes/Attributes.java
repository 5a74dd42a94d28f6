/*
 * Keeps four separate groups of settings: plain maps keyed by Attribute and RuntimeAttribute, a
 * nested configuration tree, and a Java Properties set. Overloaded setAttribute and getAttribute
 * methods reach each group, and the key's type picks the group. Every setter treats null, and for
 * text the empty string, as removal, so values written through the setters are never null or
 * empty. The static merge methods build a fresh instance and replay each input into it through
 * those setters, so the last write of a key wins.
 */
package com.misaria.tools.server.command.executor.runner.pojo.attributes;

import com.misaria.tools.server.command.executor.runner.pojo.attributes.map.ConfigurationAttributesMap;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.map.JavaPropertyAttributesMap;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.map.exceptions.ConfigurationAttributesMapException;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.Attribute;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.ConfigurationAttribute;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.JavaPropertyAttribute;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.RuntimeAttribute;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Holds attributes of several kinds: {@link Attribute}, {@link RuntimeAttribute},
 * {@link ConfigurationAttribute} and {@link JavaPropertyAttribute}.
 */
public class Attributes {
  /**
   * Merge two attribute sets, giving priority to second one. Attributes present in both are taken from the second one.
   *
   * @param to   attributes to which we should merge
   * @param from attributes from which we should merge
   * @return new merged attributes set
   */
  public static Attributes merge(Attributes to, Attributes from) {
    // The result starts empty and each group is copied in two passes, first from to and then from
    // from, so a key present in both takes from's value; neither input is changed.
    Attributes merged = new Attributes();
    for (Attribute attr : Attribute.values()) {
      if (to.attributes.containsKey(attr)) merged.setAttribute(attr, to.attributes.get(attr));
      if (from.attributes.containsKey(attr)) merged.setAttribute(attr, from.attributes.get(attr));
    }
    for (RuntimeAttribute attr : RuntimeAttribute.values()) {
      if (to.runtimeAttributes.containsKey(attr)) merged.setAttribute(attr, to.runtimeAttributes.get(attr));
      if (from.runtimeAttributes.containsKey(attr)) merged.setAttribute(attr, from.runtimeAttributes.get(attr));
    }
    // The configuration key set holds only leaves, and each leaf goes through the setter matching
    // its runtime type; a leaf of any other type, such as a list, is not copied.
    for (ConfigurationAttribute attr : to.configurationAttributesMap.keySet()) {
      try {
        Object o = to.configurationAttributesMap.get(attr);
        if (o instanceof Boolean) merged.setAttribute(attr ,(Boolean) o);
        if (o instanceof Integer) merged.setAttribute(attr, (Integer) o);
        if (o instanceof String) merged.setAttribute(attr, (String) o);
      // We shall never throw
      } catch (ConfigurationAttributesMapException ignore) { }
    }
    // If one input holds a leaf where the other holds a subtree at the same path, the setter
    // throws and the catch leaves the value copied from to in place.
    for (ConfigurationAttribute attr : from.configurationAttributesMap.keySet()) {
      try {
        Object o = from.configurationAttributesMap.get(attr);
        if (o instanceof Boolean) merged.setAttribute(attr ,(Boolean) o);
        if (o instanceof Integer) merged.setAttribute(attr, (Integer) o);
        if (o instanceof String) merged.setAttribute(attr, (String) o);
      // We shall never throw
      } catch (ConfigurationAttributesMapException ignore) { }
    }
    // An empty property value in from clears the value copied from to, because the setter treats
    // an empty string as removal.
    for (JavaPropertyAttribute attr : to.javaPropertyAttributesMap.keySet()) {
      merged.setAttribute(attr, to.javaPropertyAttributesMap.get(attr));
    }
    for (JavaPropertyAttribute attr : from.javaPropertyAttributesMap.keySet()) {
      merged.setAttribute(attr, from.javaPropertyAttributesMap.get(attr));
    }
    return merged;
  }

  /**
   * Like above, but for any number of attribute sets. Attributes from the first one have
   * the highest priority, earlier ones override whatever later ones define.
   *
   * @param attributes collection of attributes
   * @return new merged attributes set
   */
  public static Attributes merge(Attributes... attributes) {
    Attributes merged = new Attributes();
    // Walking from last to first lets earlier arguments overwrite later ones: merge(a, b, c)
    // computes merge(merge(merge(empty, c), b), a), so a beats b and c on a shared key. An empty
    // argument list yields an empty instance.
    for (int i = attributes.length - 1; i >= 0; i--) {
      merged = merge(merged, attributes[i]);
    }
    return merged;
  }

  /**
   * The setters are the only writers of these two maps, so their values are never null or empty.
   */
  private Map<Attribute, String> attributes = new HashMap<>();
  private Map<RuntimeAttribute, String> runtimeAttributes = new HashMap<>();
  private ConfigurationAttributesMap configurationAttributesMap = new ConfigurationAttributesMap();
  private JavaPropertyAttributesMap javaPropertyAttributesMap = new JavaPropertyAttributesMap();

  public Attributes() {
    // Empty
  }

  public Attributes(Map<String, Object> configuration) {
    this();
    // The given map is wrapped, not copied, so configuration writes here land in the caller's map
    // and the caller's later changes show here.
    this.configurationAttributesMap = new ConfigurationAttributesMap(configuration);
  }

  public Attributes(Properties properties) {
    this();
    this.javaPropertyAttributesMap = new JavaPropertyAttributesMap(properties);
  }

  public Attributes(Map<String, Object> configuration, Properties properties) {
    this();
    this.configurationAttributesMap = new ConfigurationAttributesMap(configuration);
    this.javaPropertyAttributesMap = new JavaPropertyAttributesMap(properties);
  }

  /**
   * A null or empty value removes the key, so getAttribute then returns null.
   */
  public void setAttribute(Attribute attr, String value) {
    if (value == null || value.isEmpty()) {
      attributes.remove(attr);
    } else {
      attributes.put(attr, value);
    }
  }

  public void setAttribute(RuntimeAttribute attr, String value) {
    if (value == null || value.isEmpty()) {
      runtimeAttributes.remove(attr);
    } else {
      runtimeAttributes.put(attr, value);
    }
  }

  /**
   * Configuration setters throw when the path runs through an existing leaf or the key currently
   * holds a nested map; Boolean and Integer have no empty form, so only null removes.
   */
  public void setAttribute(ConfigurationAttribute attr, Boolean value) throws ConfigurationAttributesMapException {
    if (value == null) {
      configurationAttributesMap.remove(attr);
    } else {
      configurationAttributesMap.put(attr, value);
    }
  }

  public void setAttribute(ConfigurationAttribute attr, Integer value) throws ConfigurationAttributesMapException {
    if (value == null) {
      configurationAttributesMap.remove(attr);
    } else {
      configurationAttributesMap.put(attr, value);
    }
  }

  public void setAttribute(ConfigurationAttribute attr, String value) throws ConfigurationAttributesMapException {
    if (value == null || value.isEmpty()) {
      configurationAttributesMap.remove(attr);
    } else {
      configurationAttributesMap.put(attr, value);
    }
  }

  /**
   * "TRUE" or "false" in any case becomes a Boolean and "42" becomes Integer 42. "4.2" and
   * "99999999999" stay Strings because Integer.parseInt rejects them.
   */
  public void setAttributeGuessingType(ConfigurationAttribute attr, String value) throws ConfigurationAttributesMapException {
    if (value == null || value.isEmpty()) {
      configurationAttributesMap.remove(attr);
    } else {
      configurationAttributesMap.putGuessingType(attr, value);
    }
  }

  public void setAttribute(JavaPropertyAttribute attr, String value) {
    if (value == null || value.isEmpty()) {
      javaPropertyAttributesMap.remove(attr);
    } else {
      javaPropertyAttributesMap.put(attr, value);
    }
  }

  public String getAttribute(Attribute attr) {
    return attributes.get(attr);
  }

  public String getAttribute(RuntimeAttribute attr) {
    return runtimeAttributes.get(attr);
  }

  public Object getAttribute(ConfigurationAttribute attr) throws ConfigurationAttributesMapException {
    return configurationAttributesMap.get(attr);
  }

  public String getAttribute(JavaPropertyAttribute attr) {
    return javaPropertyAttributesMap.get(attr);
  }

  /**
   * This key set is the map's live view, so removing from it removes the attribute; the
   * configuration and property key sets are freshly built copies.
   */
  public Set<Attribute> getAttributes() {
    return attributes.keySet();
  }

  public Set<RuntimeAttribute> getRuntimeAttributes() {
    return runtimeAttributes.keySet();
  }

  public Set<ConfigurationAttribute> getConfigurationAttributes() {
    return configurationAttributesMap.keySet();
  }

  public Set<ConfigurationAttribute> getConfigurationAttributesMatching(ConfigurationAttribute attr) {
    return configurationAttributesMap.keySetMatching(attr);
  }

  public Set<ConfigurationAttribute> getConfigurationAttributesChildren(ConfigurationAttribute attr) {
    return configurationAttributesMap.keySetChildren(attr);
  }

  public Set<JavaPropertyAttribute> getJavaPropertyAttributes() {
    return javaPropertyAttributesMap.keySet();
  }

  /**
   * Returns the backing tree itself, so changes to it alter this instance.
   */
  public Map<String, Object> getConfigurationAsMap() {
    return configurationAttributesMap.getAsMap();
  }

  @Override
  protected Object clone() throws CloneNotSupportedException {
    Attributes attributes = (Attributes) super.clone();
    if (attributes == null) {
      return null;
    } else {
      attributes.attributes = new HashMap<>(this.attributes);
      attributes.runtimeAttributes = new HashMap<>(this.runtimeAttributes);
      return attributes;
    }
  }
}
