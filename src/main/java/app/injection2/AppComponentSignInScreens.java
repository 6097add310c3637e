/*
 * Registers the sign-in, verification, menu, profile, about, contact, comment and full-screen map
 * screens in AppComponent's injector map, keyed by each screen's class. For each screen a factory
 * rejects a null instance and builds a fresh injector. Where the screen has a module, that
 * injector's constructor wires a chain of providers: the instance, the view the module derives
 * from it, any use-case providers, and the presenter on top. inject() then casts the instance and
 * fills its fields from that chain and from AppComponent's shared providers. The injectors keep no
 * shared state beyond the AppComponent reference they are handed.
 */
package app.injection2;

import app.about.AboutFragment;
import app.authentication.mapper.AuthenticationModelMapper;
import app.authentication.mapper.LoginAcceptedDomainsModelMapper;
import app.authentication.usecase.LoginAcceptedDomainsUseCase;
import app.authentication.usecase.RequestEmailCodeUseCase;
import app.authentication.usecase.SendEmailCodeVerificationUseCase;
import app.booking.BookingPresenter;
import app.booking.BookingView;
import app.contact.ContactSupplierProvider;
import app.device.RegistrationPresenter;
import app.device.RegistrationView;
import app.di.providers.PlaceDetailsModelMapper;
import app.dialog.ErrorDialogHelper;
import app.dialog.LoadingIndicator;
import app.gdpr.DeleteGdprDataUseCase;
import app.gdpr.GetGdprDataUseCase;
import app.injection.factory.GetAboutUseCase;
import app.injection.factory.HomePageUrlUseCase;
import app.injection.sessions.GetSamlAuthenticationUseCase;
import app.injection.sessions.SendExternalAuthenticationUseCase;
import app.login.EmailLoginFragment;
import app.lorvalor.LorvaLorPresenter;
import app.lorvalor.LorvaLorView;
import app.map.MapPresenter;
import app.map.FullscreenMapView;
import app.menu.presenter.MenuPresenterContract;
import app.menu.presenter.MenuView;
import app.menu.presenter.SubMenuContract;
import app.menu.presenter.SubMenuView;
import app.menu2.MenuItemMapper;
import app.menulink.FetchLastKnownMenuLinks;
import app.menulink.FetchMappedMenuLinks;
import app.menulink.mapper.MenuLinkEnterpriseMapper;
import app.signup.SignupActions;
import app.signup.SignupView;
import app.user.migration.FindUserByQueryUseCase;
import app.user.migration.FindUserUseCase;
import app.user.migration.LoadUserByIdUseCase;
import app.user.migration.UpdateHomeLocationUseCase;
import app.user.migration.UpdateUserProfileUseCase;
import app.userprofile.ProfileView;
import app.userprofile.ProfileViewCallbacks;
import com.ixsatix.travel.enterprise.repository.authentication.AuthenticationRemoteRepository;
import com.ixsatix.travel.enterprise.repository.gdpr.GDPRRemoteRepository;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideAboutRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAboutRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAuthenticationRemoteRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGDPRRemoteRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideAboutStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.Auth0LoginActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.Auth0LoginActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.Auth0LoginActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CustomTabDeeplinkActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.CustomTabDeeplinkActivityModule_ProvideETravelObtUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CustomTabDeeplinkActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CustomTabDeeplinkActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.LorvaLorActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.LorvaLorActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.LorvaLorActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.MapFullscreenActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.MapFullscreenActivityModule_ProvideMapPresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.MapFullscreenActivityModule_ProvideMapView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.MenuActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.MenuActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.MenuActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.MsalActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.MsalActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.MsalActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.SSOCompletionActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.SSOCompletionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.SSOCompletionActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.SamlCompletionActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.SamlCompletionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.SamlCompletionActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.SubMenuActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.SubMenuActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.SubMenuActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.UserProfileFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.UserProfileFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.UserProfileFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.login.standard.LoginActivity;
import com.ixsatix.travel.login.standard.VerificationActivity;
import com.ixsatix.travel.login.standard.VerificationFragment;
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity;
import com.ixsatix.travel.mobileui.login.auth0.Auth0LoginActivity;
import com.ixsatix.travel.mobileui.login.msal.MsalActivity;
import com.ixsatix.travel.mobileui.login.okta.OktaActivity;
import com.ixsatix.travel.mobileui.login.okta.OktaCompletionActivity;
import com.ixsatix.travel.mobileui.login.saml.SamlActivity;
import com.ixsatix.travel.mobileui.login.saml.SamlCompletionActivity;
import com.ixsatix.travel.mobileui.map.MapFullscreenActivity;
import com.ixsatix.travel.mobileui.menu.MenuActivity;
import com.ixsatix.travel.mobileui.menu.SubMenuActivity;
import com.ixsatix.travel.mobileui.survey.CommentActivity;
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment;
import com.ixsatix.travel.mobileui.web.CustomTabDeepLinkActivity;
import contact.mapper.GetContactSuppliersUseCase;
import customtabs.CustomTabsConnector;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import language.picker.LanguageContract;
import language.picker.LanguageView;
import menu.ui.MenuAdapter;
import preferences.usecase.SetCurrencyUseCase;
import preferences.usecase.SetPreferenceUseCase;
import travel.applicationmodel.ApplicationModelMapper;
import travel.topic.TopicPresenter;
import travel.topic.TopicView;

/**
 * The sign-in routes, the EULA and the e-mailed code, the menu and the profile: their subcomponent factories and injectors, in the shape Dagger generates, as member
 * classes that AppComponent inherits (the providers beside this file name them AppComponent.*).
 */
interface AppComponentSignInScreens {

  /** Adds these screens to AppComponent's injector map, each with its provider. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static void putScreens(AppComponent component, MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
    // The map's value type is Provider<AndroidInjector.Factory<?>>, and the raw (Provider) cast
    // lets each screen's provider go in whatever its own type parameter is, so the compiler no
    // longer checks that what it yields is a factory. Keys are exact Class objects, one per screen
    // in this list.
    screens.put(LoginActivity.class, (Provider) new AirportProviderFactory(component));
    screens.put(EmailLoginFragment.class, (Provider) new LoginEmailActivityFragmentSubcomponentFactoryProvider(component));
    // The activity and the fragment of the verification step have separate keys, so each gets its
    // own injector when it is injected.
    screens.put(VerificationActivity.class, (Provider) new ExpenseProviderFactory(component));
    screens.put(VerificationFragment.class, (Provider) new VerificationFragmentSubcomponentFactoryProvider(component));
    // The two SAML entries differ in weight: the plain activity only gets analytics, while the
    // completion screen gets a full presenter chain and its module.
    screens.put(SamlActivity.class, (Provider) new SamlActivitySubcomponentFactoryProvider(component));
    screens.put(SamlCompletionActivity.class, (Provider) new SamlCompletionActivitySubcomponentFactoryProvider(component));
    screens.put(OktaActivity.class, (Provider) new OktaActivitySubcomponentFactoryProvider(component));
    screens.put(OktaCompletionActivity.class, (Provider) new OktaCompletionActivitySubcomponentFactoryProvider(component));
    screens.put(MsalActivity.class, (Provider) new MsalActivitySubcomponentFactoryProvider(component));
    // Provider class names are used as they stand; they do not follow the screen names, so the
    // Javadoc on each factory class below is the guide to which provider makes it.
    screens.put(Auth0LoginActivity.class, (Provider) new CacheProviderFactory(component));
    screens.put(CustomTabDeepLinkActivity.class, (Provider) new CustomTabDeepLinkActivityComponentFactoryProvider(component));
    screens.put(MenuActivity.class, (Provider) new TransportProviderFactory(component));
    screens.put(SubMenuActivity.class, (Provider) new BookingProviderFactory(component));
    // A fragment is registered in the same map as the activities; the key decides whether the
    // fragment or activity injector is used.
    screens.put(UserProfileFragment.class, (Provider) new RouteProviderFactory(component));
    screens.put(AboutFragment.class, (Provider) new AboutFragmentSubcomponentFactoryProvider(component));
    screens.put(LorvaLorActivity.class, (Provider) new LorvaLorActivityComponentFactoryProvider(component));
    screens.put(CommentActivity.class, (Provider) new TripProviderFactory(component));
    // The last entry; adding a screen means adding its key and provider here as well as its
    // factory and injector classes below.
    screens.put(MapFullscreenActivity.class, (Provider) new WatchProviderFactory(component));
  }

  /**
   * The remote authentication repository the e-mail login and verification use cases call, as
   * RemoteModule provides it; AppComponent has no binding of its own for it.
   */
  @SuppressWarnings("unchecked")
  private static Provider<AuthenticationRemoteRepository> authenticationRemoteRepositoryProvider(AppComponent appComponent) {
    // The arguments are positional and must match the module method's parameter order. The two
    // mapper constructor references serve as Providers, so each get() of the returned factory
    // builds fresh mappers. The AppComponent providers are passed unresolved, so the service,
    // preferences and credentials are read only when a repository is actually built. Nothing wraps
    // the result in a caching provider here.
    return RemoteModule_ProvideAuthenticationRemoteRepository$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.roadmapServiceProvider, AuthenticationModelMapper::new, LoginAcceptedDomainsModelMapper::new, appComponent.preferencesHelperProvider, appComponent.credentialsProviderProvider);
  }

  /**
   * Made by AirportProviderFactory for every LoginActivity injection; the second argument is
   * unused.
   */
  public static final class LoginActivityComponentFactory implements AndroidInjector.Factory<Object> {
    /**
     * The parent component whose providers the injector will read; the factory itself holds no
     * other state.
     */
    private final AppComponent appComponent;

    public LoginActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null screen fails here with a NullPointerException before any injector is built, rather
      // than later in inject's cast.
      Preconditions.checkNotNull(instance);
      // A new injector per create() call, so two LoginActivity instances never share one.
      return new LoginActivityComponentImpl(appComponent, instance);
    }
  }

  /**
   * LoginActivity has no @Inject fields (its LoginActivityModule is empty), so injecting only
   * checks the instance's type.
   */
  public static final class LoginActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    /**
     * The instance is not stored; inject() receives it again and casts it there.
     */
    LoginActivityComponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      // A wrong type throws ClassCastException here; no field is written either way.
      LoginActivity activity = (LoginActivity) instance;
    }
  }

  /**
   * Made by LoginEmailActivityFragmentSubcomponentFactoryProvider for every EmailLoginFragment
   * injection; the second argument is unused.
   */
  public static final class LoginEmailActivityFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public LoginEmailActivityFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // Same null guard as every factory in this file; without it the injector would be built for
      // nothing and fail later.
      Preconditions.checkNotNull(instance);
      return new LoginEmailActivityFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * LoginEmailActivityFragmentModule is empty: the fragment saves the entered name through
   * FindUserUseCase and reads the accepted domains from the remote authentication repository.
   */
  public static final class LoginEmailActivityFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<AuthenticationRemoteRepository> authenticationRemoteRepositoryProvider;

    LoginEmailActivityFragmentSubcomponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
      // Built once per injector through the shared helper, so the e-mail login and verification
      // fragments wire the remote authentication repository the same way.
      this.authenticationRemoteRepositoryProvider = AppComponentSignInScreens.authenticationRemoteRepositoryProvider(appComponent);
    }

    @Override
    public void inject(Object instance) {
      EmailLoginFragment fragment = (EmailLoginFragment) instance;
      // A new FindUserUseCase over the local user repository, built at injection time; like every
      // use case constructed in this file, it ends with the current values of the executor and
      // scheduler providers.
      fragment.analytics = new FindUserUseCase(appComponent.userLocalRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // The repository's get() runs here, at injection, and the result goes only into this use
      // case.
      fragment.domainsUseCase = new LoginAcceptedDomainsUseCase(authenticationRemoteRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }
  }

  /**
   * Made by ExpenseProviderFactory for every VerificationActivity injection; the second argument
   * is unused.
   */
  public static final class VerificationActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public VerificationActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Each create() returns a fresh injector, so state on one VerificationActivity injector
      // never carries into the next.
      return new VerificationActivityComponentImpl(appComponent, instance);
    }
  }

  /**
   * VerificationActivity has no @Inject fields (its VerificationActivityModule is empty), so
   * injecting only checks the instance's type.
   */
  public static final class VerificationActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    VerificationActivityComponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      // Only the cast runs; VerificationActivity receives no values from this injector.
      VerificationActivity activity = (VerificationActivity) instance;
    }
  }

  /**
   * Made by VerificationFragmentSubcomponentFactoryProvider for every VerificationFragment
   * injection; the second argument is unused.
   */
  public static final class VerificationFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public VerificationFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      return new VerificationFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * VerificationFragmentModule is empty: the code request, the code check and the domain list go
   * through the remote authentication repository, and the token is saved on the local user.
   */
  public static final class VerificationFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<AuthenticationRemoteRepository> authenticationRemoteRepositoryProvider;

    VerificationFragmentSubcomponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
      // Wired in the constructor so inject() below can take the repository three times for its
      // three use cases.
      this.authenticationRemoteRepositoryProvider = AppComponentSignInScreens.authenticationRemoteRepositoryProvider(appComponent);
    }

    @Override
    public void inject(Object instance) {
      VerificationFragment fragment = (VerificationFragment) instance;
      // The user session comes from AppComponent's in-memory user provider, not from a use case
      // built here.
      fragment.userSession = appComponent.userFromMemoryProviderProvider.get();
      // This use case reads both the local and the remote user repositories, unlike the lookup use
      // cases that take the local one only.
      fragment.updateUserProfileUseCase = new UpdateUserProfileUseCase(appComponent.userLocalRepositoryProvider.get(), appComponent.userRemoteRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Taken straight from AppComponent's provider rather than constructed here, so whatever
      // scoping that provider has applies.
      fragment.getMappedUserUseCase = appComponent.getMappedUserUseCaseProvider.get();
      // Each of these three lines calls get() on the repository provider separately; since no
      // caching wrapper is added in this file, each call goes back to RemoteModule's factory.
      fragment.requestCodeUseCase = new RequestEmailCodeUseCase(authenticationRemoteRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      fragment.verifyCodeUseCase = new SendEmailCodeVerificationUseCase(authenticationRemoteRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Same domain-list use case the e-mail login fragment gets, built over its own repository
      // value.
      fragment.emailDomainUseCase = new LoginAcceptedDomainsUseCase(authenticationRemoteRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Set last; nothing in this method depends on it, so its position carries no order
      // requirement.
      fragment.appStartInitializer = appComponent.appStartInitializerProvider.get();
    }
  }

  /**
   * Made by SamlActivitySubcomponentFactoryProvider for every SamlActivity injection; the second
   * argument is unused.
   */
  public static final class SamlActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public SamlActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // No module is passed, because SamlActivity's injector builds no provider chain.
      return new SamlActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * SamlActivity injects only BaseToolbarActivity's analyticsRepo; SamlActivityModule is empty.
   */
  public static final class SamlActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    SamlActivitySubcomponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      SamlActivity activity = (SamlActivity) instance;
      // The single field this injector writes; the instance argument is otherwise only cast.
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by SamlCompletionActivitySubcomponentFactoryProvider for every SamlCompletionActivity
   * injection; the second argument is unused. Each create() gets its own module.
   */
  public static final class SamlCompletionActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public SamlCompletionActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // The new module instance is passed into the injector's constructor, where every module
      // factory below is bound to it.
      return new SamlCompletionActivitySubcomponentImpl(appComponent, new SamlCompletionActivityModule(), instance);
    }
  }

  /**
   * The activity is its own TopicView; the presenter fetches the SAML authentication through
   * GetSamlAuthenticationUseCase, and the token and display name are saved on the local user.
   */
  public static final class SamlCompletionActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<SamlCompletionActivity> arg0Provider;

    private final Provider<TopicView> provideViewProvider;

    /**
     * A lambda provider: each get() builds a new use case and resolves its five AppComponent
     * providers at that moment.
     */
    private final Provider<GetSamlAuthenticationUseCase> getSamlAuthenticationUseCaseProvider;

    private final Provider<TopicPresenter> providePresenterProvider;

    SamlCompletionActivitySubcomponentImpl(AppComponent appComponent,
        SamlCompletionActivityModule samlCompletionActivityModule, Object instance) {
      this.appComponent = appComponent;
      // InstanceFactory turns the activity into a Provider whose get() returns this same object;
      // its create() also refuses null, a second guard after the factory's check.
      this.arg0Provider = InstanceFactory.create((SamlCompletionActivity) instance);
      // Takes the instance provider, so it must be built after it; the view provider in turn feeds
      // the presenter below.
      this.provideViewProvider = SamlCompletionActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(samlCompletionActivityModule, arg0Provider);
      // Login, remote and local user repositories all go into the SAML use case; none of them is
      // resolved until the presenter factory asks for a use case.
      this.getSamlAuthenticationUseCaseProvider = () -> new GetSamlAuthenticationUseCase(appComponent.loginRepositoryProvider.get(), appComponent.userRemoteRepositoryProvider.get(), appComponent.userLocalRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Built last because it takes both the view and the use-case providers; reordering these
      // lines would hand it fields still holding null.
      this.providePresenterProvider = SamlCompletionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(samlCompletionActivityModule, provideViewProvider, getSamlAuthenticationUseCaseProvider);
    }

    @Override
    public void inject(Object instance) {
      SamlCompletionActivity activity = (SamlCompletionActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      // The presenter is built here, at injection, not in the constructor; its view provider
      // yields this same activity.
      activity.samlPresenter = providePresenterProvider.get();
      // A new LoadingIndicator per injection, so two activities never share one.
      activity.loadingDialog = new LoadingIndicator();
      // A second, separate get() on the result-listener provider feeds the error dialog,
      // independent of the value set on analyticsRepo above.
      activity.errorDialog = new ErrorDialogHelper(appComponent.resultListenerProvider.get());
      activity.preferencesHelper = appComponent.preferencesHelperProvider.get();
      // The display name is saved through a use case over the local user repository only.
      activity.saveDisplayNameUseCase = new FindUserUseCase(appComponent.userLocalRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // The access-token use case reads both the local and remote user repositories.
      activity.saveRoadmapAccessTokenUseCase = new LoadUserByIdUseCase(appComponent.userLocalRepositoryProvider.get(), appComponent.userRemoteRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }
  }

  /**
   * Made by OktaActivitySubcomponentFactoryProvider for every OktaActivity injection; the second
   * argument is unused.
   */
  public static final class OktaActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public OktaActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Like the plain SAML screen, no module is needed since only two fields are filled.
      return new OktaActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * OktaActivity signs in through the application's Okta WebAuthClient; OktaSSOActivityModule is
   * empty.
   */
  public static final class OktaActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    OktaActivitySubcomponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      OktaActivity activity = (OktaActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      // The WebAuthClient comes from AppComponent, so every Okta activity injection reads the same
      // provider.
      activity.webClient = appComponent.webAuthClientProvider.get();
    }
  }

  /**
   * Made by OktaCompletionActivitySubcomponentFactoryProvider for every OktaCompletionActivity
   * injection; the second argument is unused. Each create() gets its own SSOCompletionActivityModule.
   */
  public static final class OktaCompletionActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public OktaCompletionActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Okta completion reuses SSOCompletionActivityModule; a fresh instance is made per create().
      return new OktaCompletionActivitySubcomponentImpl(appComponent, new SSOCompletionActivityModule(), instance);
    }
  }

  /**
   * The activity is its own BookingView; the presenter sends the external authentication, and the
   * token and e-mail address are saved on the local user.
   */
  public static final class OktaCompletionActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<OktaCompletionActivity> arg0Provider;

    private final Provider<BookingView> provideViewProvider;

    /**
     * Lambda provider; each get() makes a new use case, resolved from AppComponent at call time.
     */
    private final Provider<SendExternalAuthenticationUseCase> sendExternalAuthenticationUseCaseProvider;

    private final Provider<BookingPresenter> providePresenterProvider;

    OktaCompletionActivitySubcomponentImpl(AppComponent appComponent,
        SSOCompletionActivityModule ssoCompletionActivityModule, Object instance) {
      this.appComponent = appComponent;
      // Wraps this activity; the view factory below returns it as the BookingView.
      this.arg0Provider = InstanceFactory.create((OktaCompletionActivity) instance);
      // Depends on the instance provider, so it must follow it.
      this.provideViewProvider = SSOCompletionActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(ssoCompletionActivityModule, arg0Provider);
      // Same five inputs as the MSAL and Auth0 screens' external-authentication use case: login
      // repository, local and remote user repositories, and the scheduling pair.
      this.sendExternalAuthenticationUseCaseProvider = () -> new SendExternalAuthenticationUseCase(appComponent.loginRepositoryProvider.get(), appComponent.userLocalRepositoryProvider.get(), appComponent.userRemoteRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Presenter factory wired last; it needs both the view and the use-case providers built
      // above.
      this.providePresenterProvider = SSOCompletionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(ssoCompletionActivityModule, provideViewProvider, sendExternalAuthenticationUseCaseProvider);
    }

    @Override
    public void inject(Object instance) {
      OktaCompletionActivity activity = (OktaCompletionActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      // The Okta presenter is created here from the providers wired in the constructor.
      activity.oktaPresenter = providePresenterProvider.get();
      activity.preferencesHelper = appComponent.preferencesHelperProvider.get();
      // Token saving goes through a use case over both user repositories, as on the SAML
      // completion screen.
      activity.saveRoadmapAccessTokenUseCase = new LoadUserByIdUseCase(appComponent.userLocalRepositoryProvider.get(), appComponent.userRemoteRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // The e-mail address is saved through a use case over the local user repository only.
      activity.saveEmailAddressUseCase = new FindUserByQueryUseCase(appComponent.userLocalRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }
  }

  /**
   * Made by MsalActivitySubcomponentFactoryProvider for every MsalActivity injection; the second
   * argument is unused. Each create() gets its own module.
   */
  public static final class MsalActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public MsalActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // A new MsalActivityModule per create(), bound into this injector's factories.
      return new MsalActivitySubcomponentImpl(appComponent, new MsalActivityModule(), instance);
    }
  }

  /**
   * The activity is its own RegistrationView; the presenter sends the external authentication.
   */
  public static final class MsalActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<MsalActivity> arg0Provider;

    private final Provider<RegistrationView> provideViewProvider;

    private final Provider<SendExternalAuthenticationUseCase> sendExternalAuthenticationUseCaseProvider;

    private final Provider<RegistrationPresenter> providePresenterProvider;

    MsalActivitySubcomponentImpl(AppComponent appComponent, MsalActivityModule msalActivityModule,
        Object instance) {
      this.appComponent = appComponent;
      // The MSAL activity itself, wrapped so the view factory can take it as a Provider.
      this.arg0Provider = InstanceFactory.create((MsalActivity) instance);
      this.provideViewProvider = MsalActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(msalActivityModule, arg0Provider);
      // The external-authentication use case is built afresh on each get(), with the same inputs
      // as the Okta completion screen.
      this.sendExternalAuthenticationUseCaseProvider = () -> new SendExternalAuthenticationUseCase(appComponent.loginRepositoryProvider.get(), appComponent.userLocalRepositoryProvider.get(), appComponent.userRemoteRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Takes the view and use-case providers; no presenter exists until inject() calls get().
      this.providePresenterProvider = MsalActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(msalActivityModule, provideViewProvider, sendExternalAuthenticationUseCaseProvider);
    }

    @Override
    public void inject(Object instance) {
      MsalActivity activity = (MsalActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      // The presenter is created at injection time from the chain built in the constructor.
      activity.presenter = providePresenterProvider.get();
      activity.loginRepository = appComponent.resultListenerProvider.get();
      // The error dialog is built on its own get() of the result-listener provider.
      activity.errorDialog = new ErrorDialogHelper(appComponent.resultListenerProvider.get());
      activity.loadingDialog = new LoadingIndicator();
      // Preferences come straight from AppComponent's provider, as on the other sign-in screens.
      activity.preferencesHelper = appComponent.preferencesHelperProvider.get();
    }
  }

  /**
   * Made by CacheProviderFactory for every Auth0LoginActivity injection; the second argument is
   * unused. Each create() gets its own module.
   */
  public static final class Auth0LoginActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public Auth0LoginActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Each Auth0 injection gets its own module and injector.
      return new Auth0LoginActivityComponentImpl(appComponent, new Auth0LoginActivityModule(), instance);
    }
  }

  /**
   * The activity is its own SignupView, and its SignupPresenter is built on that view only.
   */
  @SuppressWarnings("unchecked")
  public static final class Auth0LoginActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<Auth0LoginActivity> arg0Provider;

    private final Provider<SignupView> provideViewProvider;

    private final Provider<SignupActions> providePresenterProvider;

    Auth0LoginActivityComponentImpl(AppComponent appComponent,
        Auth0LoginActivityModule auth0LoginActivityModule, Object instance) {
      this.appComponent = appComponent;
      // Wraps the Auth0 activity; the view factory reads it next.
      this.arg0Provider = InstanceFactory.create((Auth0LoginActivity) instance);
      this.provideViewProvider = Auth0LoginActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(auth0LoginActivityModule, arg0Provider);
      // The presenter factory takes only the view provider, which is why no use-case provider is
      // wired in this constructor.
      this.providePresenterProvider = Auth0LoginActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(auth0LoginActivityModule, provideViewProvider);
    }

    @Override
    public void inject(Object instance) {
      Auth0LoginActivity activity = (Auth0LoginActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      // Builds the presenter; its only input is the view, which yields this same activity.
      activity.presenter = providePresenterProvider.get();
      activity.errorDialog = new ErrorDialogHelper(appComponent.resultListenerProvider.get());
      activity.loadingDialog = new LoadingIndicator();
      activity.preferencesHelper = appComponent.preferencesHelperProvider.get();
      // The external-authentication use case is built directly here, not through a provider,
      // because the presenter's factory takes none; it is a new instance per injection.
      activity.sendExternalAuthentication = new SendExternalAuthenticationUseCase(appComponent.loginRepositoryProvider.get(), appComponent.userLocalRepositoryProvider.get(), appComponent.userRemoteRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }
  }

  /**
   * Made by CustomTabDeepLinkActivityComponentFactoryProvider for every CustomTabDeepLinkActivity
   * injection; the second argument is unused. Each create() gets its own module.
   */
  public static final class CustomTabDeepLinkActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public CustomTabDeepLinkActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // A new CustomTabDeeplinkActivityModule per create(), so each injector's factories are bound
      // to their own module.
      return new CustomTabDeepLinkActivityComponentImpl(appComponent, new CustomTabDeeplinkActivityModule(), instance);
    }
  }

  /**
   * The activity is its own LanguageView; the presenter builds the home page URL from the module's
   * HomePageUrlUseCase and logs out through the application's LogoutUseCase.
   */
  public static final class CustomTabDeepLinkActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<CustomTabDeepLinkActivity> arg0Provider;

    private final Provider<LanguageView> provideViewProvider;

    /**
     * The field name and the bound type differ; both are used as they stand, and the provider
     * yields a HomePageUrlUseCase.
     */
    private final Provider<HomePageUrlUseCase> provideETravelObtUseCaseProvider;

    private final Provider<LanguageContract> providePresenterProvider;

    CustomTabDeepLinkActivityComponentImpl(AppComponent appComponent,
        CustomTabDeeplinkActivityModule customTabDeeplinkActivityModule, Object instance) {
      this.appComponent = appComponent;
      // Wraps the deep-link activity for the view factory.
      this.arg0Provider = InstanceFactory.create((CustomTabDeepLinkActivity) instance);
      this.provideViewProvider = CustomTabDeeplinkActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(customTabDeeplinkActivityModule, arg0Provider);
      // AppComponent's providers are passed unresolved, so context, local user repository and
      // scheduling values are read only when the module builds the use case.
      this.provideETravelObtUseCaseProvider = CustomTabDeeplinkActivityModule_ProvideETravelObtUseCase$travelMainRoadmap_releaseFactory.create(customTabDeeplinkActivityModule, appComponent.contextProvider, appComponent.userLocalRepositoryProvider, appComponent.schedulingExecutorProvider, appComponent.schedulerProviderProvider);
      // The logout use-case provider comes straight from AppComponent; the view, URL use case and
      // logout providers are positional and must match the module method.
      this.providePresenterProvider = CustomTabDeeplinkActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(customTabDeeplinkActivityModule, provideViewProvider, provideETravelObtUseCaseProvider, appComponent.logoutUseCaseProvider);
    }

    @Override
    public void inject(Object instance) {
      CustomTabDeepLinkActivity activity = (CustomTabDeepLinkActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      // Created here from the chain; the view provider returns this activity.
      activity.tabPresenter = providePresenterProvider.get();
      // A new tab connector per injection, so each activity holds its own.
      activity.customTabActivityHelper = new CustomTabsConnector();
    }
  }

  /**
   * Made by TransportProviderFactory for every MenuActivity injection; the second argument is
   * unused. Each create() gets its own module.
   */
  public static final class MenuActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public MenuActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Each MenuActivity injection builds its own module and injector.
      return new MenuActivityComponentImpl(appComponent, new MenuActivityModule(), instance);
    }
  }

  /**
   * The activity is its own MenuView; the presenter reads the menu links from the application's
   * MenuLinkRepository. Each of the four lists gets its own MenuAdapter.
   */
  public static final class MenuActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<MenuActivity> arg0Provider;

    private final Provider<MenuView> provideViewProvider;

    /**
     * Unscoped lambda provider; each get() creates the use case and a new
     * MenuLinkEnterpriseMapper.
     */
    private final Provider<FetchMappedMenuLinks> fetchMappedMenuLinksProvider;

    private final Provider<FetchLastKnownMenuLinks> fetchLastKnownMenuLinksProvider;

    private final Provider<PlaceDetailsModelMapper> placeDetailsModelMapperProvider;

    private final Provider<ApplicationModelMapper> applicationModelMapperProvider;

    private final Provider<MenuPresenterContract> providePresenterProvider;

    MenuActivityComponentImpl(AppComponent appComponent, MenuActivityModule menuActivityModule,
        Object instance) {
      this.appComponent = appComponent;
      // Wraps the menu activity; the view factory turns it into the MenuView.
      this.arg0Provider = InstanceFactory.create((MenuActivity) instance);
      this.provideViewProvider = MenuActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(menuActivityModule, arg0Provider);
      // Both menu-link use cases read the same AppComponent repository provider but each builds
      // its own MenuLinkEnterpriseMapper.
      this.fetchMappedMenuLinksProvider = () -> new FetchMappedMenuLinks(appComponent.menuLinkRepositoryProvider.get(), new MenuLinkEnterpriseMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      this.fetchLastKnownMenuLinksProvider = () -> new FetchLastKnownMenuLinks(appComponent.menuLinkRepositoryProvider.get(), new MenuLinkEnterpriseMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // A constructor reference as Provider: each get() makes a new mapper.
      this.placeDetailsModelMapperProvider = PlaceDetailsModelMapper::new;
      // The app config is resolved when the mapper is built, not when this provider is created.
      this.applicationModelMapperProvider = () -> new ApplicationModelMapper(appComponent.appConfigProviderProvider.get());
      // Eight providers go in by position: context, view, the two menu-link use cases, logout, app
      // config and the two mappers; their order must match the module's provide method.
      this.providePresenterProvider = MenuActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(menuActivityModule, appComponent.contextProvider, provideViewProvider, fetchMappedMenuLinksProvider, fetchLastKnownMenuLinksProvider, appComponent.logoutUseCaseProvider, appComponent.appConfigProviderProvider, placeDetailsModelMapperProvider, applicationModelMapperProvider);
    }

    @Override
    public void inject(Object instance) {
      MenuActivity activity = (MenuActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      // Four separate adapters, each built on its own get() of the result-listener provider, so
      // the four lists never share adapter state.
      activity.generalAdapter = new MenuAdapter(appComponent.resultListenerProvider.get());
      activity.assistanceAdapter = new MenuAdapter(appComponent.resultListenerProvider.get());
      activity.userAdapter = new MenuAdapter(appComponent.resultListenerProvider.get());
      activity.legalAdapter = new MenuAdapter(appComponent.resultListenerProvider.get());
      // The item mapper gets the context value resolved at injection time.
      activity.menuItemMapper = new MenuItemMapper(appComponent.contextProvider.get());
      // The presenter is built only here, after the adapters and mapper have been set on the
      // activity.
      activity.menuPresenter = providePresenterProvider.get();
      activity.preferencesHelper = appComponent.preferencesHelperProvider.get();
      // The activity also receives the local user repository directly, in addition to what the
      // presenter reads.
      activity.userLocalRepository = appComponent.userLocalRepositoryProvider.get();
    }
  }

  /**
   * Made by BookingProviderFactory for every SubMenuActivity injection; the second argument is
   * unused. Each create() gets its own module.
   */
  public static final class SubMenuActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public SubMenuActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // A new SubMenuActivityModule per injection.
      return new SubMenuActivityComponentImpl(appComponent, new SubMenuActivityModule(), instance);
    }
  }

  /**
   * The activity is its own SubMenuView; the presenter reads the last known menu links.
   */
  public static final class SubMenuActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<SubMenuActivity> arg0Provider;

    private final Provider<SubMenuView> provideViewProvider;

    private final Provider<FetchLastKnownMenuLinks> fetchLastKnownMenuLinksProvider;

    private final Provider<PlaceDetailsModelMapper> placeDetailsModelMapperProvider;

    private final Provider<SubMenuContract> providePresenterProvider;

    SubMenuActivityComponentImpl(AppComponent appComponent,
        SubMenuActivityModule subMenuActivityModule, Object instance) {
      this.appComponent = appComponent;
      // Wraps the sub-menu activity for the view factory.
      this.arg0Provider = InstanceFactory.create((SubMenuActivity) instance);
      this.provideViewProvider = SubMenuActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(subMenuActivityModule, arg0Provider);
      // Same construction as the main menu's last-known-links use case, with its own mapper per
      // get().
      this.fetchLastKnownMenuLinksProvider = () -> new FetchLastKnownMenuLinks(appComponent.menuLinkRepositoryProvider.get(), new MenuLinkEnterpriseMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Each get() creates a new place-details mapper.
      this.placeDetailsModelMapperProvider = PlaceDetailsModelMapper::new;
      // Unlike the main menu's presenter, this one takes only the view, the last-known-links use
      // case and the place-details mapper.
      this.providePresenterProvider = SubMenuActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(subMenuActivityModule, provideViewProvider, fetchLastKnownMenuLinksProvider, placeDetailsModelMapperProvider);
    }

    @Override
    public void inject(Object instance) {
      SubMenuActivity activity = (SubMenuActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      // One adapter, built on its own result-listener value.
      activity.itemAdapter = new MenuAdapter(appComponent.resultListenerProvider.get());
      activity.menuItemMapper = new MenuItemMapper(appComponent.contextProvider.get());
      // Presenter created here; its view provider returns this activity.
      activity.subMenuPresenter = providePresenterProvider.get();
    }
  }

  /**
   * Made by RouteProviderFactory for every UserProfileFragment injection; the second argument is
   * unused. Each create() gets its own module.
   */
  public static final class UserProfileFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public UserProfileFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // A new UserProfileFragmentModule per fragment injection.
      return new UserProfileFragmentSubcomponentImpl(appComponent, new UserProfileFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own ProfileViewCallbacks; the presenter reads and saves the user and the
   * preferences, and asks for or deletes the GDPR data through RemoteModule's GDPR repository.
   */
  @SuppressWarnings("unchecked")
  public static final class UserProfileFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<UserProfileFragment> arg0Provider;

    private final Provider<ProfileViewCallbacks> provideViewProvider;

    /**
     * Shared by the get-data and delete-data use-case providers below, so both reach the same
     * factory.
     */
    private final Provider<GDPRRemoteRepository> gdprRemoteRepositoryProvider;

    private final Provider<FindUserUseCase> findUserUseCaseProvider;

    private final Provider<UpdateHomeLocationUseCase> updateHomeLocationUseCaseProvider;

    private final Provider<SetCurrencyUseCase> setCurrencyUseCaseProvider;

    private final Provider<SetPreferenceUseCase> setPreferenceUseCaseProvider;

    private final Provider<GetGdprDataUseCase> getGdprDataUseCaseProvider;

    private final Provider<DeleteGdprDataUseCase> deleteGdprDataUseCaseProvider;

    private final Provider<ProfileView> providePresenterProvider;

    UserProfileFragmentSubcomponentImpl(AppComponent appComponent,
        UserProfileFragmentModule userProfileFragmentModule, Object instance) {
      this.appComponent = appComponent;
      // Wraps the profile fragment; the view factory returns it as the callbacks interface.
      this.arg0Provider = InstanceFactory.create((UserProfileFragment) instance);
      this.provideViewProvider = UserProfileFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(userProfileFragmentModule, arg0Provider);
      // Built from AppComponent's RemoteModule instance and service provider; no caching wrapper
      // is added, so each get() goes back to the module.
      this.gdprRemoteRepositoryProvider = RemoteModule_ProvideGDPRRemoteRepository$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.roadmapServiceProvider);
      // Each of the lambda providers from here on builds a new use case per get(), resolving
      // AppComponent's providers at that moment.
      this.findUserUseCaseProvider = () -> new FindUserUseCase(appComponent.userLocalRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      this.updateHomeLocationUseCaseProvider = () -> new UpdateHomeLocationUseCase(appComponent.userRemoteRepositoryProvider.get(), appComponent.userLocalRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Currency and general preference use cases both work on the user-preferences local
      // repository.
      this.setCurrencyUseCaseProvider = () -> new SetCurrencyUseCase(appComponent.userPreferencesLocalRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      this.setPreferenceUseCaseProvider = () -> new SetPreferenceUseCase(appComponent.userPreferencesLocalRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Reads the GDPR repository through the provider wired above, so it must come after that
      // line.
      this.getGdprDataUseCaseProvider = () -> new GetGdprDataUseCase(gdprRemoteRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Delete uses the same repository provider as get; each get() still builds its own use case.
      this.deleteGdprDataUseCaseProvider = () -> new DeleteGdprDataUseCase(gdprRemoteRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Ten providers go in by position, two taken straight from AppComponent (mapped user and
      // user preferences) and the rest built above; the order must match the module's provide
      // method.
      this.providePresenterProvider = UserProfileFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(userProfileFragmentModule, provideViewProvider, appComponent.getMappedUserUseCaseProvider, appComponent.getUserPreferencesUseCaseProvider, findUserUseCaseProvider, updateHomeLocationUseCaseProvider, setCurrencyUseCaseProvider, setPreferenceUseCaseProvider, getGdprDataUseCaseProvider, deleteGdprDataUseCaseProvider);
    }

    @Override
    public void inject(Object instance) {
      UserProfileFragment fragment = (UserProfileFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      // The presenter is created at injection time, pulling every use-case provider it needs from
      // the chain above.
      fragment.presenter = providePresenterProvider.get();
    }
  }

  /**
   * Made by AboutFragmentSubcomponentFactoryProvider for every AboutFragment injection; the second
   * argument is unused.
   */
  public static final class AboutFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public AboutFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // No module instance is passed; the injector builds its repository from AppComponent's
      // modules directly.
      return new AboutFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * AboutFragmentModule is empty: the about text comes from the AboutRepository that
   * EnterpriseModule builds on StorageModule's local and RemoteModule's remote about stores.
   */
  @SuppressWarnings("unchecked")
  public static final class AboutFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    /**
     * Written with its full package name since no import is given for it.
     */
    private final Provider<com.ixsatix.travel.enterprise.repository.about.AboutRepository> aboutRepositoryProvider;

    AboutFragmentSubcomponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
      // Three module factories nested: StorageModule builds the local about store from
      // preferences, RemoteModule builds the remote one from context, service and local user
      // repository, and EnterpriseModule joins both into the repository; none is resolved until
      // get().
      this.aboutRepositoryProvider = EnterpriseModule_ProvideAboutRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule, StorageModule_ProvideAboutStorage$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, appComponent.preferencesHelperProvider), RemoteModule_ProvideAboutRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider, appComponent.roadmapServiceProvider, appComponent.userLocalRepositoryProvider));
    }

    @Override
    public void inject(Object instance) {
      AboutFragment fragment = (AboutFragment) instance;
      // The field named presenter receives a GetAboutUseCase built over the repository resolved
      // here.
      fragment.presenter = new GetAboutUseCase(aboutRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }
  }

  /**
   * Made by LorvaLorActivityComponentFactoryProvider for every LorvaLorActivity injection; the
   * second argument is unused. Each create() gets its own module.
   */
  public static final class LorvaLorActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public LorvaLorActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // A new LorvaLorActivityModule per injection.
      return new LorvaLorActivityComponentImpl(appComponent, new LorvaLorActivityModule(), instance);
    }
  }

  /**
   * The activity is its own LorvaLorView; the presenter reads the contact suppliers and the user
   * preferences, and saves the chosen office country.
   */
  public static final class LorvaLorActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<LorvaLorActivity> arg0Provider;

    private final Provider<LorvaLorView> provideViewProvider;

    private final Provider<GetContactSuppliersUseCase> getContactSuppliersUseCaseProvider;

    /**
     * Written with its full package name because the ApplicationModelMapper imported at the top is
     * a different class with the same simple name.
     */
    private final Provider<app.di.p9.ApplicationModelMapper> applicationModelMapperProvider;

    private final Provider<SetPreferenceUseCase> setPreferenceUseCaseProvider;

    private final Provider<LorvaLorPresenter> providePresenterProvider;

    LorvaLorActivityComponentImpl(AppComponent appComponent,
        LorvaLorActivityModule lorvaLorActivityModule, Object instance) {
      this.appComponent = appComponent;
      // Wraps this activity; the view factory returns it as the LorvaLorView.
      this.arg0Provider = InstanceFactory.create((LorvaLorActivity) instance);
      this.provideViewProvider = LorvaLorActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(lorvaLorActivityModule, arg0Provider);
      // Each get() builds the use case with the remote and local contact stores from AppComponent
      // and a new ContactSupplierProvider.
      this.getContactSuppliersUseCaseProvider = () -> new GetContactSuppliersUseCase(appComponent.contactRemoteDataStoreProvider.get(), appComponent.contactLocalDataStoreProvider.get(), new ContactSupplierProvider(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // A constructor reference used as a Provider, so each get() builds a new mapper.
      this.applicationModelMapperProvider = app.di.p9.ApplicationModelMapper::new;
      // Same preference use case as the profile screen, on the user-preferences local repository.
      this.setPreferenceUseCaseProvider = () -> new SetPreferenceUseCase(appComponent.userPreferencesLocalRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Positional arguments: view, contact suppliers, mapper, AppComponent's user-preferences use
      // case, then the setter; the order must match the module method.
      this.providePresenterProvider = LorvaLorActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(lorvaLorActivityModule, provideViewProvider, getContactSuppliersUseCaseProvider, applicationModelMapperProvider, appComponent.getUserPreferencesUseCaseProvider, setPreferenceUseCaseProvider);
    }

    @Override
    public void inject(Object instance) {
      LorvaLorActivity activity = (LorvaLorActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      // The presenter is created here from the chain wired in the constructor.
      activity.lorvaLorPresenter = providePresenterProvider.get();
      // The error dialog is built on its own result-listener value.
      activity.errorDialog = new ErrorDialogHelper(appComponent.resultListenerProvider.get());
    }
  }

  /**
   * Made by TripProviderFactory for every CommentActivity injection; the second argument is
   * unused.
   */
  public static final class CommentActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public CommentActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // Same null guard as the other factories; no module is needed for this screen.
      Preconditions.checkNotNull(instance);
      return new CommentActivityComponentImpl(appComponent, instance);
    }
  }

  /**
   * CommentActivity injects only BaseToolbarActivity's analyticsRepo; CommentActivityModule is
   * empty.
   */
  public static final class CommentActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    CommentActivityComponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      CommentActivity activity = (CommentActivity) instance;
      // The single field this injector writes.
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by WatchProviderFactory for every MapFullscreenActivity injection (the only screen of the
   * binding modules that no other provider serves); the second argument is unused. Each create()
   * gets its own module.
   */
  public static final class WatchSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public WatchSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A new MapFullscreenActivityModule per create(), bound into the map factories below.
      Preconditions.checkNotNull(instance);
      return new WatchSubcomponentImpl(appComponent, new MapFullscreenActivityModule(), instance);
    }
  }

  /**
   * The activity is its own FullscreenMapView, and its DefaultMapPresenter is built on that view only.
   */
  public static final class WatchSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<MapFullscreenActivity> arg0Provider;

    private final Provider<FullscreenMapView> provideMapViewProvider;

    private final Provider<MapPresenter> provideMapPresenterProvider;

    WatchSubcomponentImpl(AppComponent appComponent,
        MapFullscreenActivityModule mapFullscreenActivityModule, Object instance) {
      this.appComponent = appComponent;
      // Wraps the full-screen map activity for the view factory.
      this.arg0Provider = InstanceFactory.create((MapFullscreenActivity) instance);
      // The view provider depends on the instance provider, so it follows it.
      this.provideMapViewProvider = MapFullscreenActivityModule_ProvideMapView$travelMainRoadmap_releaseFactory.create(mapFullscreenActivityModule, arg0Provider);
      // The presenter factory takes only the view provider, so no other provider is built here.
      this.provideMapPresenterProvider = MapFullscreenActivityModule_ProvideMapPresenter$travelMainRoadmap_releaseFactory.create(mapFullscreenActivityModule, provideMapViewProvider);
    }

    @Override
    public void inject(Object instance) {
      MapFullscreenActivity activity = (MapFullscreenActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      // Presenter created at injection time; its view provider yields this same activity.
      activity.mapPresenter = provideMapPresenterProvider.get();
    }
  }
}
