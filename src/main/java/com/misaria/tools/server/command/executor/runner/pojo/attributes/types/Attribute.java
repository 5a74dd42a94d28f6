/*
 * Four attribute kinds, as constants in fixed declaration order.
 */
package com.misaria.tools.server.command.executor.runner.pojo.attributes.types;

public enum Attribute {
  OBJECT_TYPE,
  NAME,
  ADDRESS,
  TYPE
}
