// Stand-in for the data-transport CCT backend factory, found by name through TransportBackendDiscovery's meta-data.
package com.google.android.datatransport.cct;

/**
 * The real one implements BackendFactory.create.
 */
public class CctBackendFactory {
    // The backend registry makes it through this constructor by reflection.
    public CctBackendFactory() {
    }
}
