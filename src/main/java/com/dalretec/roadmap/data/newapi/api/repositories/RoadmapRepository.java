/*
 * Gives callers an FAQ lookup as an RxJava Single: getFaq creates a fresh FAQ service, with the
 * current session headers, on every call and asks for the given merchant's FAQ in the app's
 * current language.
 */
package com.dalretec.roadmap.data.newapi.api.repositories;

import android.app.Application;
import android.content.Context;

import io.reactivex.Single;

import com.dalretec.roadmap.data.newapi.api.apis.RoadmapApi;
import com.dalretec.roadmap.data.newapi.api.services.RoadmapService;
import com.dalretec.roadmap.data.newapi.response.faq.Faq;

import util.LanguageUtils;

@Deprecated
public class RoadmapRepository {
    private Application application;
    private Context context;

    public RoadmapRepository(Application application, Context context) {
        this.application = application;
        this.context = context;
    }

    public Single<Faq> getFaq(String merchantId) {
        RoadmapService service = RoadmapApi.getFaqService(application, context);
        return service.getFaq(merchantId, LanguageUtils.getLanguage(context));
    }
}
