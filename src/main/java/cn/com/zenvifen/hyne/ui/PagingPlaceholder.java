/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.com.zenvifen.hyne.ui;

class PagingPlaceholder {
}
