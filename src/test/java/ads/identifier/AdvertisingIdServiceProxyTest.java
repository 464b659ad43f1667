/*
 * Checks that the advertising-ID proxy carries its calls through the binder: the ID it returns
 * equals the service's own, and limit-ad-tracking starts out false.
 */
package ads.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.identifier.internal.AdvertisingIdServiceBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdServiceProxyTest {
    @Test
    public void readsIdAndLimitOverTheBinder() throws Exception {
        AdvertisingIdServiceBinder service = new AdvertisingIdServiceBinder();
        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(service);
        assertEquals(service.getId(), proxy.getId());
        assertFalse(proxy.isLimitAdTracking());
    }

    @Test
    public void setLimitSendsTheArgument() throws Exception {
        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(new AdvertisingIdServiceBinder());
        // setLimitAdTracking returns the flag it sent, and the service keeps that flag, so the
        // next isLimitAdTracking call reads the new value whether it is set or cleared.
        assertTrue(proxy.setLimitAdTracking(true));
        assertTrue(proxy.isLimitAdTracking());
        assertFalse(proxy.setLimitAdTracking(false));
        assertFalse(proxy.isLimitAdTracking());
    }
}
