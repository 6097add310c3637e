/*
 * Supplies a new ApplicationModelMapper on each get call, with one shared provider instance kept
 * in InstanceHolder.
 */
package app.di.application;

import javax.inject.Provider;

public final class ApplicationModelMapperProvider implements Provider {

    public static final class InstanceHolder {
        public static final ApplicationModelMapperProvider INSTANCE = new ApplicationModelMapperProvider();
    }

    @Override
    public Object get(){
        return new ApplicationModelMapper();
    }
}
