/*
 * Holds a zero flags constant, assigned in a static initializer that also fetches the class
 * loader.
 */
package ads.identifier.internal;

public final class ProxyConstants {

		public static final int DEFAULT_FLAGS;

		static {
				DEFAULT_FLAGS = 0;
				ProxyConstants.class.getClassLoader();
		}
}
