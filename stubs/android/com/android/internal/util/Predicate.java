// Stand-in for the framework's hidden com.android.internal.util.Predicate, which SDK 35 no longer
// has and Fresco 0.14.1 still calls.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
