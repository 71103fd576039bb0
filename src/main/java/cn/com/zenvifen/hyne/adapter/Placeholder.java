/*
 * Package-private empty class that declares no members.
 */
package cn.com.zenvifen.hyne.adapter;

class Placeholder {}
