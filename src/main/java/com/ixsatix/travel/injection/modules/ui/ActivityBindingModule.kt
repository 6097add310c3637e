/*
 * Registers activity classes with dagger-android so each can have its members injected at runtime.
 * For every abstract method, Dagger generates a subcomponent for the returned activity type and
 * binds that subcomponent's injector factory into a map keyed by the class. When an activity is
 * injected, the dispatching injector looks up its exact runtime class in that map and builds the
 * subcomponent to fill its @Inject members. No method lists modules, so each subcomponent resolves
 * everything from the component that installs this module.
 */
package com.ixsatix.travel.injection.modules.ui

import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.login.standard.LoginActivity
import com.ixsatix.travel.login.standard.VerificationActivity
import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity
import com.ixsatix.travel.mobileui.citySearch.CitySearchActivity
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity
import com.ixsatix.travel.mobileui.country.CountrySearchActivity
import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity
import com.ixsatix.travel.mobileui.details.carservice.CarServiceDetailActivity
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity
import com.ixsatix.travel.mobileui.details.flight.rallelia.PelnoLorActivity
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity
import com.ixsatix.travel.mobileui.details.meeting.MeetingDetailActivity
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity
import com.ixsatix.travel.mobileui.details.train.TrainDetailActivity
import com.ixsatix.travel.mobileui.details.trips.TripDetailActivity
import com.ixsatix.travel.mobileui.details.trips.edit.TripEditActivity
import com.ixsatix.travel.mobileui.details.trips.edit.TripItemSelectorActivity
import com.ixsatix.travel.mobileui.discover.DiscoverActivity
import com.ixsatix.travel.mobileui.discover.filterOverflowScreen.DiscoverFilterOverflowActivity
import com.ixsatix.travel.mobileui.introduction.IntroductionActivity
import com.ixsatix.travel.mobileui.login.auth0.Auth0LoginActivity
import com.ixsatix.travel.mobileui.login.msal.MsalActivity
import com.ixsatix.travel.mobileui.login.okta.OktaActivity
import com.ixsatix.travel.mobileui.login.okta.OktaCompletionActivity
import com.ixsatix.travel.mobileui.login.saml.SamlActivity
import com.ixsatix.travel.mobileui.login.saml.SamlCompletionActivity
import com.ixsatix.travel.mobileui.map.MapFullscreenActivity
import com.ixsatix.travel.mobileui.menu.MenuActivity
import com.ixsatix.travel.mobileui.menu.SubMenuActivity
import com.ixsatix.travel.mobileui.messages.MessageDetailActivity
import com.ixsatix.travel.mobileui.messages.MessagesActivity
import com.ixsatix.travel.mobileui.promotion.PromotionActivity
import com.ixsatix.travel.mobileui.quadeLin.QuadeLinActivity
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity
import com.ixsatix.travel.mobileui.fenvovio.FenvoVioActivity
import com.ixsatix.travel.mobileui.survey.CommentActivity
import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.mobileui.web.CustomTabDeepLinkActivity
import com.ixsatix.travel.mobileui.web.WebActivity
import com.ixsatix.travel.more.AboutActivity
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Every member is abstract, so Dagger only reads the signatures and never creates an instance. An
 * activity class with no entry here gets no injector from this map, and dagger-android's inject
 * call throws IllegalArgumentException for it. Two methods returning the same class would create
 * two map entries for one key and fail the build.
 */
@Module
abstract class ActivityBindingModule {

    // region Login

    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity

    /**
     * No entry has a scope annotation, so each injection builds a fresh subcomponent, and any
     * object bound without a scope is created anew for that activity instance.
     */
    @ContributesAndroidInjector
    abstract fun bindLoginActivity(): LoginActivity

    /**
     * VerificationActivity has its own map key and does not share a subcomponent with
     * LoginActivity, even though both come from the same package.
     */
    @ContributesAndroidInjector
    abstract fun bindVerificationActivity(): VerificationActivity

    /**
     * OktaActivity, MsalActivity and Auth0LoginActivity each need their own entry, because the
     * lookup matches the exact runtime class and not a supertype.
     */
    @ContributesAndroidInjector
    abstract fun bindOktaActivity(): OktaActivity

    @ContributesAndroidInjector
    abstract fun bindMsalActivity(): MsalActivity

    @ContributesAndroidInjector
    abstract fun bindAuth0LoginActivity(): Auth0LoginActivity

    /**
     * The method name mentions SSO, but the map key is the return type, OktaCompletionActivity.
     * Renaming the method leaves the binding unchanged.
     */
    @ContributesAndroidInjector
    abstract fun bindSSOCompletionActivity(): OktaCompletionActivity

    @ContributesAndroidInjector
    abstract fun bindCustomTabDeeplinkActivity(): CustomTabDeepLinkActivity

    @ContributesAndroidInjector
    abstract fun bindSamlActivity(): SamlActivity

    /**
     * SamlCompletionActivity is a separate key from SamlActivity. If only one of them were listed,
     * the other could not be injected through this module.
     */
    @ContributesAndroidInjector
    abstract fun bindSamlCompletionActivity(): SamlCompletionActivity

    @ContributesAndroidInjector
    abstract fun bindIntroductionActivity(): IntroductionActivity

    // endregion

    // region About

    @ContributesAndroidInjector
    abstract fun bindAboutActivity(): AboutActivity

    // endregion

    // region Messages

    @ContributesAndroidInjector
    abstract fun bindMessagesActivity(): MessagesActivity

    /**
     * The binding is registered under MessageDetailActivity, even though the method name says
     * Details, because only the returned type is used.
     */
    @ContributesAndroidInjector
    abstract fun bindMessageDetailsActivity(): MessageDetailActivity

    // endregion

    // region Menu

    @ContributesAndroidInjector
    abstract fun bindMenuActivity(): MenuActivity

    /**
     * SubMenuActivity needs its own entry even if it were a subclass of MenuActivity, because the
     * key is the exact class.
     */
    @ContributesAndroidInjector
    abstract fun bindSubMenuActivity(): SubMenuActivity

    // endregion

    // region Routes Overview

    @ContributesAndroidInjector
    abstract fun bindRoutesOVerviewActivity(): RoutesOverviewActivity

    // endregion

    // region Maps

    @ContributesAndroidInjector
    abstract fun bindMapActivity(): MapFullscreenActivity

    // endregion

    // region Trips

    @ContributesAndroidInjector
    internal abstract fun bindTripDetailsActivity(): TripDetailActivity

    @ContributesAndroidInjector
    abstract fun bindTripEditActivity(): TripEditActivity

    @ContributesAndroidInjector
    abstract fun bindTripItemSelectorActivity(): TripItemSelectorActivity

    @ContributesAndroidInjector
    abstract fun bindTimelineActivity(): TimelineActivity

    @ContributesAndroidInjector
    abstract fun bindCarbonFootprintActivity(): CarbonFootprintActivity

    @ContributesAndroidInjector
    abstract fun bindFenvoVioActivity(): FenvoVioActivity

    // endregion

    // region Contact

    @ContributesAndroidInjector
    abstract fun bindLorvaLorActivity(): LorvaLorActivity

    // endregion

    @ContributesAndroidInjector
    abstract fun bindPromotionActivity(): PromotionActivity

    @ContributesAndroidInjector
    abstract fun bindQuadeLinActivity(): QuadeLinActivity

    @ContributesAndroidInjector
    abstract fun bindDiscoverActivity(): DiscoverActivity

    @ContributesAndroidInjector
    abstract fun bindDiscoverFilterOverflowActivity(): DiscoverFilterOverflowActivity

    /**
     * The key here is PlaceDetailActivity, so injecting that activity depends on this line despite
     * the method's different name.
     */
    @ContributesAndroidInjector
    abstract fun bindPoiDetailActivity(): PlaceDetailActivity

    @ContributesAndroidInjector
    abstract fun bindCitySearchActivity(): CitySearchActivity

    /**
     * CitySearchActivity and CountrySearchActivity are separate keys. Removing either line makes
     * that activity's injection fail at runtime, not at compile time.
     */
    @ContributesAndroidInjector
    abstract fun bindCountrySearchActivity(): CountrySearchActivity

    // region detail

    @ContributesAndroidInjector
    abstract fun bindHotelDetailActivity(): HotelDetailActivity

    /**
     * Each detail activity needs its own line, because a shared base class, if there is one, gives
     * no injector to its subclasses.
     */
    @ContributesAndroidInjector
    abstract fun bindCarRentalDetailActivity(): CarRentalDetailActivity

    @ContributesAndroidInjector
    abstract fun bindCarServiceDetailActivity(): CarServiceDetailActivity

    @ContributesAndroidInjector
    abstract fun bindFlightDetailActivity(): FlightDetailActivity

    @ContributesAndroidInjector
    abstract fun bindPelnoLorActivity(): PelnoLorActivity

    @ContributesAndroidInjector
    abstract fun bindMeetingDetailActivity(): MeetingDetailActivity

    @ContributesAndroidInjector
    abstract fun bindTrainDetailActivity(): TrainDetailActivity

    // endregion

    // region Survey

    @ContributesAndroidInjector
    abstract fun bindSurveyQuestionActivity(): SurveyQuestionActivity

    /**
     * CommentActivity is grouped with SurveyQuestionActivity only by the region comment; each
     * builds its own independent subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun bindCommentActivity(): CommentActivity

    // endregion

    // region Risk and Safety

    @ContributesAndroidInjector
    abstract fun bindRiskAndSafetyActivity(): RiskAndSafetyActivity

    // endregion

    // region Web

    @ContributesAndroidInjector
    abstract fun bindWebActivity(): WebActivity

    // endregion
}
