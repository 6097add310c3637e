/*
 * Runs the startup sequence behind a splash image: injection, device id, global configuration and
 * crash collection. It also moves plain preferences into encrypted ones and deletes legacy phone
 * data. Asynchronous work then starts through use cases whose observers receive this activity,
 * alongside a weekly currency update and a startup counter bump. A root check, when enabled by a
 * resource, either shows an error dialog or calls launchNextScreen, which routes to the app start
 * unless launched from a deep-link notification, then finishes. Subscriptions in disposables, such
 * as the FAQ load, are disposed in onDestroy.
 */
package com.ixsatix.travel;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import appconfig3.AppConfigProvider;

import appcore.AppHandle;

import app.callbacks.CurrencyRatesObserver;
import app.callbacks.FaqObserver;
import app.callbacks.MessagesObserver;
import app.callbacks.RootDialogListener;
import app.callbacks.UserDataMigrationObserver;
import app.callbacks.UserDataObserver;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.worker.UpdateCurrencyRateWorker;
import com.dalretec.roadmap.data.newapi.api.repositories.RoadmapRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import settings.ConfigHolder;

import core.SessionPrefs;
import core.ViewUtils;

import crashcollection.CollectionSettings;
import crashcollection.CrashlyticsController;

import crashreports.CrashlyticsProvider;

import app.currency.GetLatestRatesUseCase;

import app.util.MiscUtils;

import app.tracking2.ResultListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.logging.Logger2;

import app.functions.GetMessagesUseCase;

import app.user.migration.GetMappedUserUseCase;
import app.user.migration.MigrateUserDataUseCase;
import app.user.migration.UserFromMemoryProvider;

import app.reminder.IncrementAppStartupCounter;

import kotlin.Unit;

import app.startup.AppStartInitializer;

import app.injection.factory.ClutterRemover;


import com.google.android.gms.tasks.TaskCompletionSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.card.ErrorMessageFactory;
import app.card.MessageDialog;

import com.microsoft.appcenter.utils.async.DefaultAppCenterFuture;

import app.icons2.AppStartNavigator;
import app.icons2.DimensionUtils;

/**
 * Activity which displays a splash screen while preparing the data.
 *
 */
public class SplashActivity
    extends Activity
{
  public static final int FLAG_NONE = 0;

  /**
   * Filled by ViewUtils.inject in onCreate, so none of these fields may be used before that call.
   */
  @Inject
  public ClutterRemover storageCleaner;
  @Inject
  public GetMappedUserUseCase getMappedUserUseCase;
  @Inject
  public UserFromMemoryProvider userFromMemoryProvider;
  @Inject
  public GetLatestRatesUseCase getLatestRatesUseCase;
  @Inject
  public GetMessagesUseCase getMessagesUseCase;
  @Inject
  public ErrorMessageFactory errorMessageFactory;
  @Inject
  public AppConfigProvider appConfig;
  @Inject
  public IncrementAppStartupCounter startupCounter;
  @Inject
  public ResultListener userIdentity;
  @Inject
  public MigrateUserDataUseCase migrateUserDataUseCase;
  @Inject
  public AppStartInitializer appSession;

  /**
   * Read from the launching Intent; when true, launchNextScreen finishes without starting the app
   * routing.
   */
  public boolean isFromNotification;

  /**
   * Collects subscriptions such as the FAQ load so onDestroy can dispose them together.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Must come first, since every later step relies on the injected fields.
    ViewUtils.inject(this);

    Logger2.tree.verbose("AppStart - AndroidInjection Complete");
    setContentView(R.layout.splash_activity);

    String deviceId = MiscUtils.getDeviceId(this);
    Logger2.tree.verbose("AppStart - deviceId = " + deviceId);
    userIdentity.showError(deviceId); // the trackers take this as the device id (logAction)

    // Stored in a static holder, shared with everything that reads ConfigHolder.
    ConfigHolder.appConfiguration = appConfig;
    Logger2.tree.verbose("AppStart - AppConfiguration set");

    // enable crash report collection
    CrashlyticsController crashlyticsController = CrashlyticsProvider.getInstance().controller;
    // collectionEnabled is fixed to TRUE, so in the block below the manifest is never read,
    // enabled becomes true and the preference is written as true.
    Boolean collectionEnabled = Boolean.TRUE;
    CollectionSettings collectionSettings = crashlyticsController.collectionSettings;
    synchronized (collectionSettings)
    {
      if (collectionEnabled != null)
      {
        collectionSettings.setInManifest = false;
      }
      Boolean resolvedEnabled;
      if (collectionEnabled != null)
      {
        resolvedEnabled = collectionEnabled;
      }
      else
      {
        AppHandle appHandle = collectionSettings.appHandle;
        appHandle.checkNotDeleted();
        resolvedEnabled = collectionSettings.readEnabledFromManifest(appHandle.context);
      }
      collectionSettings.enabled = resolvedEnabled;
      SharedPreferences.Editor editor = collectionSettings.preferences.edit();
      if (collectionEnabled != null)
      {
        editor.putBoolean("firebase_crashlytics_collection_enabled", true);
      }
      else
      {
        editor.remove("firebase_crashlytics_collection_enabled");
      }
      editor.apply();
      // Under the lock, the enabled task is completed once when collection is on, so anything
      // waiting on it proceeds; when off and already completed, it is replaced by a fresh pending
      // task.
      synchronized (collectionSettings.lock)
      {
        if (collectionSettings.isEnabled())
        {
          if (!collectionSettings.taskResolved)
          {
            collectionSettings.enabledTask.setResult(null);
            collectionSettings.taskResolved = true;
          }
        }
        else if (collectionSettings.taskResolved)
        {
          collectionSettings.enabledTask = new TaskCompletionSource<>();
          collectionSettings.taskResolved = false;
        }
      }
    }
    Logger2.tree.verbose("AppStart - Crashlythics enabled = " + "true");

    // Decides later in launchNextScreen whether routing is started.
    isFromNotification = getIntent().getBooleanExtra("isFromNotificationWithDeepLink", false);

    ImageView splashImageView = findViewById(R.id.splashImageView);
    // A resource flag picks between cropping the image to fill the view and insetting it by 50dp
    // on every side.
    boolean stretchSplashImage = getResources().getBoolean(R.bool.stretchSplashImage);
    if (stretchSplashImage)
    {
      splashImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
    else
    {
      int padding = DimensionUtils.dpToPx(this, 50);
      splashImageView.setPadding(padding, padding, padding, padding);
    }
    Logger2.tree.verbose("AppStart - SplashScreen shown");

    // checks if app needs data migration
    migrateUserDataUseCase.execute(new UserDataMigrationObserver(this), Unit.INSTANCE);

    SessionPrefs sessionPrefs = new SessionPrefs(this);
    Logger2.tree.verbose("AppStart - SharedPreferencesHelper instantiated");
    Logger2.tree.verbose("AppStart - SharedPreferencesHelper - migrateToEncryptedSp - isEncryptedSpAvailable = "
        + sessionPrefs.isEncryptedSpAvailable);
    // move the plain preferences into the encrypted ones
    if (sessionPrefs.isEncryptedSpAvailable)
    {
      // The copy runs only when encrypted preferences are available and the legacy file holds any
      // values.
      SharedPreferences legacyPreferences = sessionPrefs.context.getSharedPreferences("roadmapPreferences", MODE_PRIVATE);
      Map<String, ?> legacyValues = legacyPreferences.getAll();
      if (legacyValues.size() > 0)
      {
        for (String key : legacyValues.keySet())
        {
          Object value = legacyValues.get(key);
          if (value instanceof String)
          {
            sessionPrefs.editor.putString(key, (String) value);
          }
          else if (value instanceof Set)
          {
            // SharedPreferences only stores sets of strings, so this cast matches what getAll
            // returns for a Set.
            sessionPrefs.editor.putStringSet(key, (Set<String>) value);
          }
          else
          {
            // Other types are kept as their string form, e.g. a boolean true becomes "true" and an
            // int 3 becomes "3".
            sessionPrefs.editor.putString(key, String.valueOf(value));
          }
        }
        sessionPrefs.editor.commit();
        // The legacy file is cleared only after the copy is committed, and once empty it makes
        // later launches skip the copy.
        legacyPreferences.edit().clear().commit();
      }
    }

    // reset legacy personal data
    sessionPrefs.editor.remove("phoneCountryName");
    sessionPrefs.editor.remove("phoneCountryPrefix");
    sessionPrefs.editor.remove("phoneNr");
    // The removals are committed on every launch, whether or not any legacy values existed.
    sessionPrefs.editor.commit();
    Logger2.tree.verbose("AppStart - SharedPreferencesHelper - resetLegacyPiis");

    // User mapping, storage cleanup and currency rates start here, with results going to their
    // observers.
    getMappedUserUseCase.execute(new UserDataObserver(this), null);
    storageCleaner.execute(null);
    Unit unit = Unit.INSTANCE;
    Logger2.tree.verbose("AppStart - Remove clutter done");
    getLatestRatesUseCase.execute(new CurrencyRatesObserver(this), unit);

    // Schedule weekly currency update
    Constraints constraints =
        new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    // Repeats every 7 days and runs only while a network connection is available.
    PeriodicWorkRequest updateCurrencyRateRequest
        = new PeriodicWorkRequest.Builder(UpdateCurrencyRateWorker.class, 7, TimeUnit.DAYS)
        .setConstraints(constraints)
        .build();
    // KEEP leaves an already enqueued request with this unique name in place, so each app start
    // does not reset the weekly schedule.
    WorkManager.getInstance(this).enqueueUniquePeriodicWork(
        "UpdateCurrencyRateWorker",
        ExistingPeriodicWorkPolicy.KEEP,
        updateCurrencyRateRequest);
    Logger2.tree.verbose("AppStart - Scheduled currency rates update");

    // increment app startup counter
    startupCounter.execute(Unit.INSTANCE);
    getMessagesUseCase.execute(new MessagesObserver(this), null);

    // only check for updates if an App Center secret is configured
    /* App Center */
    String appCenterSecret = getString(R.string.appCenterSecret);
    if (!appCenterSecret.isEmpty())
    {
      Logger2.tree.verbose("AppStart - Checking for updates");
      new DefaultAppCenterFuture<>().complete(Boolean.TRUE);
    }

    // check if device is rooted only if root detection is enabled
    boolean isRooted = canSkipRootCheck() ? false : isDeviceRooted();
    if (isRooted)
    {
      Logger2.tree.verbose("AppStart - Device is Rooted!");
      MessageDialog messageDialog =
          errorMessageFactory.createErrorDialog(this,
                                       FLAG_NONE,
                                       getString(R.string.RootedDeviceDetectedTitle),
                                       getString(R.string.UnsafeDeviceDetectedMessage));
      FragmentManager fragmentManager = getFragmentManager();
      // On this path launchNextScreen is not called here; the dialog listener receives this
      // activity instead.
      messageDialog.listener = new RootDialogListener(this);
      messageDialog.show(fragmentManager, "rooted");
    }
    else
    {
      Logger2.tree.verbose("AppStart - Launching app - device is not rooted");
      launchNextScreen();
    }
  }

  private boolean canSkipRootCheck() {
    return !getResources().getBoolean(R.bool.rootDetectionEnabled);
  }

  // test-keys build, a known su binary or an su found by "which"
  private static boolean isDeviceRooted() {
    // The checks run in order and the first hit returns true without trying the rest.
    String buildTags = Build.TAGS;
    if (buildTags != null && buildTags.contains("test-keys")) {
      return true;
    }
    String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su"};
    for (String suPath : suPaths) {
      if (new File(suPath).exists()) {
        return true;
      }
    }
    Process process = null;
    try {
      // Any output line from which su means an su binary was found, while no output or any
      // exception, such as a missing which binary, counts as not rooted.
      process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
      return new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
    } catch (Throwable e) {
      return false;
    } finally {
      if (process != null) {
        // The child process is destroyed on every exit path, including the return after readLine.
        process.destroy();
      }
    }
  }

  public final void launchNextScreen() {
    boolean loggedIn = false;
    // Logged in means the stored user has a non-empty access token; null and empty both count as
    // logged out.
    String token = userFromMemoryProvider.loadUserFromMemory().getRoadmapAccessToken();
    if (token != null && !token.isEmpty()) {
      loggedIn = true;
    }

    if (!isFromNotification) {
      AppStartNavigator.startAppRouting(this, new Intent(), loggedIn);
    }

    finish();
  }

  @Override
  public void onDestroy()
  {
    // Disposing here cancels any pending subscriptions added through loadFaq before the activity
    // is torn down.
    disposables.dispose();
    super.onDestroy();
  }

  public static void loadFaq(final SplashActivity activity, final String countryCode)
  {
    // Fetches the FAQ for the country code on the io scheduler and delivers it on the main thread
    // to a FaqObserver built with the activity.
    final RoadmapRepository repository = new RoadmapRepository(activity.getApplication(),
                                                               activity);
    FaqObserver observer = new FaqObserver(activity);
    repository.getFaq(countryCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer);
    Objects.requireNonNull(observer, "disposable is null");
    // Adding the observer ties the request to the activity's lifetime, since onDestroy disposes
    // the collection.
    activity.disposables.add(observer);
  }
}
