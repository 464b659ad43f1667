package example;

import ads.identifier.AdvertisingIdServiceProxy;

import app.request.params.BundleConsumer;
import app.request.params.CoppaConsumer;
import app.request.params.DeviceModelConsumer;
import app.request.params.RequestInfo;
import app.request.params.RequestInfoFactory;
import app.text.MessageBuilder;

import android.os.Binder;
import android.os.Parcel;
import android.widget.RelativeLayout;

import c.h.b.e.i.j.wg;
import c.h.b.e.i.n.l0;

import com.explorestack.protobuf.BinaryWriter;
import com.explorestack.protobuf.LazyStringArrayList;
import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;
import com.google.android.gms.ads.identifier.internal.AdvertisingIdServiceBinder;
import com.google.protobuf.Descriptors;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.yoyogames.runner.RunnerJNILib;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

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

        // MessageBuilder: one or two lines per job.
        StringBuilder sb = new StringBuilder("score ");
        System.out.println("text: " + MessageBuilder.appendIntAndString(sb, 42, " pts") + " / builder now: " + sb
                + " / " + MessageBuilder.concatThreeStrings("a", "b", "c"));
        System.out.println("ints: mixFiveInts(1,2,31,4,31)=" + MessageBuilder.mixFiveInts(1, 2, 31, 4, 31)
                + " computeScaled(7,3,2,1)=" + MessageBuilder.computeScaled(7, 3, 2, 1));
        List<String> items = new ArrayList<>(List.of("x"));
        MessageBuilder.addAllIfNotNull(items, items, List.of("y"));
        HashMap encoded = MessageBuilder.singletonMap("k", "v");
        MessageBuilder.putEncodedString("hello", encoded, "enc");
        System.out.println("collections: " + items + " " + encoded + " item 1: " + MessageBuilder.getListItem(l0.a, 0, items, 1)
                + " now: " + (MessageBuilder.nowMillis() > 0));
        Parcel parcel = Parcel.obtain();
        Binder binder = new Binder();
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        System.out.println("android: " + MessageBuilder.createStringBundle("k", "v") + " actions="
                + MessageBuilder.createIntentFilter("a", "b", "c").countActions() + " rule="
                + MessageBuilder.createLayoutParams(10, 20, RelativeLayout.CENTER_IN_PARENT).getRules()[RelativeLayout.CENTER_IN_PARENT]
                + " binder kept: " + (MessageBuilder.readBinderInterface(parcel).asBinder() == binder));
        int map = MessageBuilder.createDsMapWithStrings("type", "Firebase", "event", "transaction");
        RunnerJNILib.CreateAsynEventWithDSMap(map, 70);
        System.out.println("ds_map " + map + ": " + RunnerJNILib.takeEvents());
        MessageBuilder.logErrorMessage(new RuntimeException("timeout"), new StringBuilder("load: "));
        MessageBuilder.showErrorAd(new IllegalStateException("no fill"), RuntimeEnvironment.getApplication());
        for (String tag : List.of("MyTargetSDK", "StartApp")) {
            System.out.println("log: " + tag + " " + ShadowLog.getLogsForTag(tag).get(0).msg.split("\n")[0]);
        }
        LazyStringArrayList strings = new LazyStringArrayList();
        strings.add("abc");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        com.explorestack.protobuf.CodedOutputStream out = com.explorestack.protobuf.CodedOutputStream.newInstance(bytes);
        MessageBuilder.writeStringAndSum(strings, 0, out, 3, 0, 0);
        out.flush();
        BinaryWriter writer = new BinaryWriter();
        writer.writeVarint32(300);
        MessageBuilder.writeLengthPrefixedTag(writer, 0, 2, 2);
        System.out.println("protobuf: size " + MessageBuilder.stringFieldSize(strings, 0, 0) + ", field 3 "
                + Arrays.toString(bytes.toByteArray()) + ", length-prefixed " + Arrays.toString(writer.toByteArray()));
        Struct.Builder a = Struct.newBuilder();
        MessageBuilder.putNumberField(Value.newBuilder(), 1, a, "a");
        MessageBuilder.putNumberField(Value.newBuilder(), 2, a, "b");
        Struct.Builder b = Struct.newBuilder();
        MessageBuilder.putNumberField(Value.newBuilder(), 9, b, "b");
        Struct merged = MessageBuilder.mergeStructs(a.buildPartial(), b.buildPartial());
        System.out.println("struct: " + merged.getFieldsMap().keySet() + " b=" + merged.getFieldsMap().get("b").getNumberValue()
                + ", message 0: " + ((Descriptors.Descriptor) MessageBuilder.getMessageType(0)).getFullName()
                + ", AdCOM enum 0: " + ((Descriptors.EnumDescriptor) MessageBuilder.getEnumType(0)).getFullName());
        List errors = new ArrayList();
        MessageBuilder.addParseError("bad", new Exception("eof"), "Duration", errors);
        System.out.println("sdk: " + MessageBuilder.buildPairRequest("a", "b") + " " + MessageBuilder.createTimeoutConfig(TimeUnit.SECONDS, 2, "timeout")
                + " " + MessageBuilder.createActivityRule("Main").getActivityName() + " " + errors.size()
                + " " + MessageBuilder.createAdapter(items, items).getItemCount() + " " + (MessageBuilder.createAuthHelper(null, new wg()) != null)
                + " " + MessageBuilder.buildEncodedUrl("q", "a b", "http://localhost/s"));
    }
}
