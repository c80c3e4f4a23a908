// Stand-in for the ads library's ad sizes; c is the banner.
package com.google.android.gms.ads;

public class g {
    public static final g c = new g();
}
