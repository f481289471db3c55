/*
 * Provides a static init hook whose body does nothing when called.
 */
package com.jaldetec.reader.loader;

public abstract class LoaderInit {

    public static void init() {

    }
}
