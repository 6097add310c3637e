/*
 * Provider whose get builds a new NotificationTimeSlots on every call; Holder keeps one shared
 * provider instance.
 */
package app.di.singleton;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {

	public static final class Holder {

		public static final SingletonProvider INSTANCE;

		static {
			INSTANCE = new SingletonProvider();
		}

	}

	@Override
	public final Object get() {
		return new NotificationTimeSlots();
	}

}
