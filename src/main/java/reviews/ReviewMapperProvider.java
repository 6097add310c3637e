/*
 * Returns a new ReviewMapper on every get() call; the nested holder keeps one shared instance of
 * this provider.
 */
package reviews;

import app.review.ReviewMapper;

import javax.inject.Provider;

public final class ReviewMapperProvider implements Provider {

    @Override
    public Object get() {
        return new ReviewMapper();
    }

    public static final class InstanceHolder {

        public static final ReviewMapperProvider INSTANCE = new ReviewMapperProvider();
    }

}
