/*
 * Maps a place-details response to a list of Places photo URLs, one per photo reference, in
 * response order. Each URL carries the data store's API key, and while the store's backoff is
 * active its host is rewritten to the proxy host. A response with no result or no photos yields an
 * empty list, never null.
 */
package app.places;

import kotlin.collections.CollectionsKt;

import directions.PhotoResponse;
import directions.PlaceDetailsResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Function;

public final class PhotoUrlMapper implements Function {

    public final GooglePlacesRemoteDataStore dataStore;

    public PhotoUrlMapper(final int maxHeight, final GooglePlacesRemoteDataStore googlePlacesRemoteDataStore) {
        this.dataStore = googlePlacesRemoteDataStore;
    }

    @Override
    public final Object apply(final Object obj) {
        List<String> list = null;
        final GooglePlacesRemoteDataStore googlePlacesRemoteDataStore = this.dataStore;
        final PlaceDetailsResponse placeDetailsResponse = (PlaceDetailsResponse) obj;
        final PlaceDetailsResponse.Result result = placeDetailsResponse.getResult();
        if (result != null) {
            final Iterable<PhotoResponse> photos = result.getPhotos();
            if (photos != null) {
                // Sized to the photo count when photos is a Collection, otherwise to 10.
                final ArrayList<String> photoUrls = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(photos, 10));
                list = photoUrls;
                final Iterator<PhotoResponse> iterator = photos.iterator();
                while (iterator.hasNext()) {
                    String url = "https://maps.googleapis.com/maps/api/place/photo?maxheight=500&photoreference=" + iterator.next().getPhotoReference() + "&key=" + googlePlacesRemoteDataStore.apiKey;
                    // Backoff is checked for each photo, so URLs in one list can differ in host if
                    // its state changes during the loop.
                    if (googlePlacesRemoteDataStore.backoff.isBackoffActive()) {
                        url = kotlin.text.StringsKt.replace(url, "maps.googleapis.com", "proxy.example", false);
                    }
                    photoUrls.add(url);
                }
            }
        }
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        return list;
    }
}
