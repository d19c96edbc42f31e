/*
 * Robolectric shadow for Resources whose getIdentifier strips one leading '@' and then runs the
 * real lookup, so "@drawable/x" and "drawable/x" resolve alike.
 */
package gov.gardarel.guide.karim;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Host fix: drops the leading '@' that Android's getIdentifier strips and Robolectric's keeps. */
@Implements(Resources.class)
public class ShadowAtSignResources extends ShadowResources {

    @RealObject
    private Resources resources;

    @Implementation
    protected int getIdentifier(String name, String defType, String defPackage) {
        // The @Direct reflector call reaches the unshadowed method, so the lookup does not
        // re-enter this shadow. replaceFirst with ^ removes only one '@' at the very start.
        return reflector(RealResources.class, resources)
                .getIdentifier(name.replaceFirst("^@", ""), defType, defPackage);
    }

    @ForType(Resources.class)
    interface RealResources {
        @Direct
        int getIdentifier(String name, String defType, String defPackage);
    }
}
