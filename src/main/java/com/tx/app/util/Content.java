/*
 * Holds one constant string used as a shared lookup key.
 */
package com.tx.app.util;

public class Content {
	//activity传递joke类型
	public static final String JOKE_TYPE_INTENT="ccc";
}
