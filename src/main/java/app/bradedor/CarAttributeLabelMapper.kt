/*
 * Resolves a label string for an Outcome value through the injected Context. One when expression
 * gives each case in the error, success, loading, progress, partial and retry groups one string
 * resource. The resource names denote car attributes such as size, doors, body type, transmission,
 * drive, fuel and yes or no. The class keeps no state besides the Context, and every call looks
 * the string up again.
 */
package app.bradedor

import android.content.Context
import app.model4.Outcome
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

/**
 * The Context is a public val, so labels come back in whatever locale and configuration that
 * Context carries at the time resolveLabel runs.
 */
class CarAttributeLabelMapper @Inject constructor(val context: Context) {

    /**
     * This is an expression body with no else branch, so the when must name every Outcome case,
     * and a new case stops compilation until it gets a label here.
     */
    fun resolveLabel(outcome: Outcome) = when (outcome) {
        Outcome.ErrorOutcome.NetworkError -> context.getString(R.string.Mini)
        Outcome.ErrorOutcome.TimeoutError -> context.getString(R.string.mini_elite)
        Outcome.ErrorOutcome.EmptyError -> context.getString(R.string.Economy)
        Outcome.ErrorOutcome.ParseError -> context.getString(R.string.CarRentals_CarType_Size_Economy_Elite)
        Outcome.ErrorOutcome.AuthError -> context.getString(R.string.Compact)
        Outcome.ErrorOutcome.RateLimitError -> context.getString(R.string.compact_elite)
        Outcome.ErrorOutcome.NotFoundError -> context.getString(R.string.Intermediate)
        Outcome.ErrorOutcome.ServerError -> context.getString(R.string.intermediate_elite)
        Outcome.ErrorOutcome.OfflineError -> context.getString(R.string.Standard)
        Outcome.ErrorOutcome.DnsError -> context.getString(R.string.standard_elite)
        Outcome.ErrorOutcome.SslError -> context.getString(R.string.Fullsize)
        Outcome.ErrorOutcome.ConflictError -> context.getString(R.string.fullsize_elite)
        Outcome.ErrorOutcome.ValidationError -> context.getString(R.string.Premium)
        Outcome.ErrorOutcome.QuotaError -> context.getString(R.string.premium_elite)
        Outcome.ErrorOutcome.CancelledError -> context.getString(R.string.Luxury)
        Outcome.ErrorOutcome.RedirectError -> context.getString(R.string.luxury_elite)
        Outcome.ErrorOutcome.GatewayError -> context.getString(R.string.Oversize)
        // UnknownError and ResumedResult share the CarRentals_CarType_Size_Special resource, so
        // the label alone cannot tell these two outcomes apart.
        Outcome.ErrorOutcome.UnknownError -> context.getString(R.string.CarRentals_CarType_Size_Special)
        // The success group starts with door count labels and then moves through body and vehicle
        // type labels down to AcceptedResult.
        Outcome.SuccessOutcome.LoadedResult -> context.getString(R.string._2_3_door)
        Outcome.SuccessOutcome.EmptyResult -> context.getString(R.string._2_4_door)
        Outcome.SuccessOutcome.CachedResult -> context.getString(R.string._4_5_door)
        Outcome.SuccessOutcome.RefreshedResult -> context.getString(R.string.wagon_estate)
        Outcome.SuccessOutcome.PartialResult -> context.getString(R.string.passenger_van)
        Outcome.SuccessOutcome.PagedResult -> context.getString(R.string.Limousine)
        Outcome.SuccessOutcome.StreamedResult -> context.getString(R.string.Sport)
        Outcome.SuccessOutcome.PendingResult -> context.getString(R.string.Convertible)
        Outcome.SuccessOutcome.QueuedResult -> context.getString(R.string.SUV)
        Outcome.SuccessOutcome.StartedResult -> context.getString(R.string.open_air_all_terrain)
        Outcome.SuccessOutcome.ResumedResult -> context.getString(R.string.CarRentals_CarType_Size_Special)
        Outcome.SuccessOutcome.CompletedResult -> context.getString(R.string.pickup_regular_cab)
        Outcome.SuccessOutcome.AcknowledgedResult -> context.getString(R.string.pickup_extended_cab)
        Outcome.SuccessOutcome.SkippedResult -> context.getString(R.string.CarRentals_CarType_Doors_Special_Offer_Car)
        Outcome.SuccessOutcome.CreatedResult -> context.getString(R.string.Coupe)
        Outcome.SuccessOutcome.InsertedResult -> context.getString(R.string.Monospace)
        Outcome.SuccessOutcome.OpenedResult -> context.getString(R.string.Recreational)
        Outcome.SuccessOutcome.JoinedResult -> context.getString(R.string.motor_home)
        Outcome.SuccessOutcome.VerifiedResult -> context.getString(R.string._2_wheel_vehicle)
        Outcome.SuccessOutcome.ParsedResult -> context.getString(R.string.Roadster)
        Outcome.SuccessOutcome.DecodedResult -> context.getString(R.string.Crossover)
        Outcome.SuccessOutcome.AcceptedResult -> context.getString(R.string.commercial_van_truck)
        Outcome.LoadingOutcome.IdleState -> context.getString(R.string.Manual)
        Outcome.LoadingOutcome.ActiveState -> context.getString(R.string.Automatic)
        // NoneFoundState here and HalfwayState below both map to unspecified, giving the same text
        // for cases from two different Outcome groups.
        Outcome.ProgressOutcome.NoneFoundState -> context.getString(R.string.unspecified)
        Outcome.ProgressOutcome.NoResultsState -> context.getString(R.string._4WD)
        Outcome.ProgressOutcome.NoMatchesState -> context.getString(R.string.AWD)
        Outcome.PartialOutcome.HalfwayState -> context.getString(R.string.unspecified)
        // From FragmentState through StubState, each PartialOutcome state maps to its own fuel
        // type resource.
        Outcome.PartialOutcome.FragmentState -> context.getString(R.string.Diesel)
        Outcome.PartialOutcome.TruncatedState -> context.getString(R.string.Hybrid)
        Outcome.PartialOutcome.IncompleteState -> context.getString(R.string.Electric)
        Outcome.PartialOutcome.SubsetState -> context.getString(R.string.lpg_gas)
        Outcome.PartialOutcome.PrefixState -> context.getString(R.string.Hydrogen)
        Outcome.PartialOutcome.ExcerptState -> context.getString(R.string.multi_fuel)
        Outcome.PartialOutcome.SampleState -> context.getString(R.string.Petrol)
        Outcome.PartialOutcome.StubState -> context.getString(R.string.CarRentals_CarType_Fuel_Ethanol)
        // RetryOutcome is the only group mapped to yes or no labels: BackoffState yields Yes and
        // PauseState yields No.
        Outcome.RetryOutcome.BackoffState -> context.getString(R.string.Yes)
        Outcome.RetryOutcome.PauseState -> context.getString(R.string.No)
    }
}
