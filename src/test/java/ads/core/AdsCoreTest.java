/*
 * Exercises the ad-loading core and a key protobuf message one piece at a time. A loader is built
 * from a stub connector, a fixed clock and an executor that runs work on the calling thread, so
 * each load is finished by the time get() returns. Other tests check that the cleanup task empties
 * its host's cache and that KeyManagerFactory wraps a PrimitiveGroup. They also check how KeyProto
 * parses, skips and refuses wire bytes, and that a singleton listener set pairs a listener with
 * the default executor.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.ads.zzett;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class AdsCoreTest {
    /**
     * Builds a loader whose connector answers canConnect with the connects flag. When content is
     * null, connect fails with an IOException; otherwise it returns the content, a space and the
     * value reached through request.data.config. For content "ad" and new AdRequest("unit") that
     * gives "ad unit".
     */
    private static ExecutorProvider loader(boolean connects, String content) {
        AdConnector connector = new AdConnector() {
            @Override
            public boolean canConnect(AdRequest request, AdConfig context) {
                return connects;
            }

            @Override
            public String connect(AdRequest request, AdConfig context) throws IOException {
                if (content == null) throw new IOException("no fill");
                return content + " " + request.data.config.get();
            }
        };
        // The supplier fixes the load time at 42. Runnable::run is passed as the executor, so any
        // task handed to it runs on the caller's thread and no test has to wait on another thread.
        return new ExecutorProvider(new AdSettings(), connector, () -> 42L, null, new TaskExecutor(Runnable::run));
    }

    @Test
    public void loaderChecksConfigAndConnectorThenYieldsTheAd() throws Exception {
        ExecutorProvider loader = loader(true, "ad");
        assertTrue(loader.canLoad(new AdRequest("unit"), new AdConfig()));
        // A null unit is refused even though the connector says yes, and a connector saying no is
        // refused even for a valid unit, so both checks must pass.
        assertFalse(loader.canLoad(new AdRequest(null), new AdConfig()));
        assertFalse(loader(false, "ad").canLoad(new AdRequest("unit"), new AdConfig()));
        LoadedAd ad = loader.load(new AdRequest("unit"), new AdConfig()).get();
        assertEquals("ad unit", ad.content);
        // loadedAt comes from the clock supplier, not from the system time.
        assertEquals(42L, ad.loadedAt);
    }

    @Test
    public void aFailedLoadReachesThePendingResult() throws Exception {
        try {
            // The IOException from connect is not thrown by load itself; it surfaces from get() as
            // the cause of an ExecutionException and keeps its message.
            loader(true, null).load(new AdRequest("unit"), new AdConfig()).get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("no fill", e.getCause().getMessage());
        }
    }

    @Test
    public void cleanupEmptiesTheOwnersCache() {
        CleanupHost host = new CleanupHost();
        host.component.cache.put("ad", "creative");
        // run() clears the cache held by the host's component, so the entry put there beforehand
        // must be gone.
        new CacheCleanupTask(host).run();
        assertTrue(host.component.cache.isEmpty());
    }

    @Test
    public void wrapperWrapsTheGroup() throws Exception {
        PrimitiveGroup group = new PrimitiveGroup();
        // create wraps the very group instance it is given, and getInputClass reports
        // CryptoPrimitive as the accepted type.
        assertSame(group, ((GroupedPrimitive) new KeyManagerFactory().create(group)).group);
        assertEquals(CryptoPrimitive.class, new KeyManagerFactory().getInputClass());
    }

    /**
     * Narrows each int to a byte so the tests can write values above 0x7f without casts, then
     * parses with an empty ExtensionLookup.
     */
    private static KeyProto parse(int... bytes) throws zzett {
        byte[] wire = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) wire[i] = (byte) bytes[i];
        return KeyProto.parseFrom(ByteData.copyFrom(wire), new ExtensionLookup());
    }

    @Test
    public void keyMessageParsesVersionKeyDataAndValue() throws Exception {
        // Field 1 arrives as a two-byte varint that reads 150, field 2 as a two-byte nested
        // message, and field 3 as the two-byte string, so the key data is a fresh instance rather
        // than the default.
        KeyProto key = parse(0x08, 0x96, 0x01, 0x12, 0x02, 0x08, 0x01, 0x1a, 0x02, 'h', 'i');
        assertEquals(150, key.getVersion());
        assertNotSame(KeyData.getDefaultInstance(), key.getKeyData());
        assertArrayEquals("hi".getBytes(), key.getValue().toByteArray());
    }

    @Test
    public void parsingSkipsUnknownFieldsAndMismatchedTypes() throws Exception {
        // field 4 (varint), field 5 (fixed32), field 1 sent length-delimited, then the value
        KeyProto key = parse(0x20, 0x07, 0x2d, 1, 2, 3, 4, 0x0a, 0x01, 0x00, 0x1a, 0x01, 'v');
        // Field 1 was sent under the wrong wire type, so the version keeps its default of zero and
        // the key data stays the shared default instance; only field 3 is taken.
        assertEquals(0, key.getVersion());
        assertSame(KeyData.getDefaultInstance(), key.getKeyData());
        assertArrayEquals("v".getBytes(), key.getValue().toByteArray());
    }

    @Test
    public void malformedWireBytesAreRefused() {
        // Each input stops short inside a field, or, in the last case, uses the group wire type.
        // Every one must raise zzett instead of returning a partly filled key.
        int[][] inputs = {{0x08}, {0x1a, 0x05, 'a'}, {0x2d, 1, 2}, {0x0b}};
        for (int[] input : inputs) {
            try {
                parse(input);
                fail();
            } catch (zzett expected) {
            }
        }
    }

    @Test
    public void builderAndStaticSettersSetKeyDataAndValue() {
        // build() returns an object distinct from the default instance, so the static setters
        // below do not write into the default.
        KeyProto key = KeyProto.newBuilder().build();
        assertNotSame(KeyProto.getDefaultInstance(), key);
        KeyData data = KeyData.getDefaultInstance();
        // setKeyData stores the given instance itself, as the assertSame below shows.
        KeyProto.setKeyData(key, data);
        KeyProto.setValue(key, ByteData.copyFrom(new byte[] {1}));
        assertSame(data, key.getKeyData());
        assertArrayEquals(new byte[] {1}, key.getValue().toByteArray());
    }

    @Test
    public void listenerSetBindsTheListenerToTheDefaultExecutor() {
        AdEventListener listener = new AdEventListener() {};
        // The provider puts the supplied listener into a one-element set of ListenerBinding, and
        // the binding's executor is AdExecutors.DEFAULT_EXECUTOR.
        Set<?> set = (Set<?>) new SingletonSetProvider(new AdModule(), () -> listener).get();
        ListenerBinding<?> binding = (ListenerBinding<?>) set.iterator().next();
        assertEquals(1, set.size());
        assertSame(listener, binding.listener);
        assertSame(AdExecutors.DEFAULT_EXECUTOR, binding.executor);
    }
}
