/*
 * A screen that lists transport routes between a departure and a destination, split into a
 * preferred-routes list and an other-routes list, with from/to search fields above them. onCreate
 * reads the arguments and fetches user preferences, then builds a RoutesPresenter with itself as
 * the view and requests the last location. onCreateView inflates the layout, trims the place names
 * and, once preferences answer, creates both adapters. The presenter drives the list through the
 * RoutesView methods: showLoading empties it, and showRoutes converts prices into the user's
 * currency before onRoutesLoaded adds the routes. loadSuggestions and updateAddressFields fill the
 * suggestion list and hand the chosen positions back to the presenter, while a pair of flags keeps
 * the search-field open and close animations from overlapping.
 */
package com.ixsatix.travel.transportation.overview;

import android.animation.Animator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import place.autocomplete.PlaceAutocompleteAdapter;
import app.card.ErrorHandlingFragment;
import app.card.LoadingDialog;
import io.reactivex.SingleObserver;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import app.currency.GetExchangeRateUseCase;
import app.map.callbacks.RouteCardFragment;
import app.map.callbacks.TransportOptionsFragment;
import app.places.search.FrequentPlace;
import app.model4.Coordinate2;
import app.icons.ItemIconKt;
import injection.ViewUtils;
import location.GetLastLocationUseCase;
import listitems.ListItem;
import inject.providers.first.ActionMapper;
import app.di.objects.PlaceViewTypeMapper;
import app.place.usecase.CreateFrequentPlaceUseCase;
import app.place.usecase.GetFrequentPlaceUseCase;
import app.place.usecase.GetFrequentPlacesUseCase;
import app.place.usecase.GetGooglePlaceDetailsUseCase;
import preferences.usecase.GetUserPreferencesUseCase;
import app.transport2.GetPublicTransportOptionsUseCase;
import ripple.RippleSide;
import sorting.CompanyComparator;
import sorting.DurationComparator;
import suggestions.SuggestionItem;
import suggestions.SuggestionsAdapter;
import app.icons2.StringUtils;
import app.timeline6.TimelineEvent;
import app.tracking2.ResultListener;
import transport.overview.LocationMapper;
import transport.overview.PresenterClickListener;
import transport.overview.ReloadRoutesCallback;
import transport.overview.RouteLoadCallback;
import transport.overview.RouteSuccessObserver;
import transport.overview.RoutesAdapter;
import transport.overview.RoutesPresenter;
import transport.overview.RoutesView;
import transport.overview.TransportKindsListener;
import app.transport.api.TransportApiConfig;
import app.transport.preference.TransportPreferenceMapper;
import app.trip.model.TripItemCarRentalModel;
import app.trip.model.TripItemCarServiceModel;
import app.trip.model.TripItemFlightModel;
import app.trip.model.TripItemHotelModel;
import app.trip.model.TripItemMeetingModel;
import app.trip.model.TripItemModel;
import app.trip.model.TripItemOfficeModel;
import app.trip.model.TripItemPlaceModel;
import app.trip.model.TripItemTrainModel;
import app.trip.model.TripItemType;
import app.trips.GetLastKnownTripItemsUseCase;
import userpreferences.UserPreferencesModel;
import util.BundleUtils;
import app.injection2.UiUtils;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType;
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit;
import com.ixsatix.travel.mobileui.model.PlaceViewType;
import com.ixsatix.travel.transportation.details.RouteDetailsActivity;
import com.ixsatix.travel.transportation.utils.Coordinate;
import com.ixsatix.travel.web.ExternalLinkActivity;
import com.dalretec.roadmap.data.mytrips.Location;
import com.dalretec.roadmap.data.mytrips.gaps.Suggestion;
import com.dalretec.roadmap.data.transport.models.Link;
import com.dalretec.roadmap.data.transport.models.TransportKind;
import com.dalretec.roadmap.data.transport.models.TransportPosition;
import com.dalretec.roadmap.data.transport.models.TransportPrice;
import com.dalretec.roadmap.data.transport.models.TransportRoute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.observers.DisposableSingleObserver;

import kotlin.jvm.internal.Intrinsics;
/**
 * Acts as the RoutesView for RoutesPresenter and as the click listener for suggestion rows. Nearly
 * all state lives in public fields that are set at different lifecycle steps or by asynchronous
 * callbacks. Each method therefore depends on earlier steps having filled the fields it reads.
 */
public class TransportOptionsOverviewFragment extends ErrorHandlingFragment implements SuggestionsAdapter.SuggestionClickListener, RoutesView {

    @Inject
    public GetPublicTransportOptionsUseCase getPublicTransportOptionsUseCase;
    @Inject
    public GetLastKnownTripItemsUseCase getLastKnownTripItemsUseCase;
    @Inject
    public GetFrequentPlacesUseCase getFrequentPlacesUseCase;
    @Inject
    public GetFrequentPlaceUseCase getFrequentPlaceUseCase;
    @Inject
    public CreateFrequentPlaceUseCase createFrequentPlaceUseCase;
    @Inject
    public PlaceAutocompleteAdapter placeAutocompleteAdapter;
    @Inject
    public GetGooglePlaceDetailsUseCase googlePlaceDetailsUseCase;
    @Inject
    public GetUserPreferencesUseCase getUserPreferencesUseCase;
    @Inject
    public GetExchangeRateUseCase getExchangeRateUseCase;
    @Inject
    public ResultListener analytics;
    @Inject
    public GetLastLocationUseCase getLastLocationUseCase;
    @Inject
    public ActionMapper actionMapper;
    @Inject
    public PlaceViewTypeMapper placeViewTypeMapper;

    /**
     * Holds routes the preferred filter leaves out. Created in setupAdapters, which runs only when
     * the preference request in onCreateView answers. Until then it is null, so showLoading,
     * sortRoutes and onRoutesLoaded must not run before that point.
     */
    public RoutesAdapter otherAdapter;
    /**
     * Holds the preferred routes. Created together with otherAdapter in setupAdapters and subject
     * to the same timing rule, but wired to a ReloadRoutesCallback instead of a RouteLoadCallback.
     */
    public RoutesAdapter preferredAdapter;

    /**
     * Collects every route passed to onRoutesLoaded, so repeated deliveries add up. Only
     * showLoading clears it. Both adapters filter this one list to decide which section is
     * visible.
     */
    public List<TransportRoute> routes = new ArrayList<>();

    public View listContainer;

    public RecyclerView suggestionRecyclerView;

    public RoutesPresenter routesPresenter;

    /**
     * The four endpoint fields and startDate come from the fragment arguments in onCreate.
     * onCreateView trims the names at the '|' separator. loadSuggestions may replace the departure
     * with the current location when no departure was given.
     */
    public String departureName;
    public Coordinate departureLocation;
    public String destinationName;
    public Coordinate destinationLocation;
    public LocalDateTime startDate;

    public Activity activity;
    public View rootView;
    public View otherContainer;
    public View preferredContainer;
    public TextView otherTitle;

    /**
     * Set by showLoadingDialog, and each call replaces the previous reference. hideLoading and
     * onDestroy dismiss whichever dialog the field holds at that moment.
     */
    public ProgressDialog loadingDialog;

    public RelativeLayout suggestionList;

    /**
     * These fields describe the search field that is currently expanded. The ripple click listener
     * sets them when a field opens, and collapseSearch reads them to undo the animation.
     */
    public View rippleFrom;
    public View fromLayoutAutocomplete;
    public AutoCompleteTextView activeAutocomplete;
    public View activeLayout;
    public ImageView activeIcon;
    public RippleSide activeSide;
    /**
     * isTransitioning is set when an open or close animation starts, and both entry points do
     * nothing while it is set. collapseSearch clears both flags when its animation ends.
     */
    public boolean isSearchOpen = false;
    public boolean isTransitioning = false;
    public TextView fromTextLeft;
    public TextView toTextLeft;

    /**
     * The Y position of the tapped ripple view, saved before its autocomplete layout is moved to
     * the top. collapseSearch animates the layout back to this value and then resets it to 0.
     */
    public float translationY;

    /**
     * The last option passed to sortRoutes. onCreateView sets it to COMPANY before any routes
     * arrive.
     */
    public RoutesOverviewActivity.SortOption sortOrder;

    /**
     * Set by loadSuggestions and read by updateAddressFields to build the current-location
     * position. It must therefore be set before updateAddressFields runs.
     */
    public Coordinate2 currentLocation;

    public Context context;

    /**
     * Read from the arguments in onCreate and passed unchanged into the RoutesPresenter
     * constructor.
     */
    public Suggestion suggestion;

    /**
     * Reads the message through the activity field, which onCreateView assigns just before calling
     * this method. Calling it earlier would dereference a null activity.
     */
    public void showLoadingDialog() {
        String collectingAllPossibleWays = activity.getString(R.string.collecting_all_possible_ways_to_guide_you_to_your_destination);

        loadingDialog = LoadingDialog.createWithMessage(getActivity(), collectingAllPossibleWays);
        loadingDialog.show();
    }

    /**
     * The null check covers calls that arrive before any dialog was created. dismiss can throw
     * IllegalArgumentException when the dialog's window is no longer attached, for example after
     * the host activity has gone, and that exception is deliberately ignored.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /**
     * Resolves the resource id and delegates to the String overload of showMessage. It then hides
     * the loading dialog so the message is not left behind a spinner.
     */
    @Override
    public void showMessage(boolean isKindError, @StringRes int stringId) {
        showMessage(isKindError, activity.getString(stringId));
        hideLoading();
    }

    /**
     * Sorts the current adapter lists by company first, then asks for the user's preferences
     * before handing the routes on. If the preference request fails, the routes are added with
     * their original prices.
     */
    @Override
    public void showRoutes(final List<TransportRoute> routes) {
        sortRoutes(RoutesOverviewActivity.SortOption.COMPANY);
        getUserPreferencesUseCase.execute(new DisposableSingleObserver<UserPreferencesModel>() {
            @Override
            public void onError(Throwable error) {
                onRoutesLoaded(TransportOptionsOverviewFragment.this, routes);
            }

            @Override
            public void onSuccess(UserPreferencesModel result) {
                // With a non-empty currency code, each price is rebuilt in that currency. With a
                // null or empty code, the routes pass through unchanged.
                String currencyCode = result.getCurrency().getCurrencyCode();
                if (currencyCode != null && !currencyCode.isEmpty()) {
                    // Convert every known price into the user's currency
                    if (routes != null) {
                        for (TransportRoute route : routes) {
                            // Each price is replaced at the same index with set, so the list keeps
                            // its size and the index loop stays valid. This requires the route's
                            // price list to be mutable.
                            for (int i = 0; i < route.getPrices().size(); i++) {
                                TransportPrice price = route.getPrices().get(i);
                                // The rate converts from the price's own currency to the user's
                                // currency. When no rate is found (null), that price is left
                                // exactly as it was.
                                Double exchangeRate = getExchangeRateUseCase.execute(
                                        new GetExchangeRateUseCase.Params(price.getCurrency(), currencyCode));
                                if (exchangeRate != null) {
                                    // Price, min and max are each multiplied by the same rate, and
                                    // a null stays null. Example: price 100, min 80, max null with
                                    // rate 1.1 becomes price 110, min 88, max null, all under the
                                    // user's currency code.
                                    Double convertedPrice;
                                    if (price.getPrice() != null) {
                                        double value = price.getPrice();
                                        convertedPrice = exchangeRate * value;
                                    } else {
                                        convertedPrice = null;
                                    }
                                    Double convertedMinPrice;
                                    if (price.getMinPrice() != null) {
                                        double value = price.getMinPrice();
                                        convertedMinPrice = exchangeRate * value;
                                    } else {
                                        convertedMinPrice = null;
                                    }
                                    Double convertedMaxPrice;
                                    if (price.getMaxPrice() != null) {
                                        double value = price.getMaxPrice();
                                        convertedMaxPrice = exchangeRate * value;
                                    } else {
                                        convertedMaxPrice = null;
                                    }
                                    List<TransportPrice> prices = route.getPrices();
                                    // Only the amounts and currency code change. The name, native
                                    // price, native currency and data are copied from the old
                                    // price unchanged.
                                    TransportPrice convertedTransportPrice = new TransportPrice(price.getName(), convertedPrice,
                                            currencyCode, convertedMinPrice, convertedMaxPrice, price.getNativePrice(),
                                            price.getNativeCurreny(), price.getData());
                                    prices.set(i, convertedTransportPrice);
                                }
                            }
                        }
                    }
                    // Both branches end in onRoutesLoaded. The only difference is whether the
                    // prices were rewritten first.
                    onRoutesLoaded(TransportOptionsOverviewFragment.this, routes);
                } else {
                    onRoutesLoaded(TransportOptionsOverviewFragment.this, routes);
                }
            }
        }, null);
    }

    /**
     * Resets everything before a new load so that the next onRoutesLoaded starts from empty. It
     * clears the accumulated list, gives both adapters an empty list and hides both sections.
     */
    @Override
    public void showLoading() {
        routes.clear();
        otherAdapter.routes = Collections.emptyList();
        otherAdapter.notifyDataSetChanged();
        preferredAdapter.routes = Collections.emptyList();
        preferredAdapter.notifyDataSetChanged();
        setPreferredVisible(false);
        setOtherVisible(false);
    }

    /**
     * Static so it can be called from the anonymous preference observer with the fragment passed
     * in. Both adapters start empty and share the context, analytics and distance unit. Only their
     * callbacks differ: RouteLoadCallback for the other list and ReloadRoutesCallback for the
     * preferred list.
     */
    public static void setupAdapters(TransportOptionsOverviewFragment fragment, DistanceUnit distanceUnit) {
        fragment.otherAdapter = new RoutesAdapter(
                fragment.context,
                Collections.emptyList(),
                fragment.analytics,
                distanceUnit,
                new RouteLoadCallback(fragment));
        // Each list gets a vertical LinearLayoutManager and a DefaultItemAnimator. Requires
        // rootView, so this must run after onCreateView has inflated it.
        RecyclerView otherList = fragment.rootView.findViewById(R.id.list);
        otherList.setLayoutManager(new LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false));
        otherList.setAdapter(fragment.otherAdapter);
        otherList.setItemAnimator(new DefaultItemAnimator());

        // Preferred transport adapter
        fragment.preferredAdapter = new RoutesAdapter(
                fragment.context,
                Collections.emptyList(),
                fragment.analytics,
                distanceUnit,
                new ReloadRoutesCallback(fragment));
        RecyclerView preferredList = fragment.rootView.findViewById(R.id.preferredList);
        preferredList.setLayoutManager(new LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false));
        preferredList.setAdapter(fragment.preferredAdapter);
        preferredList.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Appends the new routes to the shared list rather than replacing it. Each section becomes
     * visible only when its adapter's filter (filterNonPreferred or filterPreferred) returns at
     * least one route from that list. Afterwards both adapters are sorted by company.
     */
    public static void onRoutesLoaded(TransportOptionsOverviewFragment fragment, List<TransportRoute> routes) {
        fragment.routes.addAll(routes);
        fragment.setOtherVisible(fragment.otherAdapter.filterNonPreferred(fragment.routes).size() > 0);
        fragment.setPreferredVisible(fragment.preferredAdapter.filterPreferred(fragment.routes).size() > 0);
        fragment.otherAdapter.sortRoutes(new CompanyComparator());
        fragment.preferredAdapter.sortRoutes(new CompanyComparator());
    }

    /**
     * GONE rather than INVISIBLE, so a hidden section takes no space in the layout.
     */
    public void setOtherVisible(boolean visible) {
        if (visible) {
            otherContainer.setVisibility(View.VISIBLE);
        } else {
            otherContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The other-routes title follows the preferred section, not the other section. It is shown
     * only while the preferred section is visible.
     */
    public void setPreferredVisible(boolean visible) {
        if (visible) {
            preferredContainer.setVisibility(View.VISIBLE);
            otherTitle.setVisibility(View.VISIBLE);
        } else {
            preferredContainer.setVisibility(View.GONE);
            otherTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Records the option, then sorts each adapter's list in place with the same comparator and
     * refreshes it. A null option throws NullPointerException from the switch. Sorting in place
     * needs the adapter lists to be mutable whenever they are not empty.
     */
    public void sortRoutes(RoutesOverviewActivity.SortOption sortType) {
        sortOrder = sortType;
        Comparator<TransportRoute> comparator;
        switch (sortType) {
            case COMPANY:
                comparator = new CompanyComparator();

                Collections.sort(otherAdapter.routes, comparator);
                otherAdapter.notifyDataSetChanged();

                Collections.sort(preferredAdapter.routes, comparator);
                preferredAdapter.notifyDataSetChanged();
                break;

            // PRICE and TRANSFERS use comparator instances cast to the raw Comparator type, so the
            // compiler does not check that they compare TransportRoute.
            case PRICE:
                comparator = (Comparator) new app.map.pins.PlaceOrRouteComparator(1);

                Collections.sort(otherAdapter.routes, comparator);
                otherAdapter.notifyDataSetChanged();

                Collections.sort(preferredAdapter.routes, comparator);
                preferredAdapter.notifyDataSetChanged();
                break;

            case DURATION:
                comparator = new DurationComparator();

                Collections.sort(otherAdapter.routes, comparator);
                otherAdapter.notifyDataSetChanged();

                Collections.sort(preferredAdapter.routes, comparator);
                preferredAdapter.notifyDataSetChanged();
                break;

            case TRANSFERS:
                comparator = (Comparator) new app.transport.fares.SortComparator(1);

                Collections.sort(otherAdapter.routes, comparator);
                otherAdapter.notifyDataSetChanged();

                Collections.sort(preferredAdapter.routes, comparator);
                preferredAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Opens a TransportOptionsFragment dialog whose texts and image are passed in the argument
     * bundle. drawResId is a non-null constant here, so the car drawable fallback is never chosen.
     */
    @Override
    public void showSuggestion(final Suggestion suggestion, final Link transportLink) {
        final String label = getString(R.string.PreferredTransport);
        final Integer drawResId = R.drawable.dynamic_card_airtrain;
        final TransportOptionsFragment dialog = new TransportOptionsFragment();
        Bundle bundle = BundleUtils.stringBundle("label", label);
        bundle.putInt("image", drawResId == null ? R.drawable.dynamic_card_car : drawResId.intValue());
        bundle.putString("title", "Take the AirTrain!");
        bundle.putString("text",
                "The most efficient way to get to your hotel is by AirTrain. You don\u2019t have to worry about traffic, and arrive on time.");
        bundle.putString("button", "Want to take the train?");
        dialog.setArguments(bundle);
        // The three button actions are Kotlin Function0 callbacks. The first only writes a debug
        // log entry. The second closes the dialog.
        dialog.firstButtonAction = new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                Log.d("DEBUG", "invoke: remind me");
                return null;
            }
        };

        dialog.secondButtonAction = new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                // dismissAllowingStateLoss lets the dialog close even after the fragment's state
                // has been saved. A plain dismiss would throw IllegalStateException in that case.
                dialog.dismissAllowingStateLoss();
                return null;
            }

        };

        // The third action closes the dialog and, when a link is present, opens it in
        // ExternalLinkActivity with the link's name and URL. With a null link the button just
        // closes the dialog.
        dialog.thirdButtonAction = new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                dialog.dismissAllowingStateLoss();
                if (transportLink != null) {
                    ExternalLinkActivity.start(context, transportLink.getName(), transportLink.getUrl(), false);
                }
                return null;
            }
        };
        dialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void showTransportKinds(Set<? extends TransportKind> transportKinds) {
        // The kinds reach the host only when it implements TransportKindsListener; otherwise they
        // are dropped. The set is copied into an ArrayList because the listener takes a list.
        if (activity instanceof TransportKindsListener) {
            ArrayList<TransportKind> transportKindsList = new ArrayList<>(transportKinds);
            ((TransportKindsListener) activity).onTransportKindsLoaded(transportKindsList);
        }
    }

    /**
     * Both attach overloads store the attached context. setupAdapters, loadSuggestions and
     * updateAddressFields use that context.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Injection happens first because the rest of this method and every later callback use the
     * injected use cases.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.inject(this);

        Bundle arguments = getArguments();

        // Without arguments the endpoint fields stay null and an internal error is shown.
        if (arguments == null) {
            showMessage(true, activity.getString(R.string.internalAppError));
        } else {

            departureName = arguments.getString("departureName");
            departureLocation = arguments.getParcelable("departureLocation");
            destinationName = arguments.getString("destinationName");
            suggestion = arguments.getParcelable("suggestion");
            destinationLocation = arguments.getParcelable("destinationLocation");
            // startDate arrives as a Serializable. loadSuggestions calls toLocalDate on it, so it
            // must be present by then.
            startDate = (LocalDateTime) arguments.getSerializable("startDate");
        }
        // The presenter needs the user's currency code, so it is built only when preferences
        // arrive. Until that happens, onResume has no presenter to start.
        getUserPreferencesUseCase.execute(new DisposableSingleObserver<UserPreferencesModel>() {
            @Override
            public void onError(Throwable error) {
                // If preferences fail, no presenter is ever created. The user sees a retryable
                // error and the dialog is hidden.
                TransportOptionsOverviewFragment.this.showRetryableError(true);
                TransportOptionsOverviewFragment.this.hideLoading();
            }

            @Override
            public void onSuccess(UserPreferencesModel result) {
                TransportApiConfig transportConfig = new TransportApiConfig(
                        context,
                        getActivity().getApplicationContext(),
                        result.getCurrency().getCurrencyCode());

                routesPresenter = new RoutesPresenter(
                        transportConfig,
                        suggestion,
                        getPublicTransportOptionsUseCase,
                        new TransportPreferenceMapper(),
                        TransportOptionsOverviewFragment.this);

                TransportOptionsOverviewFragment fragment = TransportOptionsOverviewFragment.this;
                synchronized (fragment) {
                    // The last-location request starts only after the presenter exists. Its result
                    // goes to a RouteSuccessObserver built around this fragment.
                    fragment.getLastLocationUseCase.execute(new RouteSuccessObserver(fragment), null);
                }

                // Restricts the place autocomplete results to the Establishment type.
                placeAutocompleteAdapter.setPlaceType(PlaceRequestEnterpriseType.Establishment);
            }
        }, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The activity field is assigned here, not in onAttach. Methods that read it, such as
        // showLoadingDialog, must run after this line.
        rootView = inflater.inflate(R.layout.fragment_routes_overview_new, container, false);

        activity = getActivity();

        Bundle args = getArguments();

        // Without a transportItemId argument (null or empty) the route endpoints can be edited.
        // With an id, the from/to area and both ripples are disabled and the divider and icons are
        // hidden. INVISIBLE keeps their space in the layout.
        boolean isEditable = StringUtils.isNullOrEmpty(args.getString("transportItemId"));

        View horizontalLine = rootView.findViewById(R.id.horizontalLine);
        ImageView from_icon = (ImageView) rootView.findViewById(R.id.from_icon);
        ImageView to_icon = (ImageView) rootView.findViewById(R.id.to_icon);
        if (isEditable) {
            horizontalLine.setVisibility(View.VISIBLE);
            from_icon.setVisibility(View.VISIBLE);
            to_icon.setVisibility(View.VISIBLE);
        } else {
            horizontalLine.setVisibility(View.INVISIBLE);
            from_icon.setVisibility(View.INVISIBLE);
            to_icon.setVisibility(View.INVISIBLE);
        }
        View fromToContainer = rootView.findViewById(R.id.fromToContainer);
        fromToContainer.setEnabled(isEditable);
        fromToContainer.setClickable(isEditable);

        View to = rootView.findViewById(R.id.ripple_to);
        View from = rootView.findViewById(R.id.ripple_from);
        to.setEnabled(isEditable);
        from.setEnabled(isEditable);

        // The dialog appears before any route work starts. It is hidden by hideLoading, which runs
        // from showMessage, from the error paths or from the presenter.
        showLoadingDialog();

        Bundle arguments = getArguments();

        if (arguments == null) {
            return rootView;
        }

        // A departure name with '|' separators keeps its third part when there are at least three,
        // otherwise its first. Example: "a|b|c" gives "c" and "a|b" gives "a". split drops
        // trailing empty strings, so "a||" yields one part and gives "a".
        if (!TextUtils.isEmpty(departureName) && departureName.contains("|")) {
            String[] splitted = departureName.split("\\|");
            if (splitted.length >= 3) {
                departureName = splitted[2];
            } else {
                departureName = splitted[0];
            }
        }

        // A destination name is required. Only in this branch are the list containers looked up
        // and the adapters created. Otherwise an internal error is shown and those view fields
        // stay null.
        if (destinationName != null && destinationName.length() > 0) {

            // A destination name keeps its second part when there are at least two, otherwise its
            // first. Example: "x|y" gives "y".
            if (destinationName.contains("|")) {
                String[] splitted = destinationName.split("\\|");
                if (splitted.length >= 2) {
                    destinationName = splitted[1];
                } else {
                    destinationName = splitted[0];
                }
            }

            sortOrder = RoutesOverviewActivity.SortOption.COMPANY;

            listContainer = rootView.findViewById(R.id.list_container);

            suggestionList = (RelativeLayout) rootView.findViewById(R.id.suggestionList);

            suggestionRecyclerView = (RecyclerView) rootView.findViewById(R.id.suggestionRecyclerView);

            otherContainer = rootView.findViewById(R.id.otherContainer);
            preferredContainer = rootView.findViewById(R.id.preferredContainer);
            otherTitle = (TextView) rootView.findViewById(R.id.otherTitle);

            // The adapters are created asynchronously. They use the user's distance unit, or
            // Imperial if the preference request fails.
            getUserPreferencesUseCase.execute(new DisposableSingleObserver<UserPreferencesModel>() {
                @Override
                public void onError(Throwable error) {
                    setupAdapters(TransportOptionsOverviewFragment.this, DistanceUnit.Imperial);
                }

                @Override
                public void onSuccess(UserPreferencesModel result) {
                    setupAdapters(TransportOptionsOverviewFragment.this, result.getDistanceUnit());
                }
            }, null);

            fromTextLeft = (TextView) rootView.findViewById(R.id.from_text_left_autocomplete);
            toTextLeft = (TextView) rootView.findViewById(R.id.to_text_left_autocomplete);
            return rootView;
        }

        showMessage(true, activity.getString(R.string.internalAppError));
        hideLoading();
        return rootView;
    }

    /**
     * Dismisses the loading dialog so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter comes with the preferences, after the first resume.
        if (routesPresenter != null) routesPresenter.start();
    }

    /**
     * Disposes the last-location use case whose request was started from onCreate's preference
     * callback. Nothing in this class issues that request again on a later start.
     */
    @Override
    public void onStop() {
        super.onStop();
        getLastLocationUseCase.dispose();
    }

    @Override
    public String getScreenName() {
        return "Transport options overview";
    }

    /**
     * Runs only while a search field is open and no animation is in progress. It fades the other
     * field's ripple back in, shows the route list, hides the suggestions and slides the
     * autocomplete layout back to the saved Y.
     */
    public void collapseSearch() {
        if (isSearchOpen && !isTransitioning) {
            isTransitioning = true;
            activeLayout.animate().alpha(1).setListener(null);
            listContainer.setVisibility(View.VISIBLE);
            listContainer.animate().alpha(1).setListener(null);
            suggestionList.setVisibility(View.GONE);
            fromLayoutAutocomplete.animate().y(translationY).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // The keyboard is hidden after a 50 ms delay, using the window token of the
                    // active autocomplete field.
                    activeAutocomplete.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(activeAutocomplete.getWindowToken(), 0);
                        }
                    }, 50);
                    listContainer.setVisibility(View.VISIBLE);
                    ((RoutesOverviewActivity) getActivity()).setLeftViewEnabled(true);
                    ((RoutesOverviewActivity) getActivity()).setLeftViewEnabled(true);
                    activeAutocomplete.setAdapter(null);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Only at the end of the animation is the ripple restored, the autocomplete
                    // layout hidden and both flags cleared. A cancelled animation leaves both
                    // flags set.
                    translationY = 0;
                    rippleFrom.setVisibility(View.VISIBLE);
                    fromLayoutAutocomplete.setVisibility(View.INVISIBLE);
                    suggestionList.setVisibility(View.GONE);
                    listContainer.setVisibility(View.VISIBLE);
                    toTextLeft.animate().alpha(1).setListener(null);
                    fromTextLeft.animate().alpha(1).setListener(null);
                    isSearchOpen = false;
                    isTransitioning = false;

                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }
    }

    // Fills the suggestion list with the current location, recent trip items and frequently used places
    public final void loadSuggestions(Coordinate2 userLocation) {
        // Stores the location before anything else because updateAddressFields, called later in
        // this method, reads it. Requires arguments and startDate to be present.
        this.currentLocation = userLocation;
        Bundle arguments = getArguments();
        arguments.getString("timelineItemId");
        final SuggestionsAdapter adapter = new SuggestionsAdapter(context, this);
        final String suggestions = activity.getString(R.string.Suggestions);
        String currentLocation = context.getString(R.string.current_location);

        Location mylocation = new Location();
        mylocation.setLatitude(userLocation.getLatitude());
        mylocation.setLongitude(userLocation.getLongitude());

        // The current-location row uses the localized title and the user's coordinates as its
        // start location, with no end location.
        final ListItem currentLocationItem = new ListItem(currentLocation, R.drawable.rm_icon_current_location, mylocation, null);

        GetLastKnownTripItemsUseCase tripItemsUseCase = getLastKnownTripItemsUseCase;
        // Trip items are loaded for the day before the start date through the start date itself.
        // For a start on day D, the window runs from D−1 to D.
        LocalDate fromDate = startDate.toLocalDate().minusDays(1);
        LocalDate toDate = startDate.toLocalDate();
        Single lastKnownTripItems = tripItemsUseCase.getTripsRepository().getLastKnownTripItemsBetween(fromDate, toDate);
        airlines.MappingFunction tripItemMapper = new airlines.MappingFunction(tripItemsUseCase, 11);
        Single tripItemsSingle = new SingleMap<>(lastKnownTripItems, tripItemMapper);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        // The load runs on the IO scheduler, and results come back on the main thread so the
        // adapter is changed on the UI thread.
        tripItemsSingle.subscribeOn(scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<TripItemModel>>() {
            @Override
            public void onSuccess(List<TripItemModel> tripItems) {
                // The "Suggestions" header and the current-location row are added only when the
                // trip items load successfully. In this method 2 marks header rows, 0 location
                // rows and 1 frequent places.
                adapter.items.add(new SuggestionItem(suggestions, 2));
                adapter.notifyItemInserted(adapter.items.size() - 1);

                adapter.items.add(new SuggestionItem(currentLocationItem, 0));
                adapter.notifyItemInserted(adapter.items.size() - 1);

                ArrayList<ListItem> listItems = new ArrayList<>();
                LocationMapper locationMapper = new LocationMapper(getActivity(), actionMapper, placeViewTypeMapper);
                for (TripItemModel tripItem : tripItems) {

                    ListItem listItem;
                    TripItemType type = tripItem.getType();
                    // Each trip item type maps to a title, an icon and its start and end
                    // locations. Flights are titled by arrival IATA code and trains by their two
                    // station names.
                    if (Intrinsics.areEqual(type, TripItemType.FlightType.INSTANCE)) {
                        TripItemFlightModel flight = (TripItemFlightModel) tripItem;
                        listItem = new ListItem(locationMapper.context.getString(R.string.FlightTo) + " " + flight.getArrivalAirport().getIataCode(), R.drawable.rm_icon_flight, locationMapper.toLocation(flight.getStartCoordinate()), locationMapper.toLocation(flight.getEndCoordinate()));
                    } else if (Intrinsics.areEqual(type, TripItemType.HotelType.INSTANCE)) {
                        TripItemHotelModel hotel = (TripItemHotelModel) tripItem;
                        listItem = new ListItem(hotel.getName(), R.drawable.rm_icon_hotel, locationMapper.toLocation(hotel.getStartCoordinate()), locationMapper.toLocation(hotel.getEndCoordinate()));
                    } else if (Intrinsics.areEqual(type, TripItemType.MeetingType.INSTANCE)) {
                        TripItemMeetingModel meeting = (TripItemMeetingModel) tripItem;
                        listItem = new ListItem(meeting.getTitle(), R.drawable.rm_icon_meetings, locationMapper.toLocation(meeting.getStartCoordinate()), locationMapper.toLocation(meeting.getEndCoordinate()));
                    } else if (type instanceof TripItemType.PlaceType) {
                        TripItemPlaceModel place = (TripItemPlaceModel) tripItem;
                        PlaceViewType placeViewType = locationMapper.placeViewTypeMapper.toViewType(locationMapper.placePresentationTypeMapper.map(place.getPlace().getPoint().getType()));
                        listItem = new ListItem(place.getPlace().getPoint().getName(), ItemIconKt.getItemIconRes(new TimelineEvent.PlaceEvent(placeViewType)), locationMapper.toLocation(place.getStartCoordinate()), locationMapper.toLocation(place.getEndCoordinate()));
                    } else if (Intrinsics.areEqual(type, TripItemType.OfficeType.INSTANCE)) {
                        TripItemOfficeModel office = (TripItemOfficeModel) tripItem;
                        listItem = new ListItem(office.getName(), R.drawable.rm_icon_offices, locationMapper.toLocation(office.getStartCoordinate()), locationMapper.toLocation(office.getEndCoordinate()));
                    } else if (Intrinsics.areEqual(type, TripItemType.TrainType.INSTANCE)) {
                        TripItemTrainModel train = (TripItemTrainModel) tripItem;
                        listItem = new ListItem(train.getDepartureStationName() + " " + locationMapper.context.getString(R.string.to) + " " + train.getArrivalStationName(), R.drawable.rm_icon_train, locationMapper.toLocation(train.getStartCoordinate()), locationMapper.toLocation(train.getEndCoordinate()));
                    } else if (Intrinsics.areEqual(type, TripItemType.CarServiceType.INSTANCE)) {
                        TripItemCarServiceModel carService = (TripItemCarServiceModel) tripItem;
                        listItem = new ListItem(carService.getCarrierName(), R.drawable.rm_icon_car_service, locationMapper.toLocation(carService.getStartCoordinate()), locationMapper.toLocation(carService.getEndCoordinate()));
                    } else if (Intrinsics.areEqual(type, TripItemType.CarRentalType.INSTANCE)) {
                        TripItemCarRentalModel carRental = (TripItemCarRentalModel) tripItem;
                        listItem = new ListItem(carRental.getVendorName(), R.drawable.rm_icon_rental, locationMapper.toLocation(carRental.getStartCoordinate()), locationMapper.toLocation(carRental.getEndCoordinate()));
                    } else {
                        // Public transport items produce no row. Any other type throws
                        // NoWhenBranchMatchedException from onSuccess.
                        if (!Intrinsics.areEqual(type, TripItemType.PublicTransportType.INSTANCE)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        listItem = null;
                    }

                    if (listItem != null) {
                        listItems.add(listItem);
                        adapter.items.add(new SuggestionItem(listItem, 0));
                        adapter.notifyItemInserted(adapter.items.size() - 1);
                    }
                }
            }

            // Errors are ignored. A failed trip-item load leaves the list without the
            // "Suggestions" header and the current-location row.
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            }
        });

        // A departure given in the arguments is kept. Otherwise the current location becomes the
        // departure and its title is trimmed by the same '|' rule as in onCreateView. Either way
        // updateAddressFields runs right away, without waiting for the suggestion loads.
        if (!TextUtils.isEmpty(departureName) && departureLocation != null) {
            updateAddressFields();
        } else {
            if (currentLocationItem.getLocation(RippleSide.END) != null) {
                double latitude = currentLocationItem.getLocation(RippleSide.END).getLatitude();
                double longitude = currentLocationItem.getLocation(RippleSide.END).getLongitude();
                departureLocation = new Coordinate(latitude, longitude);
            }
            departureName = currentLocationItem.title;
            if (departureName.contains("|")) {
                String[] splitted = departureName.split("\\|");
                if (splitted.length >= 3) {
                    departureName = splitted[2];
                } else {
                    departureName = splitted[0];
                }
            }

            updateAddressFields();
        }

        // Frequent places load independently of the trip items. Rows are appended in whichever
        // order the two results arrive, so this group can appear above the "Suggestions" header.
        Single frequentPlacesSingle = getFrequentPlacesUseCase.buildUseCaseSingle(null);
        io.reactivex.functions.Function frequentPlaceMapper = io.reactivex.internal.functions.Functions.identity();
        new SingleMap<>(frequentPlacesSingle, frequentPlaceMapper).subscribeOn(scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<FrequentPlace>>() {
            @Override
            public void onSuccess(List<FrequentPlace> frequentPlaces) {
                ArrayList<FrequentPlace> frequentPlacesArrayList = new ArrayList<>();
                // At most the first three places are shown. With five places the first three
                // appear, with two both appear, and with none there is neither a header nor rows.
                if (frequentPlaces.size() > 3) {
                    frequentPlacesArrayList = new ArrayList<>(frequentPlaces.subList(0, 3));
                } else {
                    frequentPlacesArrayList = new ArrayList<>(frequentPlaces.subList(0, frequentPlaces.size()));
                }
                if (frequentPlaces.size() > 0) {
                    String frequentlyUsed = activity.getString(R.string.FrequentlyUsed);
                    adapter.items.add(new SuggestionItem(frequentlyUsed, 2));
                    adapter.notifyItemInserted(adapter.items.size() - 1);
                }
                for (FrequentPlace place : frequentPlacesArrayList) {
                    adapter.items.add(new SuggestionItem(place, 1));
                    adapter.notifyItemInserted(adapter.items.size() - 1);
                }
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            }
        });

        // The adapter is attached while still empty. Rows appear as the two loads insert them with
        // notifyItemInserted.
        final LinearLayoutManager firstLayoutManager = new LinearLayoutManager(context);
        suggestionRecyclerView.setLayoutManager(firstLayoutManager);
        suggestionRecyclerView.setAdapter(adapter);
    }

    /**
     * Shows the endpoint names and attaches listeners to both autocomplete fields, then passes the
     * current, departure and destination positions to the presenter. Requires currentLocation and
     * routesPresenter to be set and destinationName to be non-null.
     */
    public final void updateAddressFields() {
        final String from = departureName;
        String to = destinationName;

        final View ripple_to = rootView.findViewById(R.id.ripple_to);
        final View ripple_from = rootView.findViewById(R.id.ripple_from);

        ((TextView) rootView.findViewById(R.id.from_text)).setText(from);
        ((TextView) rootView.findViewById(R.id.to_text)).setText(to);


        // Source field
        final View from_layout_autocomplete = rootView.findViewById(R.id.from_layout_autocomplete);
        final ImageView from_icon_left = (ImageView) rootView.findViewById(R.id.from_icon_left_autocomplete);
        final AutoCompleteTextView from_text_autocomplete = (AutoCompleteTextView) rootView.findViewById(R.id.from_text_autocomplete);
        from_text_autocomplete.setText(from);
        final ImageView from_icon_autocomplete = (ImageView) rootView.findViewById(R.id.from_icon_autocomplete);
        // Each call adds another text watcher and item-click listener built around this fragment.
        from_text_autocomplete.addTextChangedListener(new SearchTextWatcher(this));
        from_text_autocomplete.setOnItemClickListener(new SearchResultClickListener(this));
        // The departure ripple opens its field as START and the destination ripple as END. Each is
        // given the opposite ripple so that opening one fades the other out.
        ripple_from.setOnClickListener(createRippleClickListener(
                ripple_from,
                from_layout_autocomplete,
                from_icon_left,
                from_text_autocomplete,
                from_icon_autocomplete,
                ripple_to,
                RippleSide.START));
        from_icon_left.setOnClickListener(new PresenterClickListener(this));
        // Destination field
        final View to_layout_autcomplete = rootView.findViewById(R.id.to_layout_autocomplete);
        final ImageView to_icon_left = (ImageView) rootView.findViewById(R.id.to_icon_left_autocomplete);
        final AutoCompleteTextView to_text_autocomplete = (AutoCompleteTextView) rootView.findViewById(R.id.to_text_autocomplete);
        // Line breaks in the destination are turned into spaces only in the editable field. The
        // plain to_text view keeps them.
        to_text_autocomplete.setText(to.replace("\n", " "));
        final ImageView to_icon_autocomplete = (ImageView) rootView.findViewById(R.id.to_icon_autocomplete);
        to_text_autocomplete.addTextChangedListener(new SearchTextWatcher(this));
        to_text_autocomplete.setOnItemClickListener(new SearchResultClickListener(this));
        ripple_to.setOnClickListener(createRippleClickListener(
                ripple_to,
                to_layout_autcomplete,
                to_icon_left,
                to_text_autocomplete,
                to_icon_autocomplete,
                ripple_from,
                RippleSide.END));
        to_icon_left.setOnClickListener(new PresenterClickListener(this));

        // fromPosition and toPosition stay null when no coordinate is known, and are passed to the presenter
        // that way.
        TransportPosition fromPosition = null;

        if (departureLocation != null) {
            fromPosition = new TransportPosition(departureName, departureLocation.getLatitude(), departureLocation.getLongitude());
        }

        TransportPosition toPosition = null;
        if (destinationLocation != null) {
            toPosition = new TransportPosition(destinationName, destinationLocation.getLatitude(), destinationLocation.getLongitude());
        }

        String currentLocationName = context.getString(R.string.current_location);
        // The current position is always sent. It is labeled with the localized current-location
        // string and uses the coordinates stored by loadSuggestions.
        TransportPosition currentPosition = new TransportPosition(currentLocationName, currentLocation.getLatitude(), currentLocation.getLongitude());
        routesPresenter.onPositionChanged(currentPosition, fromPosition, toPosition);
    }

    /**
     * Builds the tap handler that expands one search field. Taps are ignored while a field is open
     * or an animation runs. The handler records the active field in the shared fields that
     * collapseSearch later reads.
     */
    public final View.OnClickListener createRippleClickListener(final View rippleView, final View layoutView, final ImageView leftIcon, final AutoCompleteTextView textView, final ImageView iconView, final View otherRipple, final RippleSide side) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isSearchOpen && !isTransitioning) {


                    isTransitioning = true;
                    activeSide = side;
                    rippleFrom = rippleView;
                    fromLayoutAutocomplete = layoutView;
                    activeAutocomplete = textView;
                    activeIcon = iconView;
                    activeLayout = otherRipple;

                    Point p = new Point();
                    // The autocomplete drop-down is made as wide as the display, measured in
                    // pixels.
                    activity.getWindowManager().getDefaultDisplay().getSize(p);
                    activeAutocomplete.setDropDownWidth(p.x);

                    final View listContainer = rootView.findViewById(R.id.list_container);

                    // The ripple's current Y is saved so collapseSearch can return the layout
                    // there after it is moved to y = 0.
                    translationY = rippleView.getY();
                    otherRipple.animate().alpha(0).setListener(null);
                    rippleView.setVisibility(View.INVISIBLE);
                    layoutView.setVisibility(View.VISIBLE);
                    layoutView.animate().y(0).setListener(null);
                    // The left icon starts 200 px to the left and only its alpha is animated here,
                    // over 200 ms.
                    leftIcon.setTranslationX(-200);
                    leftIcon.setVisibility(View.VISIBLE);
                    leftIcon.animate().alpha(1).setDuration(200).setListener(null);
                    // The list fades out last. A SearchBarAnimatorListener attached to that fade
                    // receives the fragment, left icon, list container and text view.
                    listContainer.animate().alpha(0).setListener(new SearchBarAnimatorListener(
                            TransportOptionsOverviewFragment.this,
                            leftIcon,
                            listContainer,
                            textView
                    ));
                }

            }
        };
    }

    /**
     * A route with exactly one segment opens a RouteCardFragment, titled with the
     * preferred-transport label when preferred and with an empty label otherwise. Routes with zero
     * or several segments open RouteDetailsActivity instead. Each path posts its own analytics
     * event.
     */
    public final void openRouteDetails(TransportRoute route, boolean preferred) {
        Bundle arguments = getArguments();
        String transportItemId = arguments.getString("transportItemId");
        if (route.getSegments().size() == 1) {
            String transportName = preferred ? getString(R.string.PreferredTransport) : "";
            RouteCardFragment dialog = RouteCardFragment.TransportOptionsFactory.newInstanceForRoute(route, transportName, startDate, transportItemId);
            dialog.show(getFragmentManager(), "dialog");
            // The analytics category is the name of the single segment's transport kind.
            UiUtils.postEvent(route.getSegments().get(0).getKind().name(), "Tapped", "From Transport options overview", analytics);
        } else {
            RouteDetailsActivity.Starter.INSTANCE.start(activity, route, startDate, true, transportItemId);
            UiUtils.postEvent("Multiple Transport Options", "Tapped", "From Transport options overview", analytics);
        }
    }

}
