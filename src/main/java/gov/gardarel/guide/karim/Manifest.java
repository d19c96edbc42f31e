/*
 * Exposes the package-prefixed C2D_MESSAGE permission name as a string constant.
 */
package gov.gardarel.guide.karim;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "gov.gardarel.guide.karim.permission.C2D_MESSAGE";
    }
}
