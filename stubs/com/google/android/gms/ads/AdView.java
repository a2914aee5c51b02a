// Stand-in for the Google Mobile Ads banner (com.google.android.gms.ads.AdView): the app only
// declares fields of this type, so no banner is shown.
package com.google.android.gms.ads;

public class AdView {
}
