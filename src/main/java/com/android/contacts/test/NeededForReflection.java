/*
 * Declares a marker annotation with no members; by default retention it is kept in class files but
 * is not visible at runtime.
 */
package com.android.contacts.test;

public @interface NeededForReflection {
}
