// Stand-in for the ads library's ad request builder; the request it builds carries nothing.
package com.google.android.gms.ads;

public class f {

    public f a() {
        return this;
    }
}
