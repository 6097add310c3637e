/*
 * Delivers the accepted login domains to EmailLoginFragment. On success it copies the domains into
 * the fragment's acceptedDomains, and if exactly one non-blank domain exists it sets the email
 * hint to the name string, "@" and that domain. Errors are only logged, so acceptedDomains keeps
 * its previous value.
 */
package app.login;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.enterprise.model.authentication.LoginAcceptedDomainsModel;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.observers.DisposableSingleObserver;


public class AcceptedDomainsObserver extends DisposableSingleObserver {

    public final EmailLoginFragment fragment;

    public AcceptedDomainsObserver(EmailLoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        app.logging.Logger2.error(e);
    }

    @Override
    public void onSuccess(Object object) {
        LoginAcceptedDomainsModel loginAcceptedDomainsModel = (LoginAcceptedDomainsModel) object;
        // A null model or an empty list leaves acceptedDomains untouched, and the fragment's click
        // listener then accepts any domain.
        if (loginAcceptedDomainsModel != null && !loginAcceptedDomainsModel.getAcceptedDomains().isEmpty()) {
            List<String> domains = loginAcceptedDomainsModel.getAcceptedDomains();
            fragment.acceptedDomains = new ArrayList<>(domains);

            if (fragment.acceptedDomains != null && fragment.acceptedDomains.size() == 1 && fragment.acceptedDomains.get(0).length() > 0) {
                String string = fragment.getString(R.string.name) + "@" + fragment.acceptedDomains.get(0);
                fragment.emailField.setHint(string);
            }
        }
    }
}
