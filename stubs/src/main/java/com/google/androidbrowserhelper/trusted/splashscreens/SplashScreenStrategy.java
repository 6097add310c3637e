package com.google.androidbrowserhelper.trusted.splashscreens;

/**
 * Stand-in for Android Browser Helper's splash-screen strategy type (served from Google's repository
 * only), which the Auth0 SDK passes to TwaLauncher.launch (as null): the type alone.
 */
public interface SplashScreenStrategy {
}
