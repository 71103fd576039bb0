package cn.com.zenvifen.hyne;

/**
 * Declares no fields or methods and is visible only within this package.
 */
class EmptyMarker {

}
