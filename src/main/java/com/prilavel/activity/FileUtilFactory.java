/*
 * A shared, stateless Function0 used as a lazy initializer; each invoke builds a new FileUtil.
 */
package com.prilavel.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.FileUtil;

public final class FileUtilFactory extends Lambda implements Function0 {
	public static final FileUtilFactory INSTANCE = new FileUtilFactory();

	public FileUtilFactory() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return new FileUtil();
	}
}
