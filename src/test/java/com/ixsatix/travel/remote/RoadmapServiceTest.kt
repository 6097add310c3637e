package com.ixsatix.travel.remote

import app.requests.ManualTimelineRequest
import identity.api.EmailCodeVerificationRequest
import identity.api.RequestEmailCodeRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException

class RoadmapServiceTest {

    /**
     * Requests a code, reads the last one mailed to that address and redeems it; the merchant must
     * match, and the returned token is what later calls pass to roadmapService.
     */
    private fun signIn(standIn: StandIn, email: String): String {
        val service = standIn.roadmapService()
        service.requestEmailVerificationCode(RequestEmailCodeRequest(email), StandIn.MERCHANT, StandIn.DEVICE).blockingGet()
        val code = assertNotNullCode(standIn.mailedCode(email))
        val verified = service.sendEmailVerificationCode(EmailCodeVerificationRequest(email, code), StandIn.MERCHANT, StandIn.DEVICE).blockingGet()
        assertEquals(StandIn.MERCHANT, verified.merchantId)
        return verified.token
    }

    /**
     * Turns a missing code into an assertion failure with a message instead of a bare null-pointer
     * exception.
     */
    private fun assertNotNullCode(code: String?): String {
        assertNotNull("the server mails a code", code)
        return code!!
    }

    @Test
    fun emailCodeSignInGivesTheTokenThatMyTripsNeeds() {
        StandIn().use { standIn ->
            try {
                // Without a token the call must be refused; Retrofit's RxJava adapter raises a
                // non-2xx answer as an HttpException from blockingGet.
                standIn.roadmapService().getTrips().blockingGet()
                fail("mytrips without a token")
            } catch (e: HttpException) {
                assertEquals(401, e.code())
            }
            val token = signIn(standIn, "anna.jansen@example.com")
            val trips = standIn.roadmapService(token).getTrips().blockingGet()
            assertTrue(trips.trips.orEmpty().size >= 2)
            assertTrue(trips.items.orEmpty().isNotEmpty())
        }
    }

    @Test
    fun aWrongCodeIsRefused() {
        StandIn().use { standIn ->
            val email = "anna.jansen@example.com"
            val service = standIn.roadmapService()
            service.requestEmailVerificationCode(RequestEmailCodeRequest(email), StandIn.MERCHANT, StandIn.DEVICE).blockingGet()
            val wrong = if (standIn.mailedCode(email) == "000000") "000001" else "000000"
            try {
                service.sendEmailVerificationCode(EmailCodeVerificationRequest(email, wrong), StandIn.MERCHANT, StandIn.DEVICE).blockingGet()
                fail("a wrong code gave a token")
            } catch (e: HttpException) {
                assertEquals(401, e.code())
            }
        }
    }

    @Test
    fun aPostedManualItemAppearsInMyTrips() {
        StandIn().use { standIn ->
            val service = standIn.roadmapService(signIn(standIn, "anna.jansen@example.com"))
            val at = ManualTimelineRequest.Location2(52.349, 4.8936)
            val hotel = ManualTimelineRequest.TimelineData.Hotel("Hotel Okura Amsterdam", null, null,
                "okura@hotel.example", null, null, null, null, null, "Amsterdam", null, null, null, null)
            val id = service.addTripItem(ManualTimelineRequest("Hotel", "2030-03-02T15:00:00",
                "2030-03-04T11:00:00", at, at, hotel)).blockingGet().id

            val trips = service.getTrips().blockingGet()
            // The new item must appear both in the item list and in the order list, found by the
            // id the add call returned.
            assertTrue(trips.items.orEmpty().any { it.id == id })
            assertTrue(trips.orderList.orEmpty().any { it.tripItemId == id })
        }
    }
}
