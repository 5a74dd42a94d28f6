/*
 * Stores configuration as a tree of nested string-keyed maps, where a ConfigurationAttribute's key
 * list is the path from the root and every non-map value is a leaf. Reads, writes and removals
 * walk that path one map at a time. Writes create missing intermediate maps, while reads and
 * removals stop quietly at a missing key. All three throw ConfigurationAttributesMapException with
 * a translated message when the path runs into a leaf. Key enumeration collects only leaves, and
 * the matching and children queries filter that leaf set.
 */
package com.misaria.tools.server.command.executor.runner.pojo.attributes.map;

import com.misaria.tools.server.command.executor.runner.pojo.attributes.map.exceptions.ConfigurationAttributesMapException;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.ConfigurationAttribute;
import com.misaria.tools.server.command.executor.translation.TranslationBundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationAttributesMap {
  private final Map<String, Object> configuration;

  public ConfigurationAttributesMap() {
    this(new HashMap<String, Object>());
  }

  public ConfigurationAttributesMap(Map<String, Object> configuration) {
    this.configuration = configuration;
  }

  /**
   * Adds every leaf below the parent: from the starting attribute keySet uses, {a: {b: 1, c: {d:
   * true}}, e: "x"} yields [a, b], [a, c, d] and [e], and an empty nested map yields nothing. Each
   * recursive call walks down again from the root and returns empty-handed when a segment is
   * missing or not a map.
   */
  private void populateValuesRecursively(Set<ConfigurationAttribute> values, ConfigurationAttribute parentConfigurationAttribute) {
    Map<String, Object> head = configuration;

    // Walk down to the node of the parent attribute
    for (String key : parentConfigurationAttribute.getKeys()) {
      Object o = head.get(key);
      if (o instanceof Map) {
        head = (Map<String, Object>) o;
      } else {
        return;
      }
    }

    for (String attr : head.keySet()) {
      ConfigurationAttribute configurationAttribute = parentConfigurationAttribute.getChildAttribute(attr);
      Object value = head.get(attr);
      if (value instanceof Map) {
        populateValuesRecursively(values, configurationAttribute);
      } else {
        values.add(configurationAttribute);
      }
    }
  }

  /**
   * Returns null when a parent segment or the last key is absent, and otherwise returns the leaf;
   * a path naming a subtree throws instead of returning the map.
   */
  public Object get(ConfigurationAttribute configurationAttribute) throws ConfigurationAttributesMapException {
    Map<String, Object> parent = getParent(configurationAttribute);
    if (parent == null) return null;
    Object object = parent.get(configurationAttribute.getLastKey());
    if (object instanceof Map) {
      throw new ConfigurationAttributesMapException(TranslationBundle.getInstance().translate(
          "configuration.attributes.map.error.dictionary_instead_of_value"
      ));
    }
    return object;
  }

  /**
   * A missing segment yields null, while a segment holding a leaf throws with the attribute, the
   * segment index and its key. Each cast holds because the root is a map and every later head has
   * passed the instanceof check.
   */
  private Map<String, Object> getParent(ConfigurationAttribute configurationAttribute) throws ConfigurationAttributesMapException {
    Object head = configuration;

    List<String> parentAttributeKeys = configurationAttribute.getParentAttribute().getKeys();
    for (int i = 0; i < parentAttributeKeys.size(); i++) {
      String attr = parentAttributeKeys.get(i);

      Map<String, Object> headAsMap = (Map<String, Object>) head;
      if (!headAsMap.containsKey(attr)) {
        return null; // Nothing defined
      }
      head = headAsMap.get(attr);
      if (!(head instanceof Map)) {
        throw new ConfigurationAttributesMapException(TranslationBundle.getInstance().translate(
            "configuration.attributes.map.error.get",
            configurationAttribute.toString(), String.valueOf(i), attr));
      }
    }
    return (Map<String, Object>) head;
  }

  public void put(ConfigurationAttribute configurationAttribute, Integer value) throws ConfigurationAttributesMapException {
    setValue(configurationAttribute, value);
  }

  public void put(ConfigurationAttribute configurationAttribute, Boolean value) throws ConfigurationAttributesMapException {
    setValue(configurationAttribute, value);
  }

  public void put(ConfigurationAttribute configurationAttribute, String value) throws ConfigurationAttributesMapException {
    setValue(configurationAttribute, value);
  }

  public void putGuessingType(ConfigurationAttribute configurationAttribute, String value) throws ConfigurationAttributesMapException {
    // A null value matches neither text test, and Integer.parseInt(null) throws
    // NumberFormatException, so null is stored as the value.
    if (value != null && value.equalsIgnoreCase("true")) {
      setValue(configurationAttribute, Boolean.TRUE);
      return;
    }
    if (value != null && value.equalsIgnoreCase("false")) {
      setValue(configurationAttribute, Boolean.FALSE);
      return;
    }
    try {
      Integer valueAsInteger = Integer.parseInt(value);
      setValue(configurationAttribute, valueAsInteger);
    } catch (NumberFormatException e) {
      setValue(configurationAttribute, value);
    }
  }

  /**
   * Creates a HashMap for each missing intermediate segment and throws if an existing segment
   * holds a leaf. It refuses to replace a subtree with a leaf, but an existing leaf is replaced
   * whatever its type, so [a, b] holding 1 can become "x".
   */
  private void setValue(ConfigurationAttribute configurationAttribute, Object value) throws ConfigurationAttributesMapException {
    Object head = configuration;

    List<String> attributeKeys = configurationAttribute.getKeys();
    for (int i = 0; i < attributeKeys.size() - 1; i++) {
      String attr = attributeKeys.get(i);

      Map<String, Object> headAsMap = (Map<String, Object>) head;
      if (!headAsMap.containsKey(attr)) {
        headAsMap.put(attr, new HashMap<String, Object>());
      }
      head = headAsMap.get(attr);
      if (!(head instanceof Map)) {
        throw new ConfigurationAttributesMapException(TranslationBundle.getInstance().translate(
            "configuration.attributes.map.error.set",
            configurationAttribute.toString(), String.valueOf(i), attr));
      }
    }
    String attr = configurationAttribute.getLastKey();

    Map<String, Object> headAsMap = (Map<String, Object>) head;
    if (headAsMap.containsKey(attr) && headAsMap.get(attr) instanceof Map) {
      throw new ConfigurationAttributesMapException(TranslationBundle.getInstance().translate(
          "configuration.attributes.map.error.dictionary_instead_of_value"
      ));
    }
    headAsMap.put(attr, value);
  }

  public Map getAsMap() {
    return configuration;
  }

  public Set<ConfigurationAttribute> keySet() {
    Set<ConfigurationAttribute> result = new HashSet<>();
    populateValuesRecursively(result, new ConfigurationAttribute());
    return result;
  }

  /**
   * With a last key of *, returns every leaf for which startsWith(parent) holds, or every leaf
   * when there is no parent. Otherwise it returns the attribute alone if it is a leaf here, and an
   * empty set if it is absent or names a subtree.
   */
  public Set<ConfigurationAttribute> keySetMatching(ConfigurationAttribute configurationAttribute) {
    Set<ConfigurationAttribute> result = new HashSet<>();

    if ("*".equals(configurationAttribute.getLastKey())) {
      ConfigurationAttribute parentAttribute = configurationAttribute.getParentAttribute();
      if (parentAttribute == null) { // Basically * for whole tree
        result.addAll(keySet());
      } else {
        // Every key lying below the parent
        for (ConfigurationAttribute attr : keySet()) {
          if (attr.startsWith(parentAttribute)) {
            result.add(attr);
          }
        }
      }
    } else {
      // Only the exact key, if it is present in this tree
      for (ConfigurationAttribute attr : keySet()) {
        if (attr.equals(configurationAttribute)) {
          result.add(attr);
        }
      }
    }
    return result;
  }

  /**
   * Keeps leaves exactly one key deeper than the given path. For {a: {b: 1, c: {d: 2}}} the
   * children of [a] are only [a, b]: [a, c] is a subtree, so it never enters the leaf set, and [a,
   * c, d] is two levels down.
   */
  public Set<ConfigurationAttribute> keySetChildren(ConfigurationAttribute configurationAttribute) {
    Set<ConfigurationAttribute> result = new HashSet<>();

    int configurationAttributeSize = configurationAttribute.getKeys().size();
    for (ConfigurationAttribute attr : keySet()) {
      int attrSize = attr.getKeys().size();
      if (attr.startsWith(configurationAttribute) && attrSize == configurationAttributeSize + 1) {
        result.add(attr);
      }
    }
    return result;
  }

  /**
   * Missing segments make this a no-op, and a segment holding a leaf throws with the set message.
   * Whatever the last key holds is removed, including a whole subtree, and parent maps left empty
   * stay in place.
   */
  public void remove(ConfigurationAttribute configurationAttribute) throws ConfigurationAttributesMapException {
    Object head = configuration;

    List<String> attributeKeys = configurationAttribute.getKeys();
    for (int i = 0; i < attributeKeys.size() - 1; i++) {
      String attr = attributeKeys.get(i);

      Map<String, Object> headAsMap = (Map<String, Object>) head;
      if (!headAsMap.containsKey(attr)) {
        return; // Nothing defined
      }
      head = headAsMap.get(attr);
      if (!(head instanceof Map)) {
        throw new ConfigurationAttributesMapException(TranslationBundle.getInstance().translate(
            "configuration.attributes.map.error.set",
            configurationAttribute.toString(), String.valueOf(i), attr));
      }
    }
    String attr = configurationAttribute.getLastKey();
    Map<String, Object> headAsMap = (Map<String, Object>) head;
    if (headAsMap.containsKey(attr)) {
      headAsMap.remove(attr);
    }
  }
}
