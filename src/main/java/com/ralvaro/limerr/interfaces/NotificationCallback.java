/*
 * Declares one method, isSection, that implementers answer with a boolean.
 */
package com.ralvaro.limerr.interfaces;

public interface NotificationCallback {
    public boolean isSection();
}
