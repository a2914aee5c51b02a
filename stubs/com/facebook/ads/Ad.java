// Stand-in for Facebook Audience Network (com.facebook.ads), whose ad service can't be had here.
package com.facebook.ads;

public interface Ad {
}
