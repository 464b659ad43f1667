/*
 * Checks request-parameter consumers that each write one entry into a map the caller owns. Also
 * checks a factory that builds RequestInfo from a dependency container holding the API URL and a
 * data collector.
 */
package app.request.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestParamsTest {
    @Test
    public void consumersWriteIntoTheCallersMap() {
        HashMap<String, String> params = new HashMap<>();
        params.put("bundle", "old");
        // accept replaces a key that is already present, and a null value is stored as the text
        // "null" rather than skipped.
        new BundleConsumer(params).accept("com.example");
        new CoppaConsumer(params).accept(null);
        new DeviceModelConsumer(params).accept("Pixel");
        assertEquals("com.example", params.get("bundle"));
        assertEquals("null", params.get("coppa"));
        assertEquals("Pixel", params.get("devicemodel"));
    }

    @Test
    public void factoryReadsUrlAndUserAgentFromTheContainer() {
        DiConstructor container = new DiConstructor()
                .put("SOMA_API_URL", String.class, "http://localhost/api")
                .put("", DataCollector.class, (com.smaato.sdk.core.di.ClassFactory<DataCollector>) c -> new DataCollector());
        // The container holds no user agent, so the factory derives it elsewhere; under
        // Robolectric it starts with Dalvik/.
        RequestInfo info = RequestInfoFactory.INSTANCE.get(container);
        assertEquals("http://localhost/api", info.apiUrl);
        assertTrue(info.userAgent, info.userAgent.startsWith("Dalvik/"));
    }

    @Test(expected = NullPointerException.class)
    public void requestInfoRefusesAMissingUserAgent() {
        // The constructor rejects a null user agent by throwing NullPointerException.
        new RequestInfo("http://localhost/api", null);
    }
}
