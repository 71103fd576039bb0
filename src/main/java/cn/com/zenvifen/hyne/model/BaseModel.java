/*
 * Empty base class with no members that nearly every model here extends.
 */
package cn.com.zenvifen.hyne.model;

public class BaseModel {
}
