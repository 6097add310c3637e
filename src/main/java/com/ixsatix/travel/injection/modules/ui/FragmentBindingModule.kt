/*
 * Registers fragment and dialog classes with dagger-android in the same way as activities. Each
 * method makes Dagger generate a subcomponent for its return type and put that subcomponent's
 * factory into a map keyed by class. A fragment found by its exact class gets its @Inject members
 * filled from the component that installs this module, since no entry lists modules of its own.
 * The classes come from several packages, so the imports, not the simple names, decide which class
 * each entry binds.
 */
package com.ixsatix.travel.injection.modules.ui

import ixvinex.IxviNexDialogFragment

import com.ixsatix.travel.login.standard.VerificationFragment
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightFragment
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightLegFragment
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelFragment
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment
import com.ixsatix.travel.mobileui.addManual.meeting.CalendarFragment
import com.ixsatix.travel.mobileui.addManual.place.AddPlaceFragment
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment
import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment
import com.ixsatix.travel.mobileui.alert.AlertDialogFragment
import com.ixsatix.travel.mobileui.components.ComponentListFragment
import com.ixsatix.travel.mobileui.prireTro.PrireTroFilterFragment
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragment
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment
import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment

import app.rallelia.ui.PelnoLorCardFragment

import app.addmanual.AddManualDialogFragment

import app.about.AboutFragment

import address.dialog.AddressDialog

import app.map.callbacks.RouteCardFragment

import app.mapping4.TransportDetailsFragment

import app.zenlerix.ZenleRixFragment

import app.zalnovan.ComponentBottomSheetFragment

import app.showcase.MelroRenDialog

import app.login.EmailLoginFragment

import app.searchcountry.SearchCountryFragment

import searchcurrency.SearchCurrencyFragment

import pririfen.PririFenFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Every member is abstract, so Dagger processes the signatures and never creates an instance. A
 * fragment missing here cannot be injected through this map, and the failure shows only when
 * injection is attempted at runtime.
 */
@Module
abstract class FragmentBindingModule {

    // region Login

    @ContributesAndroidInjector
    abstract fun bindLoginEmailActivityFragment(): EmailLoginFragment

    /**
     * VerificationFragment is a separate key from VerificationActivity in the activity module;
     * each screen needs its own entry.
     */
    @ContributesAndroidInjector
    abstract fun bindVerificationFragment(): VerificationFragment

    // endregion

    @ContributesAndroidInjector
    abstract fun bindUserProfileFragment(): UserProfileFragment

    /**
     * The add-manual fragments that follow each need their own line, because binding one fragment
     * type does not cover the others.
     */
    @ContributesAndroidInjector
    abstract fun bindAddRentalCarFragment(): AddRentalCarFragment

    @ContributesAndroidInjector
    abstract fun bindAddFlightFragment(): AddFlightFragment

    @ContributesAndroidInjector
    abstract fun bindAddTrainFragment(): AddTrainFragment

    @ContributesAndroidInjector
    abstract fun bindAddFlightLegFragment(): AddFlightLegFragment

    @ContributesAndroidInjector
    abstract fun bindAddMeetingFragment(): AddMeetingFragment

    /**
     * Being internal limits Kotlin visibility only; the entry is still keyed by AddHotelFragment.
     */
    @ContributesAndroidInjector
    internal abstract fun bindAddHotelFragment(): AddHotelFragment

    @ContributesAndroidInjector
    abstract fun bindAddPlaceFragment(): AddPlaceFragment

    @ContributesAndroidInjector
    abstract fun bindSearchLocationFragment(): SearchLocationFragment

    @ContributesAndroidInjector
    abstract fun bindPrireTroFilterFragment(): PrireTroFilterFragment

    @ContributesAndroidInjector
    abstract fun bindPrireTroFragment(): PrireTroFragment

    /**
     * Only the returned class matters. PelnoLorCardFragment gets the injector no matter
     * what the method is called.
     */
    @ContributesAndroidInjector
    abstract fun bindPelnoLorCard(): PelnoLorCardFragment

    /**
     * AddManualDialogFragment comes from a different package than the add-manual fragments above
     * it, so the import decides which class is bound.
     */
    @ContributesAndroidInjector
    abstract fun bindAddManualDialog(): AddManualDialogFragment

    @ContributesAndroidInjector
    abstract fun bindCalendarFragment(): CalendarFragment

    @ContributesAndroidInjector
    abstract fun bindAboutFragment(): AboutFragment

    /**
     * bindRouteOverviewFragment is keyed by TransportOptionsOverviewFragment; the route wording in
     * the method name has no effect.
     */
    @ContributesAndroidInjector
    abstract fun bindRouteOverviewFragment(): TransportOptionsOverviewFragment

    @ContributesAndroidInjector
    abstract fun bindRouteCardFragment(): RouteCardFragment

    /**
     * TransportDetailsFragment and ZenleRixFragment below are distinct classes from
     * different packages. They form two separate keys, so both entries coexist without a
     * duplicate-binding error.
     */
    @ContributesAndroidInjector
    abstract fun bindRouteDetailsFragment(): TransportDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindZenleRixFragment(): ZenleRixFragment

    /**
     * bindIxviNexCard binds IxviNexDialogFragment, which is imported from a top-level package
     * outside the com.ixsatix namespace.
     */
    @ContributesAndroidInjector
    abstract fun bindIxviNexCard(): IxviNexDialogFragment

    @ContributesAndroidInjector
    abstract fun bindAddressDialog(): AddressDialog

    /**
     * The map key is PririFenFragment; the method name plays no part in the generated key.
     */
    @ContributesAndroidInjector
    abstract fun bindSnoozeDialog(): PririFenFragment

    @ContributesAndroidInjector
    abstract fun bindComponentListFragment(): ComponentListFragment

    @ContributesAndroidInjector
    abstract fun bindMelroRenDialog(): MelroRenDialog

    /**
     * ComponentBottomSheetFragment and ComponentListFragment are unrelated keys from different
     * packages, despite the shared name prefix.
     */
    @ContributesAndroidInjector
    abstract fun bindComponentsBottomSheetFragment(): ComponentBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindSearchCountryFragment(): SearchCountryFragment

    /**
     * SearchCurrencyFragment is imported from a top-level package, like PririFenFragment, and both
     * are bound exactly as the app-package fragments are.
     */
    @ContributesAndroidInjector
    abstract fun bindSearchCurrencyFragment(): SearchCurrencyFragment

    //region Shared

    @ContributesAndroidInjector
    abstract fun bindAlertDialogFragment(): AlertDialogFragment

    //endregion

}
