package example;

import ads.identifier.AdvertisingIdServiceProxy;

import app.request.params.BundleConsumer;
import app.request.params.CoppaConsumer;
import app.request.params.DeviceModelConsumer;
import app.request.params.RequestInfo;
import app.request.params.RequestInfoFactory;

import com.google.android.gms.ads.identifier.internal.AdvertisingIdServiceBinder;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calls the library pieces on sample input and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(LibraryExample.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(new AdvertisingIdServiceBinder());
        System.out.println("ad id: " + proxy.getId() + ", limited: " + proxy.isLimitAdTracking()
                + ", set limit: " + proxy.setLimitAdTracking(false) + ", limited now: " + proxy.isLimitAdTracking());

        HashMap<String, String> params = new HashMap<>();
        new BundleConsumer(params).accept("com.zennerel.stickmanSurvival");
        new CoppaConsumer(params).accept(1);
        new DeviceModelConsumer(params).accept("Pixel 8");
        System.out.println("request params: " + params);

        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)");
        DiConstructor container = new DiConstructor()
                .put("SOMA_API_URL", String.class, "http://localhost/oapi/v6/ad")
                .put("", DataCollector.class, new DataCollector());
        RequestInfo info = RequestInfoFactory.INSTANCE.get(container);
        System.out.println("request info: " + info.apiUrl + " / " + info.userAgent);
    }
}
