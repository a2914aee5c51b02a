// Stand-in for Facebook Audience Network (com.facebook.ads): the error type of a failed ad; the
// stand-in never fails.
package com.facebook.ads;

public class AdError {
}
