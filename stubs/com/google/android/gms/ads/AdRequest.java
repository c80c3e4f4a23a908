// Stand-in for the ads library's ad request; the one that its Builder builds carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Only build() is offered; the library's Builder also takes keywords and other request
     * options.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
