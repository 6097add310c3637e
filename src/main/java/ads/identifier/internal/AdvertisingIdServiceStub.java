/*
 * Abstract binder base for the service's server side, exposing a zero flags constant.
 */
package ads.identifier.internal;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends Binder implements AdvertisingIdService, IInterface {

		public static final int DEFAULT_FLAGS = 0;

}
