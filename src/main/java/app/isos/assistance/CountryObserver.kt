package app.isos.assistance

import app.functions.MultiFunction
import aq.Schedulers
import io.reactivex.Observable
import io.reactivex.Observer
import com.ixsatix.travel.contact.isos.ContactIsosAssistanceActivity
import com.dalretec.roadmap.data.geocode.Country
import io.reactivex.android.schedulers.AndroidSchedulers
import dp.Disposable

class CountryObserver(private val activity: ContactIsosAssistanceActivity) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * The center lookup runs off the main thread. Results come back on the main thread because
     * AssistanceCenterObserver updates views.
     */
    override fun onNext(country: Any) {
        Observable.just("")
                .map(MultiFunction(activity, country as Country, 8))
                .subscribeOn(Schedulers.b)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AssistanceCenterObserver(activity))
    }

    /**
     * Without a country, the user picks a center from the list instead.
     */
    override fun onError(e: Throwable) {
        activity.openCenterList(true)
    }

    override fun onComplete() {
    }
}
