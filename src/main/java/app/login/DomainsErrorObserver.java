/*
 * Shows VerificationFragment's invalid-email dialog once the accepted domains have been fetched.
 * On success the message lists the domains as formatted by Comparisons, and on error it falls back
 * to the fixed PleaseLoginWithCorporateAddress text. Both paths end in showInvalidEmailDialog, so
 * the dialog appears on either outcome.
 */
package app.login;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.enterprise.model.authentication.LoginAcceptedDomainsModel;
import com.ixsatix.travel.login.standard.VerificationFragment;

import app.formatting.Comparisons;
import io.reactivex.observers.DisposableSingleObserver;


public class DomainsErrorObserver extends DisposableSingleObserver {

    public final VerificationFragment fragment;

    public DomainsErrorObserver(VerificationFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        String message = fragment.activity.getString(R.string.PleaseLoginWithCorporateAddress);
        VerificationFragment.showInvalidEmailDialog(fragment, message);
    }

    @Override
    public void onSuccess(Object object) {
        LoginAcceptedDomainsModel loginAcceptedDomainsModel = (LoginAcceptedDomainsModel) object;
        String acceptedAddresses = Comparisons.formatAcceptedDomains(fragment.activity, loginAcceptedDomainsModel.getAcceptedDomains());
        VerificationFragment.showInvalidEmailDialog(fragment, acceptedAddresses);
    }
}
