/*
 * A shared Function0 used as a lazy initializer; each invoke call returns a new UserDataUtil
 * instance.
 */
package com.prilavel.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.UserDataUtil;

public final class UserDataUtilFactory extends Lambda implements Function0 {
	public static final UserDataUtilFactory INSTANCE = new UserDataUtilFactory();

	public UserDataUtilFactory() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return new UserDataUtil();
	}
}
