// Stand-in for the identity API's feature constants: the features a call to the identity services needs.
package identity;

import java.util.List;

public class ApiContext {
    public static features.FeatureSet create() {
        return new features.FeatureSet(List.of("identity_authorization", "identity_sign_in"));
    }
}
