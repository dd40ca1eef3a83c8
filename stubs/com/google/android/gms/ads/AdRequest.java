// Stand-in for the ad SDK's request (play-services-ads is not served, and an ad service is not
// rebuilt): an empty request that AdView.loadAd takes and ignores.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
