/*
 * Builds the fixed set of OkHttp request headers the API client sends. getHeaders reads the
 * merchant id and login token from SessionPrefs. It also derives an Accept-Language tag from the
 * app language and a browser-style User-Agent from package and device data, and returns everything
 * as one Headers object. Values are read once per call, so a caller holding the result keeps
 * whatever token and merchant id were stored at that moment.
 */
package com.dalretec.roadmap.data.newapi.api;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.logging.Logger2;

import core.SessionPrefs;

import com.ixsatix.mcdonalds.travel.R;

import util.LanguageUtils;

import okhttp3.Headers;

@Deprecated
public class HeaderUtil {

    /**
     * Maps the app language code to a language-region tag by putting the code before a "-" and a
     * region after it, e.g. "fr" gives "fr-FR" and "zh" gives "zh-Hans"; any code not listed,
     * including "en", falls back to "en-GB".
     */
    private static String getAcceptLanguage(Context context) {

        StringBuilder acceptLanguageStringBuilder = new StringBuilder("-");

        String Language = LanguageUtils.getLanguage(context);

        if (Language.equals("nl")) {
            acceptLanguageStringBuilder.insert(0, "nl");
            acceptLanguageStringBuilder.append("NL");
        } else if (Language.equals("fr")) {
            acceptLanguageStringBuilder.insert(0, "fr");
            acceptLanguageStringBuilder.append("FR");
        } else if (Language.equals("es")) {
            acceptLanguageStringBuilder.insert(0, "es");
            acceptLanguageStringBuilder.append("ES");
        } else if (Language.equals("pt")) {
            acceptLanguageStringBuilder.insert(0, "pt");
            acceptLanguageStringBuilder.append("PT");
        } else if (Language.equals("it")) {
            acceptLanguageStringBuilder.insert(0, "it");
            acceptLanguageStringBuilder.append("IT");
        } else if (Language.equals("zh")) {
            acceptLanguageStringBuilder.insert(0, "zh");
            acceptLanguageStringBuilder.append("Hans");
        } else if (Language.equals("ja")) {
            acceptLanguageStringBuilder.insert(0, "ja");
            acceptLanguageStringBuilder.append("JP");
        } else {
            acceptLanguageStringBuilder.insert(0, "en");
            acceptLanguageStringBuilder.append("GB");
        }

        return acceptLanguageStringBuilder.toString();
    }

    public static Headers getHeaders(Context context, Application application) {

        SessionPrefs sessionPrefs = new SessionPrefs(context, application);

        String merchantId = sessionPrefs.preferences.getString("merchantId", "");
        // A missing or empty stored merchant id falls back to the one bundled in string resources;
        // the null check keeps the later isEmpty call from failing.
        if (merchantId == null || merchantId.isEmpty()) {
            merchantId = context.getString(R.string.merchantId);
            if (merchantId == null) merchantId = "";
        }

        String loginToken = sessionPrefs.preferences.getString("loginToken", "");

        Headers.Builder builder = new Headers.Builder()
            .add("Accept-Language", getAcceptLanguage(context))
            .add("Accept-Encoding", "gzip")
            .add("Accept", "application/json")
            .add("Content-Type", "application/json")
            .add("User-Agent", getUserAgent(context));

        // Authorization and the merchant header are added only when their values are non-empty, so
        // a session without them sends neither rather than a blank value.
        if (!loginToken.isEmpty()) {
            builder.add("Authorization", "Alfred Token=" + loginToken);
        }

        if (!merchantId.isEmpty()) {
            builder.add("X-RM-MerchantId", merchantId);
        }

        return builder.build();
    }

    /**
     * Produces "label/version (Linux; Android release; manufacturer model Build/id)", e.g.
     * "App/2.1 (Linux; Android 13; Maker Phone Build/ABC1)".
     */
    private static String getUserAgent(Context context) {
        // 86 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder userAgent = new StringBuilder(86);
        userAgent.append(context.getString(context.getApplicationInfo().labelRes));
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = pinfo.versionName;
            userAgent.append("/");
            userAgent.append(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(e);
        }
        userAgent.append(" (Linux; Android ");
        userAgent.append(Build.VERSION.RELEASE);
        userAgent.append("; ");
        userAgent.append(Build.MANUFACTURER);
        userAgent.append(" ");
        userAgent.append(Build.MODEL);
        userAgent.append(" Build/");
        userAgent.append(Build.ID);
        userAgent.append(")");

        return userAgent.toString();
    }


}
