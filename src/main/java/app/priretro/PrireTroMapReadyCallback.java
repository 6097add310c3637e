package app.priretro;

import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment;

import zk.d_2;

import kotlin.jvm.internal.Intrinsics;
public final class PrireTroMapReadyCallback implements qi.c {

    public final PrireTroFragment fragment;

    public PrireTroMapReadyCallback(final PrireTroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void u0(final qi.a_2 mC) {
        PrireTroFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Four UI settings are switched off before the controller is stored.
        d_2 uiSettings = mC.g();
        uiSettings.j(false);
        uiSettings.l(false);
        uiSettings.k(false);
        uiSettings.i(false);
        // Assigned before the next call, so fragment.mapController is already set when that
        // registration runs.
        fragment.mapController = mC;
        mC.l(new androidx.fragment.app.c(fragment, 4));
    }
}
