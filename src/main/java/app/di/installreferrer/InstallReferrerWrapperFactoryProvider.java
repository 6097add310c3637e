/*
 * Hands out a fresh InstallReferrerWrapperFactory on every get call, while the single provider
 * object lives in InstanceHolder.INSTANCE for reuse.
 */
package app.di.installreferrer;

import javax.inject.Provider;

public final class InstallReferrerWrapperFactoryProvider implements Provider {

    public static final class InstanceHolder {
        public static final InstallReferrerWrapperFactoryProvider INSTANCE = new InstallReferrerWrapperFactoryProvider();
    }

    @Override
    public Object get(){
        return new InstallReferrerWrapperFactory();
    }
}
