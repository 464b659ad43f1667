/*
 * Feeds sample input to a range of library pieces under Robolectric and prints one line per piece,
 * so runs can be compared by their output. It moves through request-parameter and ad-id code, then
 * the games callbacks and status listeners. Next come the ad load pipeline, cache cleanup,
 * primitive wrapping and the key message, followed by the listener set and the MessageBuilder
 * helpers. The main looper is idled by hand where results are posted, and the single-thread pool
 * is shut down once the ad load has returned. The items list is reused by several later helper
 * calls.
 */
package example;

import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.widget.RelativeLayout;

import ads.core.*;
import ads.identifier.AdvertisingIdServiceProxy;

import app.request.params.BundleConsumer;
import app.request.params.CoppaConsumer;
import app.request.params.DeviceModelConsumer;
import app.request.params.RequestInfo;
import app.request.params.RequestInfoFactory;
import app.text.MessageBuilder;

import c.h.b.e.d.g.l.y;
import c.h.b.e.h.e.b_2;
import c.h.b.e.h.e.c_2;
import c.h.b.e.h.e.d_2;
import c.h.b.e.h.q;
import c.h.b.e.i.j.wg;
import c.h.b.e.i.n.l0;

import com.explorestack.protobuf.BinaryWriter;
import com.explorestack.protobuf.LazyStringArrayList;
import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;
import com.google.android.gms.ads.identifier.internal.AdvertisingIdServiceBinder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.protobuf.Descriptors;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.yoyogames.runner.RunnerJNILib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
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
    /**
     * Exits with 0 only when the one test passes, so a script can check the status.
     */
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(LibraryExample.class).wasSuccessful() ? 0 : 1);
    }

    /**
     * Robolectric gives Parcel, Binder, Log and Looper working bodies, and ShadowLog lets the test
     * read back what was logged.
     */
    @Test
    public void run() throws Exception {
        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(new AdvertisingIdServiceBinder());
        // Prints the limit flag both before and after setLimitAdTracking(false), so the effect of
        // the setter shows on one line.
        System.out.println("ad id: " + proxy.getId() + ", limited: " + proxy.isLimitAdTracking()
                + ", set limit: " + proxy.setLimitAdTracking(false) + ", limited now: " + proxy.isLimitAdTracking());

        // All three consumers write into the same map, so the printed map shows the keys each one
        // adds.
        HashMap<String, String> params = new HashMap<>();
        new BundleConsumer(params).accept("com.zennerel.stickmanSurvival");
        new CoppaConsumer(params).accept(1);
        new DeviceModelConsumer(params).accept("Pixel 8");
        System.out.println("request params: " + params);

        // The container holds two entries, the API URL and a DataCollector, and RequestInfoFactory
        // builds the printed info from them.
        DiConstructor container = new DiConstructor()
                .put("SOMA_API_URL", String.class, "http://localhost/oapi/v6/ad")
                .put("", DataCollector.class, new DataCollector());
        RequestInfo info = RequestInfoFactory.INSTANCE.get(container);
        System.out.println("request info: " + info.apiUrl + " / " + info.userAgent);

        // ---- Play Games parts and ads.core ----
        StringBuilder seen = new StringBuilder();
        // Only the override writes to seen, because the StringBuilder is captured by it alone. The
        // T1 call therefore leaves seen untouched, and the print shows "7 done".
        b_2 callbacks = new b_2() { @Override public void b3(int code, String message) { seen.append(code).append(' ').append(message); } };
        callbacks.T1();
        callbacks.b3(7, "done");
        System.out.println("games callbacks: T1 ignored, b3 got '" + seen + "'");
        // The same y goes into two c_2 instances, one fed null through a and one fed a Status
        // through b. The printed field shows how many of those calls reached it.
        y signOut = new y();
        new c_2(signOut).a(null);
        new c_2(signOut).b(new Status(8, null));
        System.out.println("result holder: success and failure ended it " + signOut.signOuts + " times");
        d_2.a("Snapshots", "open failed", null);
        // Reads the first entry ShadowLog holds under the tag d_2.b returns for the same name.
        // get(0) throws if nothing was logged under that tag.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag(d_2.b("Snapshots")).get(0);
        System.out.println("games logger: " + logged.tag + " level " + logged.type + " '" + logged.msg + "'");
        for (Status status : new Status[] {new Status(0, null), new Status(4002, "contents unavailable")}) {
            // Fresh pending results and tasks for each status, so the two rounds share no state.
            c.h.b.e.d.g.f_2 pending = new c.h.b.e.d.g.f_2();
            c.h.b.e.n.h_2<Object> opened = new c.h.b.e.n.h_2<>(), plain = new c.h.b.e.n.h_2<>();
            pending.addStatusListener(new c.h.b.e.h.e.e_2(pending, Status::E1, opened, r -> "opened", r -> r, new q()));
            pending.addStatusListener(new c.h.b.e.h.e.f_2(pending, plain, r -> "parsed"));
            pending.setResult((c.h.b.e.h.h.b_2.b_3) () -> new Snapshot(new SnapshotMetadata("slot-1")), status);
            // Runs anything queued on the main looper by setResult or the listeners before the
            // tasks are read.
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Each task prints p() when t() is true and its exception otherwise.
            System.out.println("status " + status.b + ": e_2 task " + (opened.a.t() ? opened.a.p() : opened.a.getException())
                    + "; f_2 task " + (plain.a.t() ? plain.a.p() : plain.a.getException()));
        }

        // One thread serves both as the loader's scheduler and as TaskExecutor's executor, so the
        // load runs off the test thread.
        ScheduledExecutorService pool = Executors.newSingleThreadScheduledExecutor();
        AdConnector connector = new AdConnector() {
            @Override public boolean canConnect(AdRequest request, AdConfig context) { return true; }
            // The connector accepts every request and returns content built from the request's
            // config. A null config prints as "null".
            @Override public String connect(AdRequest request, AdConfig context) throws IOException { return "ad for " + request.data.config.get(); }
        };
        // The clock is System::currentTimeMillis, so loadedAt differs from run to run.
        ExecutorProvider loader = new ExecutorProvider(new AdSettings(), connector, System::currentTimeMillis, pool, new TaskExecutor(pool));
        AdRequest adRequest = new AdRequest("unit-1");
        // get() blocks until the pending load has completed on the pool thread.
        LoadedAd ad = loader.load(adRequest, new AdConfig()).get();
        // canLoad is checked a second time with a request whose config is null, so that edge case
        // is visible.
        System.out.println("ad loader: canLoad " + loader.canLoad(adRequest, new AdConfig()) + ", without config "
                + loader.canLoad(new AdRequest(null), new AdConfig()) + ", loaded '" + ad.content + "' at " + ad.loadedAt);
        // Called after get() has returned, so the load is finished. The pool's thread would
        // otherwise stay alive.
        pool.shutdown();
        CleanupHost host = new CleanupHost();
        // The cache gets one entry before the task runs, so the printed size shows how many
        // entries the cleanup left.
        host.component.cache.put("ad-1", ad);
        new CacheCleanupTask(host).run();
        System.out.println("cache cleanup: " + host.component.cache.size() + " entries left");
        KeyManagerFactory wrapper = new KeyManagerFactory();
        PrimitiveGroup group = new PrimitiveGroup();
        // The cast throws ClassCastException if create returns something other than a
        // GroupedPrimitive. The == check shows whether the wrapper kept the very group it was
        // given.
        System.out.println("primitive wrapper: wraps the group " + (((GroupedPrimitive) wrapper.create(group)).group == group)
                + ", " + wrapper.getInputClass().getSimpleName() + " -> " + wrapper.getOutputClass().getSimpleName());
        KeyProto key = KeyProto.parseFrom(ByteData.copyFrom(new byte[] {8, 5, 18, 2, 8, 1, 26, 3, 'k', 'e', 'y'}), new ExtensionLookup());
        // ProtoMessage.parse builds a new KeyData for every nested message it reads, so identity
        // with the shared default tells whether the bytes set key data.
        System.out.println("key message: version " + key.getVersion() + ", key data parsed " + (key.getKeyData() != KeyData.getDefaultInstance())
                + ", value '" + new String(key.getValue().toByteArray(), StandardCharsets.UTF_8) + "'");
        // ProtoBuilder.build returns the builder's own instance, and the static setters then
        // change that message in place.
        KeyProto built = KeyProto.newBuilder().build();
        KeyProto.setKeyData(built, key.getKeyData());
        KeyProto.setValue(built, ByteData.copyFrom("v2".getBytes(StandardCharsets.UTF_8)));
        System.out.println("key builder: key data set " + (built.getKeyData() == key.getKeyData())
                + ", value '" + new String(built.getValue().toByteArray(), StandardCharsets.UTF_8) + "'");
        AdEventListener listener = new AdEventListener() {};
        // The provider yields a set, and its first element is cast to ListenerBinding. The ==
        // check against DEFAULT_EXECUTOR tells whether events for that listener would run inline
        // on the raising thread.
        Set<?> bound = (Set<?>) new SingletonSetProvider(new AdModule(), () -> listener).get();
        ListenerBinding<?> binding = (ListenerBinding<?>) bound.iterator().next();
        System.out.println("listener set: " + bound.size() + " binding, listener kept " + (binding.listener == listener)
                + ", default executor " + (binding.executor == AdExecutors.DEFAULT_EXECUTOR));
        // MessageBuilder: one or two lines per job.
        StringBuilder sb = new StringBuilder("score ");
        // sb is printed after the call, so the output shows whether the helper appended into the
        // builder it was given.
        System.out.println("text: " + MessageBuilder.appendIntAndString(sb, 42, " pts") + " / builder now: " + sb
                + " / " + MessageBuilder.concatThreeStrings("a", "b", "c"));
        System.out.println("ints: mixFiveInts(1,2,31,4,31)=" + MessageBuilder.mixFiveInts(1, 2, 31, 4, 31)
                + " computeScaled(7,3,2,1)=" + MessageBuilder.computeScaled(7, 3, 2, 1));
        // A mutable copy is needed, because List.of is immutable and the helper is given this list
        // to add to.
        List<String> items = new ArrayList<>(List.of("x"));
        MessageBuilder.addAllIfNotNull(items, items, List.of("y"));
        // A raw HashMap is used, because the helper's return type is raw and putEncodedString
        // writes into it.
        HashMap encoded = MessageBuilder.singletonMap("k", "v");
        MessageBuilder.putEncodedString("hello", encoded, "enc");
        // Only whether nowMillis() is positive is printed, which keeps the output stable across
        // runs.
        System.out.println("collections: " + items + " " + encoded + " item 1: " + MessageBuilder.getListItem(l0.a, 0, items, 1)
                + " now: " + (MessageBuilder.nowMillis() > 0));
        Parcel parcel = Parcel.obtain();
        Binder binder = new Binder();
        parcel.writeStrongBinder(binder);
        // Rewinds the parcel to its start. Without this the read would begin after the written
        // binder.
        parcel.setDataPosition(0);
        // getRules() is indexed by the verb, so the element at CENTER_IN_PARENT is the value the
        // helper set for that rule.
        System.out.println("android: " + MessageBuilder.createStringBundle("k", "v") + " actions="
                + MessageBuilder.createIntentFilter("a", "b", "c").countActions() + " rule="
                + MessageBuilder.createLayoutParams(10, 20, RelativeLayout.CENTER_IN_PARENT).getRules()[RelativeLayout.CENTER_IN_PARENT]
                + " binder kept: " + (MessageBuilder.readBinderInterface(parcel).asBinder() == binder));
        int map = MessageBuilder.createDsMapWithStrings("type", "Firebase", "event", "transaction");
        // Raises the map as an async event, and takeEvents() returns it at once for printing.
        RunnerJNILib.CreateAsynEventWithDSMap(map, 70);
        System.out.println("ds_map " + map + ": " + RunnerJNILib.takeEvents());
        MessageBuilder.logErrorMessage(new RuntimeException("timeout"), new StringBuilder("load: "));
        MessageBuilder.showErrorAd(new IllegalStateException("no fill"), RuntimeEnvironment.getApplication());
        for (String tag : List.of("MyTargetSDK", "StartApp")) {
            // Only the first line of each tag's first log entry is printed, which drops any stack
            // trace logged with the throwable.
            System.out.println("log: " + tag + " " + ShadowLog.getLogsForTag(tag).get(0).msg.split("\n")[0]);
        }
        LazyStringArrayList strings = new LazyStringArrayList();
        strings.add("abc");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        com.explorestack.protobuf.CodedOutputStream out = com.explorestack.protobuf.CodedOutputStream.newInstance(bytes);
        MessageBuilder.writeStringAndSum(strings, 0, out, 3, 0, 0);
        // Pushes buffered bytes into the ByteArrayOutputStream, since they would otherwise be
        // missing from the printout.
        out.flush();
        BinaryWriter writer = new BinaryWriter();
        // A varint is written before the length-prefixed tag, so the printed bytes show the tag
        // appended after existing content.
        writer.writeVarint32(300);
        MessageBuilder.writeLengthPrefixedTag(writer, 0, 2, 2);
        System.out.println("protobuf: size " + MessageBuilder.stringFieldSize(strings, 0, 0) + ", field 3 "
                + Arrays.toString(bytes.toByteArray()) + ", length-prefixed " + Arrays.toString(writer.toByteArray()));
        Struct.Builder a = Struct.newBuilder();
        MessageBuilder.putNumberField(Value.newBuilder(), 1, a, "a");
        MessageBuilder.putNumberField(Value.newBuilder(), 2, a, "b");
        Struct.Builder b = Struct.newBuilder();
        MessageBuilder.putNumberField(Value.newBuilder(), 9, b, "b");
        // Both structs hold a "b" field with different values, so the printed b shows which side
        // the merge kept.
        Struct merged = MessageBuilder.mergeStructs(a.buildPartial(), b.buildPartial());
        System.out.println("struct: " + merged.getFieldsMap().keySet() + " b=" + merged.getFieldsMap().get("b").getNumberValue()
                + ", message 0: " + ((Descriptors.Descriptor) MessageBuilder.getMessageType(0)).getFullName()
                + ", AdCOM enum 0: " + ((Descriptors.EnumDescriptor) MessageBuilder.getEnumType(0)).getFullName());
        // A raw list, because addParseError takes one and adds to it; errors.size() shows how many
        // entries it added.
        List errors = new ArrayList();
        MessageBuilder.addParseError("bad", new Exception("eof"), "Duration", errors);
        System.out.println("sdk: " + MessageBuilder.buildPairRequest("a", "b") + " " + MessageBuilder.createTimeoutConfig(TimeUnit.SECONDS, 2, "timeout")
                + " " + MessageBuilder.createActivityRule("Main").getActivityName() + " " + errors.size()
                + " " + MessageBuilder.createAdapter(items, items).getItemCount() + " " + (MessageBuilder.createAuthHelper(null, new wg()) != null)
                + " " + MessageBuilder.buildEncodedUrl("q", "a b", "http://localhost/s"));
    }
}
