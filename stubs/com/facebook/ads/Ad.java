// Stand-in for the ad SDK: no ad server exists here, so nothing is ever filled or shown.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
