/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.jaldetec.util;

public abstract class UtilBase {
}
