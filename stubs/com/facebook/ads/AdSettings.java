// Stand-in for Facebook Audience Network (com.facebook.ads): no ad server, so test devices need
// no registration.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
