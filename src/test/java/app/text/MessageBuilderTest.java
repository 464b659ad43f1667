/*
 * Checks the MessageBuilder helpers one family at a time: string building, integer arithmetic, map
 * and list filling, Android value objects and game event maps. It also covers log output, protobuf
 * wire encoding, Struct merging and SDK object builders. Log calls are read back through
 * Robolectric's ShadowLog and events through RunnerJNILib. Protobuf output is compared byte for
 * byte with the reference CodedOutputStream. Most tests pin a helper's contract with one worked
 * value, so a change to an argument order or a formula shows up as a single failing assertion.
 */
package app.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.RelativeLayout;

import c.b.a.e.h0;
import c.h.b.e.i.j.wg;
import c.h.b.e.i.n.l0;

import com.adcolony.sdk.z;
import com.explorestack.protobuf.BinaryWriter;
import com.explorestack.protobuf.LazyStringArrayList;
import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;
import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos.FileDescriptorSet;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.yoyogames.runner.RunnerJNILib;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessageBuilderTest {
    /**
     * Returns the newest entry logged under the tag. It throws an index error if nothing was
     * logged, so callers must log first.
     */
    private static ShadowLog.LogItem lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1);
    }

    @Test
    public void textGrowsTheCallersBuilderAndPrintAndResetHandsBackANewOne() {
        StringBuilder sb = new StringBuilder("a");
        // appendIntAndString appends to the builder it is given and returns that builder's text,
        // so sb itself now holds a7x.
        assertEquals("a7x", MessageBuilder.appendIntAndString(sb, 7, "x"));
        assertEquals("a7x", sb.toString());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // printAndReset appends both strings, prints the whole text to the stream and returns a
        // fresh empty builder, while the old builder keeps a7xbc.
        StringBuilder next = MessageBuilder.printAndReset(sb, "b", "c", new PrintStream(out, true));
        assertEquals("a7xbc", out.toString());
        assertEquals("a7xbc", sb.toString());
        assertEquals(0, next.length());
    }

    @Test
    public void integerHelpersFollowTheirComments() {
        // Each expected value pins the exact formula and argument order of its helper; swapping
        // any two arguments changes the result.
        assertEquals(3007, MessageBuilder.mixFiveInts(1, 2, 31, 4, 31));
        assertEquals(1, MessageBuilder.computeQuotient(2, 3, 10, 3));
        assertEquals(11, MessageBuilder.computeScaled(7, 3, 2, 1));
        // A zero last argument to computeQuotient throws ArithmeticException instead of returning
        // a value.
        assertThrows(ArithmeticException.class, () -> MessageBuilder.computeQuotient(1, 1, 1, 0));
    }

    @Test
    public void collectionsAreFilledAndReadAsTheCommentsSay() {
        HashMap map = new HashMap();
        // Entries are put in argument order, so the repeated key "a" ends up with its later value
        // 3.
        MessageBuilder.putFourEntries(1, map, "a", 2, "b", 3, "a", 4, "c");
        assertEquals(Map.of("a", 3, "b", 2, "c", 4), map);
        List<String> into = new ArrayList<>(List.of("x"));
        // A null source list is skipped without error, while a null first argument throws
        // NullPointerException, so only the third argument may be null.
        MessageBuilder.addAllIfNotNull(List.of(), into, List.of("y", "z"));
        MessageBuilder.addAllIfNotNull(List.of(), into, null);
        assertEquals(List.of("x", "y", "z"), into);
        assertThrows(NullPointerException.class, () -> MessageBuilder.addAllIfNotNull(null, into, null));
        // getListItem reads index 2 of the list, giving z. Index 3 is past the end and throws.
        assertEquals("z", MessageBuilder.getListItem(l0.a, 0, into, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> MessageBuilder.getListItem(l0.a, 0, into, 3));
    }

    @Test
    public void androidValueObjectsHoldTheirInputs() {
        Bundle bundle = MessageBuilder.createStringBundle("k", "v");
        assertEquals("v", bundle.getString("k"));
        IntentFilter filter = MessageBuilder.createIntentFilter("a", "b", "c");
        assertEquals(3, filter.countActions());
        assertEquals("c", filter.getAction(2));
        // createLayoutParams takes a width, a height and one rule verb, and sets that rule to
        // RelativeLayout.TRUE.
        RelativeLayout.LayoutParams params = MessageBuilder.createLayoutParams(10, 20, RelativeLayout.CENTER_IN_PARENT);
        assertEquals(20, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // The parcel must be rewound to position 0 before reading; otherwise readBinderInterface
        // would start after the binder that was just written.
        parcel.setDataPosition(0);
        assertSame(binder, MessageBuilder.readBinderInterface(parcel).asBinder());
        IllegalStateException cause = new IllegalStateException("boom");
        // createRemoteException logs the message and the cause under the Ads tag and returns an
        // exception with no message, so the text survives only in the log.
        RemoteException e = MessageBuilder.createRemoteException("failed", cause);
        assertNull(e.getMessage());
        assertEquals("failed", lastLog("Ads").msg);
        assertSame(cause, lastLog("Ads").throwable);
    }

    @Test
    public void dsMapWithStringsHoldsBothPairs() {
        // Returns an integer handle to a map holding both key/value pairs; posting it as an async
        // event lets the test read the map back.
        int map = MessageBuilder.createDsMapWithStrings("type", "Firebase", "event", "transaction");
        RunnerJNILib.CreateAsynEventWithDSMap(map, 70);
        List<RunnerJNILib.Event> events = RunnerJNILib.takeEvents();
        assertEquals(1, events.size());
        assertEquals(70, events.get(0).kind);
        assertEquals(Map.of("type", "Firebase", "event", "transaction"), events.get(0).map);
    }

    @Test
    public void loggersGetTheTextTheCommentsDescribe() {
        StringBuilder sb = new StringBuilder("load: ");
        // logErrorMessage appends the throwable's message to the builder's existing text before
        // logging, and adds no separator between the two.
        MessageBuilder.logErrorMessage(new RuntimeException("timeout"), sb);
        assertEquals("load: timeout", lastLog("MyTargetSDK").msg);
        // The logged text joins the prefix and the count, and it is written at WARN under the tag
        // given as the last argument.
        MessageBuilder.logWarning(64, "retry ", 3, "Exo");
        assertEquals(Log.WARN, lastLog("Exo").type);
        assertEquals("retry 3", lastLog("Exo").msg);
        MessageBuilder.reportWithCode(404, "code ", "Yandex");
        assertEquals("code 404", lastLog("Yandex").msg);
        JSONException json = new JSONException("bad");
        // The JSON exception is logged as the throwable, not folded into the message.
        MessageBuilder.reportJsonError("parse ", "body", new h0(), "Sdk", json);
        assertEquals("parse body", lastLog("Sdk").msg);
        assertSame(json, lastLog("Sdk").throwable);
        MessageBuilder.showErrorAd(new IllegalStateException("no fill"), RuntimeEnvironment.getApplication());
        String report = lastLog("StartApp").msg;
        // showErrorAd logs under the StartApp tag with the application's package name followed by
        // the exception's toString.
        assertTrue(report, report.startsWith("com.zennerel.stickmanSurvival: java.lang.IllegalStateException: no fill"));
    }

    @Test
    public void protobufWireHelpersMatchProtobufsEncoding() throws Exception {
        LazyStringArrayList list = new LazyStringArrayList();
        list.add("héllo");
        list.add(ByteString.copyFrom(new byte[300]));
        // stringFieldSize returns the length-prefixed encoded size of the element plus the third
        // argument. A String element is sized from its UTF-8 form, in which é takes two bytes.
        assertEquals(com.google.protobuf.CodedOutputStream.computeStringSizeNoTag("héllo") + 5,
                MessageBuilder.stringFieldSize(list, 0, 5));
        // A 300-byte ByteString needs a two-byte length prefix, so with no allowance added its
        // size is 302.
        assertEquals(302, MessageBuilder.stringFieldSize(list, 1, 0));

        ByteArrayOutputStream ours = new ByteArrayOutputStream();
        com.explorestack.protobuf.CodedOutputStream out = com.explorestack.protobuf.CodedOutputStream.newInstance(ours);
        // The fourth argument acts as the field number, since the output matches writeString(3,
        // ...) and writeBytes(4, ...). The returned 7 is checked for the first call only.
        assertEquals(7, MessageBuilder.writeStringAndSum(list, 0, out, 3, 3, 4));
        MessageBuilder.writeStringAndSum(list, 1, out, 4, 0, 0);
        out.flush();
        ByteArrayOutputStream theirs = new ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream expected = com.google.protobuf.CodedOutputStream.newInstance(theirs);
        expected.writeString(3, "héllo");
        expected.writeBytes(4, ByteString.copyFrom(new byte[300]));
        expected.flush();
        // A String element is written as a string field and a ByteString element as a bytes field,
        // and the bytes must equal the reference encoder's output.
        assertArrayEquals(theirs.toByteArray(), ours.toByteArray());

        // BinaryWriter fills its buffer from the end, so values written later come first in its
        // output. That is why the expected bytes list the tag and length, then the 40 varints, and
        // finally the 7 that was written first.
        BinaryWriter writer = new BinaryWriter();
        writer.writeVarint32(7);
        // The byte count taken before the loop marks where the length-delimited data begins. Forty
        // varints of 300 take two bytes each, so that data is 80 bytes long.
        int before = writer.getTotalBytesWritten();
        for (int i = 0; i < 40; i++) {
            writer.writeVarint32(300);
        }
        // writeLengthPrefixedTag takes the bytes written since before as the length, then writes
        // that length and the tag for field 2, wire type 2, in front of the data.
        MessageBuilder.writeLengthPrefixedTag(writer, before, 2, 2);
        theirs.reset();
        expected.writeTag(2, 2);
        expected.writeUInt32NoTag(80);
        for (int i = 0; i < 40; i++) {
            expected.writeUInt32NoTag(300);
        }
        expected.writeUInt32NoTag(7);
        expected.flush();
        assertArrayEquals(theirs.toByteArray(), writer.toByteArray());
    }

    @Test
    public void structsMergeWithLaterKeysWinningAndDescriptorsResolve() {
        Struct.Builder first = Struct.newBuilder();
        // putNumberField sets the Value builder's number and stores it under the key in the Struct
        // builder.
        MessageBuilder.putNumberField(Value.newBuilder(), 1.5, first, "a");
        MessageBuilder.putNumberField(Value.newBuilder(), 2, first, "b");
        Struct.Builder second = Struct.newBuilder();
        MessageBuilder.putNumberField(Value.newBuilder(), 9, second, "b");
        MessageBuilder.putNumberField(Value.newBuilder(), 3, second, "c");
        Map<String, com.google.protobuf.Value> merged =
                MessageBuilder.mergeStructs(first.buildPartial(), second.buildPartial()).getFieldsMap();
        assertEquals(Arrays.asList(1.5, 9.0, 3.0), Arrays.asList(merged.get("a").getNumberValue(),
                merged.get("b").getNumberValue(), merged.get("c").getNumberValue()));
        // getMessageType and getEnumType look up descriptors by index: message 0 resolves to
        // FileDescriptorSet and enum 1 to the second enum of AdcomProto.
        assertEquals(FileDescriptorSet.getDescriptor(), MessageBuilder.getMessageType(0));
        assertEquals(com.explorestack.protobuf.adcom.AdcomProto.getDescriptor().getEnumTypes().get(1),
                MessageBuilder.getEnumType(1));
    }

    @Test
    public void sdkBuildersKeepTheirInputs() {
        assertEquals("ab", MessageBuilder.buildPairRequest("a", "b").toString());
        // createTimeoutConfig converts the amount with the given unit, so 2 seconds become 2000
        // milliseconds.
        assertEquals(2000, MessageBuilder.createTimeoutConfig(TimeUnit.SECONDS, 2, "t").millis);
        assertEquals("Main", MessageBuilder.createActivityRule("Main").getActivityName());
        List<ParseError> errors = new ArrayList<>();
        Exception cause = new Exception("eof");
        // addParseError wraps the message and cause in a new exception and appends a ParseError,
        // named by the third argument, to the list.
        MessageBuilder.addParseError("bad duration", cause, "Duration", errors);
        assertEquals("Duration", errors.get(0).name);
        assertEquals("bad duration", errors.get(0).exception.getMessage());
        assertSame(cause, errors.get(0).exception.getCause());
        assertEquals("y", MessageBuilder.createAdapter(List.of(), List.of("x", "y")).getItem(1));
        // createAuthHelper throws on a null second argument but accepts a null first argument,
        // which it stores as field a.
        assertThrows(NullPointerException.class, () -> MessageBuilder.createAuthHelper(null, null));
        assertNull(MessageBuilder.createAuthHelper(null, new wg()).a);
        // buildEncodedUrl appends the parameter to the base in form encoding, so the space becomes
        // + and & becomes %26.
        assertEquals("http://localhost/s?q=a+b%26c", MessageBuilder.buildEncodedUrl("q", "a b&c", "http://localhost/s"));
    }
}
