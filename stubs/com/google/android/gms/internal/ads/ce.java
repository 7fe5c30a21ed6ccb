// Stand-in for Firebase Crashlytics' settings provider under R8's merged name.
package com.google.android.gms.internal.ads;

public class ce {
}
