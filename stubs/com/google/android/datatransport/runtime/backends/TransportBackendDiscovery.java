// Stand-in for the data-transport runtime's discovery service: a manifest service whose meta-data names the backends.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Never bound; only its manifest entry's "backend:<factory class>" = "<names>" meta-data is read. */
public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
