/*
 * Hands out a new SummaryCardMapper on every get call, reached through one shared provider
 * instance.
 */
package app.inject;

import javax.inject.Provider;

public final class ModelProvider implements Provider {

	public static final class InstanceHolder {
		public static final ModelProvider INSTANCE = new ModelProvider();
	}

	@Override
	public Object get() {
		return new SummaryCardMapper();
	}
}
