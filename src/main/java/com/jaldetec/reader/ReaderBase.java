/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.jaldetec.reader;

public abstract class ReaderBase {
}
