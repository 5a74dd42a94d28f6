/*
 * Unit tests of Attributes and the attribute key types. A ConfigurationAttribute is a
 * colon-separated path into nested maps. The tests check reads and writes through such paths,
 * refusal when a path runs into a plain value or stops at a map, star matching and one-level child
 * listing, type guessing from strings with empty meaning removal, merging of several Attributes,
 * and the path arithmetic of ConfigurationAttribute. Each test builds its own fixture through
 * configuration(), so no state is shared between tests.
 */
package com.misaria.tools.server.command.executor.runner.pojo.attributes;

import com.misaria.tools.server.command.executor.runner.pojo.attributes.map.exceptions.ConfigurationAttributesMapException;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.Attribute;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.ConfigurationAttribute;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.JavaPropertyAttribute;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.RuntimeAttribute;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AttributesTest {

  private static ConfigurationAttribute attr(String path) {
    return new ConfigurationAttribute(path);
  }

  /**
   * A HashSet makes comparisons ignore order. It relies on equals and hashCode of
   * ConfigurationAttribute, which the last test checks.
   */
  private static Set<ConfigurationAttribute> attrs(String... paths) {
    Set<ConfigurationAttribute> result = new HashSet<>();
    for (String path : paths) {
      result.add(attr(path));
    }
    return result;
  }

  /**
   * Starts from an empty map and lets setAttribute create the maps in between. The result is a
   * MAIN_SERVER map holding name, transmissionPort and a nested limits map with threads, plus a
   * ZONE map holding name.
   */
  private static Attributes configuration() throws ConfigurationAttributesMapException {
    Attributes attributes = new Attributes(new HashMap<String, Object>());
    attributes.setAttribute(attr("MAIN_SERVER:name"), "alpha");
    attributes.setAttribute(attr("MAIN_SERVER:transmissionPort"), 7000);
    attributes.setAttribute(attr("MAIN_SERVER:limits:threads"), 8);
    attributes.setAttribute(attr("ZONE:name"), "zone-1");
    return attributes;
  }

  @Test
  void valuesAreReadAndWrittenThroughPathsIntoTheNestedMap() throws Exception {
    Attributes attributes = configuration();

    assertEquals("alpha", attributes.getAttribute(attr("MAIN_SERVER:name")));
    assertEquals(8, attributes.getAttribute(attr("MAIN_SERVER:limits:threads")));
    // A path that leads nowhere reads as null rather than throwing.
    assertNull(attributes.getAttribute(attr("NOTHING:here")));
    // Shows that the values are stored as real nested maps: MAIN_SERVER, then limits, then
    // threads.
    Map<?, ?> mainServer = (Map<?, ?>) attributes.getConfigurationAsMap().get("MAIN_SERVER");
    assertEquals(8, ((Map<?, ?>) mainServer.get("limits")).get("threads"));
  }

  @Test
  void aDictionaryWhereAValueIsExpectedAndTheReverseAreRefused() throws Exception {
    Attributes attributes = configuration();

    // MAIN_SERVER:limits ends at a map, so reading it as a value is refused; the next line shows
    // that writing a value over the MAIN_SERVER map is refused as well.
    assertThrows(ConfigurationAttributesMapException.class, () -> attributes.getAttribute(attr("MAIN_SERVER:limits")));
    assertThrows(ConfigurationAttributesMapException.class, () -> attributes.setAttribute(attr("MAIN_SERVER"), "x"));
    // MAIN_SERVER:name holds a String, so going one key further fails, and the message names the
    // full path.
    ConfigurationAttributesMapException get = assertThrows(ConfigurationAttributesMapException.class,
        () -> attributes.getAttribute(attr("MAIN_SERVER:name:first")));
    assertTrue(get.getMessage().contains("MAIN_SERVER:name:first"), get.getMessage());
    assertThrows(ConfigurationAttributesMapException.class, () -> attributes.setAttribute(attr("ZONE:name:first"), "x"));
    // The refused writes left the existing value untouched.
    assertEquals("alpha", attributes.getAttribute(attr("MAIN_SERVER:name")));
  }

  @Test
  void starMatchesEveryValueBelowItsParentAndChildrenAreOneLevelDown() throws Exception {
    Attributes attributes = configuration();

    // The star takes every leaf at any depth under MAIN_SERVER, including limits:threads two
    // levels down.
    assertEquals(attrs("MAIN_SERVER:name", "MAIN_SERVER:transmissionPort", "MAIN_SERVER:limits:threads"),
        attributes.getConfigurationAttributesMatching(attr("MAIN_SERVER:*")));
    assertEquals(attributes.getConfigurationAttributes(), attributes.getConfigurationAttributesMatching(attr("*")));
    assertEquals(attrs("ZONE:name"), attributes.getConfigurationAttributesMatching(attr("ZONE:name")));
    // A path with no value matches nothing and gives an empty set, not null.
    assertEquals(attrs(), attributes.getConfigurationAttributesMatching(attr("ZONE:other")));
    // Children are only the values one level down: limits is a map, so neither it nor its threads
    // appears.
    assertEquals(attrs("MAIN_SERVER:name", "MAIN_SERVER:transmissionPort"),
        attributes.getConfigurationAttributesChildren(attr("MAIN_SERVER")));
  }

  @Test
  void setAttributeGuessingTypeStoresBooleansIntegersAndTextAndEmptyRemoves() throws Exception {
    Attributes attributes = configuration();

    // "TRUE" in capitals still becomes Boolean.TRUE, "42" becomes Integer 42, and "42a" is not a
    // whole number, so it stays text.
    attributes.setAttributeGuessingType(attr("A:flag"), "TRUE");
    attributes.setAttributeGuessingType(attr("A:count"), "42");
    attributes.setAttributeGuessingType(attr("A:text"), "42a");
    assertEquals(Boolean.TRUE, attributes.getAttribute(attr("A:flag")));
    assertEquals(42, attributes.getAttribute(attr("A:count")));
    assertEquals("42a", attributes.getAttribute(attr("A:text")));

    // An empty string through either setter, and a null, remove the entry instead of storing it.
    attributes.setAttributeGuessingType(attr("A:count"), "");
    attributes.setAttribute(attr("ZONE:name"), (String) null);
    attributes.setAttribute(Attribute.NAME, "n");
    attributes.setAttribute(Attribute.NAME, "");
    assertEquals(attrs("A:flag", "A:text"), attributes.getConfigurationAttributesChildren(attr("A")));
    assertFalse(attributes.getConfigurationAttributes().contains(attr("ZONE:name")));
    // getAttributes is empty even though configuration values remain, so it holds only the
    // non-configuration attributes such as NAME.
    assertTrue(attributes.getAttributes().isEmpty());
  }

  @Test
  void mergeOfTwoGivesPriorityToTheSecondAndOfSeveralToTheFirst() throws Exception {
    Properties firstProperties = new Properties();
    firstProperties.setProperty("user.home", "/first");
    // The Properties passed here supply the java property attributes, so user.home in first is
    // "/first".
    Attributes first = new Attributes(new HashMap<String, Object>(), firstProperties);
    first.setAttribute(Attribute.NAME, "first");
    first.setAttribute(RuntimeAttribute.STATUS, "RUNNING");
    first.setAttribute(attr("MAIN_SERVER:name"), "first");
    Attributes second = configuration();
    second.setAttribute(Attribute.NAME, "second");
    second.setAttribute(Attribute.TYPE, "static");
    second.setAttribute(new JavaPropertyAttribute("user.home"), "/second");

    // With two arguments the second wins where both have a value: NAME is "second",
    // MAIN_SERVER:name is "alpha" and user.home is "/second". A value present only in first, such
    // as STATUS "RUNNING", is kept.
    Attributes two = Attributes.merge(first, second);
    assertEquals("second", two.getAttribute(Attribute.NAME));
    assertEquals("alpha", two.getAttribute(attr("MAIN_SERVER:name")));
    assertEquals("/second", two.getAttribute(new JavaPropertyAttribute("user.home")));
    assertEquals("RUNNING", two.getAttribute(RuntimeAttribute.STATUS));

    Attributes third = new Attributes();
    third.setAttribute(Attribute.NAME, "third");
    third.setAttribute(Attribute.ADDRESS, "localhost");
    // With three arguments the order flips and the earliest wins: NAME "first" comes from first.
    // Values only in later ones still fill in: TYPE "static" and threads 8 come from second, and
    // ADDRESS "localhost" comes from third.
    Attributes several = Attributes.merge(first, second, third);
    assertEquals("first", several.getAttribute(Attribute.NAME));
    assertEquals("first", several.getAttribute(attr("MAIN_SERVER:name")));
    assertEquals("/first", several.getAttribute(new JavaPropertyAttribute("user.home")));
    assertEquals("static", several.getAttribute(Attribute.TYPE));
    assertEquals("localhost", several.getAttribute(Attribute.ADDRESS));
    assertEquals(8, several.getAttribute(attr("MAIN_SERVER:limits:threads")));
  }

  @Test
  void configurationAttributePathsSplitJoinAndCompareByKeys() {
    ConfigurationAttribute name = attr("MAIN_SERVER:name");

    // getKeys splits the path at each colon, and toString joins the keys back with colons.
    assertEquals(Arrays.asList("MAIN_SERVER", "name"), name.getKeys());
    assertEquals("MAIN_SERVER:name", name.toString());
    assertEquals("name", name.getLastKey());
    assertEquals(name, attr("MAIN_SERVER").getChildAttribute("name"));
    // The parent of a one-key path is the empty attribute with no keys, and the empty attribute
    // has no parent, so it gives null.
    assertEquals(new ConfigurationAttribute(), attr("MAIN_SERVER").getParentAttribute());
    assertNull(new ConfigurationAttribute().getParentAttribute());
    assertTrue(name.startsWith(attr("MAIN_SERVER")));
    assertFalse(attr("MAIN_SERVER").startsWith(name));
    // startsWith compares whole keys, not characters, so MAIN_SERVERS does not start with
    // MAIN_SERVER.
    assertFalse(attr("MAIN_SERVERS:name").startsWith(attr("MAIN_SERVER")));
    assertTrue(new HashSet<>(Arrays.asList(name, attr("MAIN_SERVER:name"))).size() == 1);
  }
}
