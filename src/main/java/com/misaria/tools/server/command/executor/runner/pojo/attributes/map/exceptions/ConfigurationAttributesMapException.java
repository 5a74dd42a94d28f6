/*
 * Checked exception built from a message alone, with no cause.
 */
package com.misaria.tools.server.command.executor.runner.pojo.attributes.map.exceptions;

public class ConfigurationAttributesMapException extends Exception {

  public ConfigurationAttributesMapException(String message) {
    super(message);
  }
}
