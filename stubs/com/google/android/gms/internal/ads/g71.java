// Stand-in for Tink's legacy proto key inside Google Mobile Ads: a key given by its serialized record t.
package com.google.android.gms.internal.ads;

import keys.BaseKey;

public final class g71 extends BaseKey {
    public final a81 t;

    public g71(a81 t) {
        this.t = t;
    }
}
