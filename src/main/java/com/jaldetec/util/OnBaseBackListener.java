/*
 * Generic callback returning a typed result plus a message string.
 */
package com.jaldetec.util;

public interface OnBaseBackListener<T>  {
        void onBack(T bean, String msg);
}
