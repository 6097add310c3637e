/*
 * Creates a new CarRentalPickUpViewModelMapper on each get call, and InstanceHolder keeps one
 * shared provider instance for callers.
 */
package app.di3;

import javax.inject.Provider;

public final class CarRentalPickUpViewModelMapperProvider implements Provider {

    public static final class InstanceHolder {
        public static final CarRentalPickUpViewModelMapperProvider INSTANCE = new CarRentalPickUpViewModelMapperProvider();
    }

    @Override
    public Object get(){
        return new CarRentalPickUpViewModelMapper();
    }
}
