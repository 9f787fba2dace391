// Stand-in for the Facebook Audience Network ad type that listeners are handed.
package com.facebook.ads;

public interface Ad {

    void destroy();
}
