// Stand-in for Play services' BaseGmsClient: a client connected to a service binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class a_2 {
    // The connected service's binder; null once disconnected.
    public IBinder service;

    protected a_2(IBinder service) {
        this.service = service;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    /** The remote service interface. */
    public IInterface p() {
        if (service == null) {
            throw new IllegalStateException("Not connected to the service");
        }
        // Made anew per call; BaseGmsClient returns one stored at connection.
        return createServiceInterface(service);
    }
}
