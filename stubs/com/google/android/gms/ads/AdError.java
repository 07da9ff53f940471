package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's error, which this stand-in never raises. */
public class AdError {
}
