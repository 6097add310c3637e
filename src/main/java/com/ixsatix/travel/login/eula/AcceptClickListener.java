/*
 * Forwards a click to the EULA fragment's listener, which is the host activity the fragment casts
 * on attach.
 */
package com.ixsatix.travel.login.eula;

import android.view.View;

public class AcceptClickListener implements View.OnClickListener {

    public final EulaFragment fragment;

    public AcceptClickListener(EulaFragment fragment) {
        this.fragment = fragment;


    }

    @Override
    public void onClick(View v) {

        fragment.listener.onEulaAccepted();

    }
}
