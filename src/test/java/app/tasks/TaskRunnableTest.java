/*
 * TaskRunnable is a single Runnable class whose behaviour depends on the types passed to its
 * constructor; the test names call these behaviours kinds. Each test builds one instance for a
 * particular owner and argument pair, calls run() on the test thread and then checks the side
 * effects on the owner, a listener or the seen list. Only the kind-13 test waits on another
 * thread.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.ads.*;
import com.google.android.play.core.assetpacks.AssetPackState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import app.factory.*;
import async.AsyncResult;
import async.CompletionNotifier;
import async.ResultSource;
import init.AdInitListener;
import listeners.PackStateListener;
import packs.EventRelay;
import packs.PackStateNotifier;
import packs.RelayedEvent;
import services.ServiceRegistry;
import tags.DispatchTag;
import wrappers.WrappedValue;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Records callback arguments in arrival order. JUnit creates a new test instance for each test
     * method, so this list starts empty in every test.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void kind0TimesOutAPendingRequestAndClosesTheIdleConnection() {
        IpcConnection connection = new IpcConnection();
        IpcRequest request = new IpcRequest(7);
        // Registering the request under id 7 makes it pending. The runnable is expected to fail
        // its future, drop the entry and close the connection once no requests remain.
        connection.pendingRequests.put(7, request);
        new TaskRunnable(connection, request).run();
        assertTrue(request.result.isCompletedExceptionally());
        assertEquals(0, connection.pendingRequests.size());
        assertFalse(connection.open);
    }

    @Test
    public void kind0IgnoresAnAnsweredRequest() {
        IpcConnection connection = new IpcConnection();
        IpcRequest request = new IpcRequest(7);
        // The request was never registered as pending, so the runnable must leave both its future
        // and the connection untouched.
        new TaskRunnable(connection, request).run();
        assertFalse(request.result.isDone());
        assertTrue(connection.open);
    }

    @Test
    public void kind1TakesTheSeekInfoOnlyWithoutAnOverride() {
        c_2 owner = new c_2();
        // The listener flattens its three arguments into one string, so a single assert can check
        // duration, seekable and live together.
        owner.j = (duration, seekable, live) -> seen.add(duration + " " + seekable + " " + live);
        // The seek info has a duration of 500. The expected listener output reports it as neither
        // seekable nor live.
        SeekInfo info = new FixedSeekInfo(500, 0);
        // With s unset, the passed info is stored as is, the listener fires once and the owner
        // becomes prepared.
        new TaskRunnable(owner, info).run();
        assertSame(info, owner.z);
        assertEquals(1, owner.C);
        assertTrue(owner.prepared);
        assertEquals("500 false false", seen.get(0));

        c_2 overridden = new c_2();
        // With s and w both set, the override path is taken. G is given the same value used as the
        // duration below, and the expected outcome is C equal to 7 with prepared left false.
        overridden.s = new Object();
        overridden.w = true;
        overridden.G = -9223372036854775807L;
        overridden.j = owner.j;
        new TaskRunnable(overridden, new FixedSeekInfo(-9223372036854775807L, 0)).run();
        assertEquals(-9223372036854775807L, ((SeekInfo) overridden.z).getDuration());
        assertEquals(7, overridden.C);
        assertFalse(overridden.prepared);
    }

    @Test
    public void kinds2319And20HandTheUpdateOrErrorToTheListener() {
        MediaListener listener = new MediaListener() {
            public void handleUpdate(MediaUpdate update) {
                seen.add(update);
            }

            public void handleError(Exception error) {
                seen.add(error);
            }
        };
        MediaUpdate update = new MediaUpdate();
        Exception error = new Exception();
        new TaskRunnable(listener, update).run();
        new TaskRunnable(listener, error).run();
        // The DispatchTag overloads are separate kinds from the two-argument forms. The final
        // assert expects all four runs to reach the same handlers in call order.
        new TaskRunnable(listener, update, new DispatchTag()).run();
        new TaskRunnable(listener, error, new DispatchTag()).run();
        assertEquals(List.of(update, error, update, error), seen);
    }

    /**
     * Overwrites the reportAudioMetadata flag in the shared FlagRegistry reader. It then builds a
     * bridge whose callback wraps view and a format with an audio MIME type, so each call changes
     * the flag seen by later runs.
     */
    private TaskRunnable audioMetadata(AdWebView view, boolean flag) {
        FlagRegistry.instance.reader.values.put(Flags.reportAudioMetadata, flag);
        PlayerBridge bridge = new PlayerBridge();
        bridge.callback = new PlayerView(view);
        TrackFormat format = new TrackFormat();
        format.mimeType = "audio/mp4";
        return new TaskRunnable(bridge, format);
    }

    @Test
    public void kind4SendsAudioMetadataOnlyWhenTheFlagIsOn() {
        AdWebView view = new AdWebView(RuntimeEnvironment.getApplication());
        audioMetadata(view, false).run();
        // With the flag off, nothing is evaluated in the WebView.
        assertNull(shadowOf((WebView) view).getLastEvaluatedJavascript());
        audioMetadata(view, true).run();
        // With the flag on, an onMetadataEvent call is evaluated in which the MIME type's slash
        // appears escaped as \/.
        assertTrue(shadowOf((WebView) view).getLastEvaluatedJavascript().startsWith("onMetadataEvent({"));
        assertTrue(shadowOf((WebView) view).getLastEvaluatedJavascript().contains("audio\\/mp4"));
        // A null view must not throw; this run has no other check.
        audioMetadata(null, true).run();
    }

    @Test
    public void kind5ClearsTheTailAndReleasesEveryTrack() {
        TrackRegistry registry = new TrackRegistry();
        registry.tracks.put(1, () -> seen.add("one"));
        registry.tracks.put(2, () -> seen.add("two"));
        ChainHelper helper = new ChainHelper("x", 1);
        // The run must release every registered track and null the helper's tail. The assert
        // expects the tracks to be released in key order, 1 then 2.
        new TaskRunnable(registry, helper).run();
        assertNull(helper.tail);
        assertEquals(List.of("one", "two"), seen);
    }

    @Test
    public void kinds6To9() {
        // Kind 6 only has to run without throwing for an r0_2 owner and a text argument.
        new TaskRunnable(new r0_2(), "text").run();

        l0_2 owner = new l0_2();
        owner.g = new n3.b_2();
        // The AdInitListener must receive exactly the object stored in owner.g.
        new TaskRunnable(owner, (AdInitListener) seen::add).run();
        assertSame(owner.g, seen.get(0));

        a1_2 holder = new a1_2();
        holder.e = new WebView(RuntimeEnvironment.getApplication());
        // A URL string with an a1_2 owner loads that URL into the holder's WebView.
        new TaskRunnable(holder, "https://example.invalid/ad").run();
        assertEquals("https://example.invalid/ad", shadowOf(holder.e).getLastLoadedUrl());

        WebViewHost host = new WebViewHost();
        // The host must end with the shared result handler registered under /result and be
        // started.
        new TaskRunnable(new RemoteBridge(), host).run();
        assertSame(MessageHandlers.result, host.handlers.get("/result"));
        assertTrue(host.started);
    }

    @Test
    public void kind10WrapsTheValueForTheRemoteAndSurvivesItsFailure() {
        RemoteBridge bridge = new RemoteBridge();
        WrappedValue value = new WrappedValue();
        // The remote receives the value wrapped in a result object, so the lambda unwraps it
        // before recording.
        bridge.remote = (RemoteCallback) result -> seen.add(result.value);
        new TaskRunnable(bridge, value).run();
        assertSame(value, seen.get(0));
        // The second run passes only if a RemoteException from the remote does not escape run().
        bridge.remote = (RemoteCallback) result -> {
            throw new RemoteException();
        };
        new TaskRunnable(bridge, value).run();
    }

    @Test
    public void kind11WritesALengthPrefixAndRecordsAFailedWrite() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 4-byte big-endian length is written before the payload, so 3 bytes of data give 4 + 3
        // = 7 bytes in total.
        new TaskRunnable(out, new byte[]{1, 2, 3}).run();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(3, in.readInt());
        assertEquals(7, out.size());

        // Every write throws, so the failure must be recorded rather than thrown. The check reads
        // only the newest entry in n1_2.shared.failures.
        OutputStream broken = new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException("broken");
            }
        };
        new TaskRunnable(broken, new byte[]{1}).run();
        assertTrue(n1_2.shared.failures.get(n1_2.shared.failures.size() - 1).startsWith("LargeParcelTeleporter.pipeData.1"));
    }

    @Test
    public void kind12ReportsTheExceptionToTheSinkWhenThereIsOne() {
        PlayerAdapter adapter = new PlayerAdapter();
        // With no eventSink set, the exception is dropped, so only the later run adds to seen.
        new TaskRunnable(adapter, "boom").run();
        // The sink gets an event name plus alternating keys and values, which the lambda appends
        // as one list string.
        adapter.eventSink = (e2_2) (event, values) -> seen.add(event + List.of(values));
        new TaskRunnable(adapter, "boom").run();
        assertEquals(List.of("exception[what, ExoPlayerAdapter exception, extra, boom]"), seen);
    }

    @Test
    public void kind13RunsGuardedOnTheBackgroundExecutor() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The first task throws on the background executor. The latch check shows that a later
        // task still runs there within five seconds.
        new TaskRunnable(new p2_2(), () -> {
            throw new IllegalStateException();
        }).run();
        new TaskRunnable(new p2_2(), done::countDown).run();
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void kind14PassesTheValueOrReportsItsAbsence() {
        b2_2 callback = new b2_2() {
            public void a(String signal) {
                seen.add(signal);
            }

            public void c(Exception error) {
                seen.add("error");
            }
        };
        // A non-empty settings.e is passed to a(signal). An empty string instead makes the
        // runnable report an error through c.
        ServiceRegistry.instance.core.util.settings.e = "signal";
        new TaskRunnable(new SignalSource(), callback).run();
        ServiceRegistry.instance.core.util.settings.e = "";
        new TaskRunnable(new SignalSource(), callback).run();
        assertEquals(List.of("signal", "error"), seen);
    }

    @Test
    public void kind15CopiesIntoThePipeAndEndsQuietlyOnIoFailure() throws Exception {
        File file = File.createTempFile("pipe", ".bin");
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY);
        // The source's bytes must be copied into the descriptor's file, which is read back
        // afterwards.
        new TaskRunnable(new ByteArrayInputStream(new byte[]{4, 5}), pfd).run();
        try (FileInputStream in = new FileInputStream(file)) {
            assertArrayEquals(new byte[]{4, 5}, in.readAllBytes());
        }

        InputStream failing = new InputStream() {
            public int read() throws IOException {
                throw new IOException();
            }
        };
        // An IOException from the source ends the copy quietly and run() returns normally.
        new TaskRunnable(failing, ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY)).run();
        InputStream crashing = new InputStream() {
            public int read() {
                throw new IllegalStateException("bad");
            }
        };
        try {
            // A RuntimeException is not swallowed: it must escape run(), and reaching the next
            // line fails the test.
            new TaskRunnable(crashing, ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY)).run();
            throw new AssertionError("not rethrown");
        } catch (IllegalStateException expected) {
            assertEquals("bad", expected.getMessage());
        }
    }

    @Test
    public void kinds16And17And24RelayTheirMessage() {
        MessageRelay messages = new MessageRelay();
        messages.consumer = seen::add;
        new TaskRunnable(messages, "m").run();
        ReportRelay reports = new ReportRelay();
        reports.receiver = seen::add;
        new TaskRunnable(reports, "r").run();
        EventRelay events = new EventRelay();
        // The event's session, code and details are joined with colons, so RelayedEvent(1, 2, "d")
        // yields 1:2:d.
        events.sink = (session, code, details) -> seen.add(session + ":" + code + ":" + details);
        new TaskRunnable(events, new RelayedEvent(1, 2, "d")).run();
        assertEquals(List.of("m", "r", "1:2:d"), seen);
    }

    /**
     * A field, not a local, because the toString test compares against this same listener's own
     * string.
     */
    private final FutureListener futureListener = new FutureListener() {
        public void onSuccess(Object result) {
            seen.add("ok " + result);
        }

        public void onFailure(Throwable error) {
            seen.add("failed " + error.getMessage());
        }
    };

    @Test
    public void kind18ReportsTheFutureOutcome() {
        // A failed future reports the cause's own message, "cause", not the ExecutionException
        // text that get() wraps it in, so the runnable unwraps it.
        new TaskRunnable(CompletableFuture.completedFuture("v"), futureListener).run();
        new TaskRunnable(CompletableFuture.failedFuture(new Exception("cause")), futureListener).run();
        FailureFuture<String> fast = new FailureFuture<>();
        fast.completeExceptionally(new Exception("fast"));
        // A FailureFuture that failed is reported with its own exception's message.
        new TaskRunnable(fast, futureListener).run();
        // get() throws a RuntimeException directly; that too must go to onFailure rather than out
        // of run().
        CompletableFuture<String> crashing = new CompletableFuture<String>() {
            public String get() {
                throw new IllegalStateException("runtime");
            }
        };
        new TaskRunnable(crashing, futureListener).run();
        assertEquals(List.of("ok v", "failed cause", "failed fast", "failed runtime"), seen);
    }

    @Test
    public void kind18ToStringNamesTheListener() {
        // toString must be the class name with the listener's own toString inside braces.
        assertEquals("TaskRunnable{" + futureListener + "}", new TaskRunnable(new CompletableFuture<>(), futureListener).toString());
    }

    @Test
    public void kind21NotifiesTheListenerWhenOneIsSet() {
        CompletionNotifier notifier = new CompletionNotifier();
        AsyncResult result = new AsyncResult();
        // With no listener set, this run does nothing, so only the second run adds result.
        new TaskRunnable(notifier, result).run();
        notifier.listener = seen::add;
        new TaskRunnable(notifier, result).run();
        assertEquals(List.of(result), seen);
    }

    @Test
    public void kind22StoresTheResultOrTheError() {
        ResultSource source = new ResultSource();
        // The Callable's value goes to source.result; a thrown exception goes to source.error as
        // the same instance.
        new TaskRunnable(source, () -> "value").run();
        assertEquals("value", source.result);
        Exception error = new Exception();
        new TaskRunnable(source, () -> {
            throw error;
        }).run();
        assertSame(error, source.error);
    }

    @Test
    public void kind23TellsEveryListenerEvenOneThatRemovesItself() {
        PackStateNotifier notifier = new PackStateNotifier();
        AssetPackState state = new AssetPackState();
        // Removing itself mid-notification must neither skip the next listener nor throw.
        // Afterwards only the second listener remains registered.
        PackStateListener leaving = new PackStateListener() {
            public void onUpdate(AssetPackState s) {
                notifier.listeners.remove(this);
                seen.add(s);
            }
        };
        notifier.listeners.add(leaving);
        notifier.listeners.add((PackStateListener) seen::add);
        new TaskRunnable(notifier, state).run();
        assertEquals(List.of(state, state), seen);
        assertEquals(1, notifier.listeners.size());
    }
}
