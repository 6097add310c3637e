/*
 * Turns each received country into a background lookup. A single placeholder value is mapped
 * through MultiFunction with the activity, the country and a numeric tag on the computation
 * scheduler. The result then reaches an AssistanceCenterObserver on the main thread, whose onError
 * also opens the center list.
 */
package app.isos.assistance

import contact.mapper.MappingFunction as MultiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Function
import com.ixsatix.travel.contact.isos.ContactIsosAssistanceActivity
import com.dalretec.roadmap.data.geocode.Country
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CountryObserver(private val activity: ContactIsosAssistanceActivity) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(country: Any) {
        // Observable.just emits exactly one value, so the mapping runs once per received country.
        Observable.just("")
                .map(MultiFunction(activity, country as Country, 8) as Function<String, Any>)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AssistanceCenterObserver(activity))
    }

    override fun onError(e: Throwable) {
        activity.openCenterList(true)
    }

    override fun onComplete() {
    }
}
