// Rome2Rio client: a Search query; toUrl() gives the relative URL the service requests.
package com.ixsatix.r2rlib.request;

import com.ixsatix.r2rlib.models.Position;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Only the positions and the mode flags have setters. Names, currency and language can be set only
 * through SearchRequestBuilder, which reaches the private fields directly.
 */
public class SearchRequest {
    /**
     * This path is relative and has no leading slash, so it resolves under the client's server
     * root.
     */
    public static final String PATH = "api/1.4/json/Search";

    private String oName;
    private String dName;
    private Position oPos;
    private Position dPos;
    private String currencyCode;
    private String languageCode;
    private boolean noAir;
    private boolean noRail;
    private boolean noBus;
    private boolean noFerry;
    private boolean noCar;
    private boolean noBikeshare;
    private boolean noRideshare;
    private boolean noTowncar;

    public void setoPos(Position oPos) { this.oPos = oPos; }
    public void setdPos(Position dPos) { this.dPos = dPos; }
    public void setnoAir(boolean v) { noAir = v; }
    public void setnoRail(boolean v) { noRail = v; }
    public void setnoBus(boolean v) { noBus = v; }
    public void setnoFerry(boolean v) { noFerry = v; }
    public void setnoCar(boolean v) { noCar = v; }
    public void setnoBikeshare(boolean v) { noBikeshare = v; }
    public void setnoRideshare(boolean v) { noRideshare = v; }
    public void setnoTowncar(boolean v) { noTowncar = v; }

    /**
     * "api/1.4/json/Search?oName=..&dName=..&oPos=lat,lng&dPos=lat,lng&currencyCode=..&languageCode=..&noAir=true..";
     * unset values and false flags are left out.
     */
    public String toUrl() {
        StringBuilder sb = new StringBuilder(PATH);
        // A one-element array lets param change the separator for later calls. The first parameter
        // that is actually written gets '?' and every one after it gets '&', no matter which were
        // skipped. With only dPos (1.0, 2.0) and noAir set, the result is
        // "api/1.4/json/Search?dPos=1.0%2C2.0&noAir=true".
        char[] sep = {'?'};
        param(sb, sep, "oName", oName);
        param(sb, sep, "dName", dName);
        param(sb, sep, "oPos", oPos == null ? null : oPos.toString());
        param(sb, sep, "dPos", dPos == null ? null : dPos.toString());
        param(sb, sep, "currencyCode", currencyCode);
        param(sb, sep, "languageCode", languageCode);
        flag(sb, sep, "noAir", noAir);
        flag(sb, sep, "noRail", noRail);
        flag(sb, sep, "noBus", noBus);
        flag(sb, sep, "noFerry", noFerry);
        flag(sb, sep, "noCar", noCar);
        flag(sb, sep, "noBikeshare", noBikeshare);
        flag(sb, sep, "noRideshare", noRideshare);
        flag(sb, sep, "noTowncar", noTowncar);
        return sb.toString();
    }

    /**
     * A false flag writes nothing, so a query never carries "=false".
     */
    private static void flag(StringBuilder sb, char[] sep, String name, boolean on) {
        if (on) param(sb, sep, name, "true");
    }

    /**
     * URLEncoder applies form encoding: a space becomes '+' and a comma becomes "%2C". Every Java
     * platform supports UTF-8, so the checked exception cannot occur here and is rethrown
     * unchecked.
     */
    private static void param(StringBuilder sb, char[] sep, String name, String value) {
        if (value == null) return;
        try {
            sb.append(sep[0]).append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        sep[0] = '&';
    }

    /**
     * The builder offers only noAir and noTowncar. The other six mode flags are set through the
     * setters on the built request.
     */
    public static class SearchRequestBuilder {
        private final SearchRequest request = new SearchRequest();

        public SearchRequestBuilder oName(String v) { request.oName = v; return this; }
        public SearchRequestBuilder dName(String v) { request.dName = v; return this; }
        public SearchRequestBuilder oPos(Position v) { request.oPos = v; return this; }
        public SearchRequestBuilder dPos(Position v) { request.dPos = v; return this; }
        public SearchRequestBuilder currencyCode(String v) { request.currencyCode = v; return this; }
        public SearchRequestBuilder languageCode(String v) { request.languageCode = v; return this; }
        public SearchRequestBuilder noAir() { request.noAir = true; return this; }
        public SearchRequestBuilder noTowncar() { request.noTowncar = true; return this; }

        /** The request; later setters on it still change what toUrl() gives. */
        public SearchRequest build() { return request; }
    }
}
