// Stand-in for the ads library's ad sizes.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * BANNER carries no width or height here, unlike the library's 320 by 50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}
