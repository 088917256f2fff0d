// Stand-in for Play services' AdvertisingIdClient: answers the all-zero id a device gives when ad personalisation is off.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) {
        // This stub has no main-thread check; the real call throws on the main thread.
        return new Info();
    }

    public static final class Info {
        private Info() {
        }

        public String getId() {
            return "00000000-0000-0000-0000-000000000000";
        }
    }
}
