package app.injection2;

import com.ixsatix.travel.injection.modules.ui.activity.WebActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.WebActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.WebActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.mobileui.web.WebActivity;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import language.picker.UrlContract;
import language.picker.UrlView;

/**
 * The menu's own screens (the in-app browser): their subcomponent factories and injectors, in the
 * shape Dagger generates, as member classes that AppComponent inherits.
 */
interface AppComponentMenuScreens {

  /** Adds these screens to AppComponent's injector map, each with its provider. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static void putScreens(AppComponent component, MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
    screens.put(WebActivity.class, (Provider) () -> new WebActivityComponentFactory(component.baseAppComponent, null));
  }

  /**
   * Made for every WebActivity injection; the second argument is unused. Each create() gets its
   * own module.
   */
  public static final class WebActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public WebActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      return new WebActivityComponentImpl(appComponent, new WebActivityModule(), instance);
    }
  }

  /**
   * The activity is its own UrlView; the presenter loads the URL it is given.
   */
  public static final class WebActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<UrlContract> providePresenterProvider;

    WebActivityComponentImpl(AppComponent appComponent, WebActivityModule webActivityModule,
        Object instance) {
      this.appComponent = appComponent;
      Provider<WebActivity> arg0Provider = InstanceFactory.create((WebActivity) instance);
      Provider<UrlView> provideViewProvider = WebActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(webActivityModule, arg0Provider);
      this.providePresenterProvider = WebActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(webActivityModule, provideViewProvider);
    }

    @Override
    public void inject(Object instance) {
      WebActivity activity = (WebActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      activity.webPresenter = providePresenterProvider.get();
    }
  }
}
