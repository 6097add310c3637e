package app.transport5;

import com.ixsatix.travel.transportation.FullscreenMapActivity;

import app.logging.Logger2;

public class FullscreenMapRunnable implements Runnable {

    public final qi.a_2 presenter;
    public final zh.b_2 route;

    public FullscreenMapRunnable(FullscreenMapActivity activity, qi.a_2 presenter, zh.b_2 route){
        this.presenter = presenter;
        this.route = route;
    }

    @Override
    public void run(){
        // An IllegalStateException is logged and swallowed so the runnable ends normally; other
        // exceptions still propagate.
        try {
            presenter.h(this.route);
        } catch (IllegalStateException exception) {
            Logger2.error(exception);
        }
    }

}
