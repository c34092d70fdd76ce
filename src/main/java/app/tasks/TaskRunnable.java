/*
 * Packs one of many small deferred jobs into a single Runnable. Each constructor records a numeric
 * kind plus two objects, and run() switches on that kind to cast the objects back and do the
 * matching work. The jobs include timing out an IPC request, pushing seek and media updates,
 * relaying strings, piping bytes through streams, completing futures and callables, and fanning
 * asset pack states out to listeners. Instances hold no mutable state of their own; any locking
 * happens on the objects they carry, and toString gives a custom description only for the
 * future-listener kind.
 */
package app.tasks;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.n8;
import com.google.android.gms.internal.ads.p2_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.factory.AdExecutors;
import app.factory.ChainHelper;
import app.factory.EventDispatcher;
import app.factory.ExceptionHelper;
import app.factory.FailureFuture;
import app.factory.FixedSeekInfo;
import app.factory.Flag;
import app.factory.FlagRegistry;
import app.factory.Flags;
import app.factory.FutureListener;
import app.factory.MediaListener;
import app.factory.MediaUpdate;
import app.factory.MessageHandlers;
import app.factory.MessageRelay;
import app.factory.PlayerAdapter;
import app.factory.PlayerBridge;
import app.factory.PlayerCallback;
import app.factory.PlayerView;
import app.factory.RemoteBridge;
import app.factory.RemoteCallback;
import app.factory.ReportRelay;
import app.factory.SeekInfo;
import app.factory.SignalSource;
import app.factory.TaskExecutor;
import app.factory.TrackFormat;
import app.factory.TrackRegistry;
import app.factory.WebViewHost;
import app.factory.WrappedExecutor;

import async.AsyncResult;
import async.CompletionNotifier;
import async.ResultSource;

import execution.GuardedRunnable;

import init.AdInitListener;

import listeners.ListenerSet;
import listeners.PackStateListener;

import logging.AdLogger;

import packs.EventRelay;
import packs.PackStateNotifier;
import packs.RelayedEvent;

import services.ServiceRegistry;

import streams.StreamCopier;

import tags.DispatchTag;

import wrappers.WrappedValue;

/**
 * Runnable whose work is chosen by {@code kind}, set by the constructor used.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run() and toString(); each constructor fixes one value from 0 to 24,
     * and 24 is the only one that reaches the default branch.
     */
    public final int kind;
    /**
     * Which argument lands here depends on the constructor: usually the object acted on, but the
     * kind 4, 5, 6, 10 and 21 constructors put their first argument in payload and their second
     * here.
     */
    public final Object target;
    public final Object payload;

    public TaskRunnable(PlayerBridge bridge, TrackFormat format) {
        kind = 4;
        payload = bridge;
        target = format;
    }

    public TaskRunnable(ReportRelay relay, String message) {
        kind = 17;
        target = relay;
        payload = message;
    }

    public TaskRunnable(MessageRelay relay, String message) {
        kind = 16;
        target = relay;
        payload = message;
    }

    /**
     * Kind 6 stores the source in payload and the text in target, yet run() does nothing with
     * either.
     */
    public TaskRunnable(r0_2 source, String text) {
        kind = 6;
        payload = source;
        target = text;
    }

    public TaskRunnable(l0_2 owner, AdInitListener listener) {
        kind = 7;
        target = owner;
        payload = listener;
    }

    public TaskRunnable(a1_2 webView, String url) {
        kind = 8;
        target = webView;
        payload = url;
    }

    public TaskRunnable(PlayerAdapter player, String message) {
        kind = 12;
        target = player;
        payload = message;
    }

    public TaskRunnable(p2_2 owner, Runnable action) {
        kind = 13;
        target = owner;
        payload = action;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.c_2 owner, SeekInfo seekInfo) {
        kind = 1;
        target = owner;
        payload = seekInfo;
    }

    /**
     * Kind 0 is a timeout job for one pending request on the connection.
     */
    public TaskRunnable(IpcConnection connection, IpcRequest request) {
        kind = 0;
        target = connection;
        payload = request;
    }

    /**
     * Builds kind 20; the tag is not stored, and run() treats kind 20 exactly like kind 3.
     */
    public TaskRunnable(MediaListener owner, Exception error, DispatchTag extra) {
        kind = 20;
        target = owner;
        payload = error;
    }

    public TaskRunnable(MediaListener owner, Exception error) {
        kind = 3;
        target = owner;
        payload = error;
    }

    /**
     * Builds kind 19; the tag is not stored, and run() treats kind 19 exactly like kind 2.
     */
    public TaskRunnable(MediaListener owner, MediaUpdate update, DispatchTag extra) {
        kind = 19;
        target = owner;
        payload = update;
    }

    public TaskRunnable(MediaListener owner, MediaUpdate update) {
        kind = 2;
        target = owner;
        payload = update;
    }

    public TaskRunnable(SignalSource owner, b2_2 callback) {
        kind = 14;
        target = owner;
        payload = callback;
    }

    /**
     * Roles are swapped here: the bridge goes in payload and the wrapped request in target, which
     * case 10 relies on.
     */
    public TaskRunnable(RemoteBridge bridge, WrappedValue request) {
        kind = 10;
        payload = bridge;
        target = request;
    }

    public TaskRunnable(RemoteBridge owner, WebViewHost host) {
        kind = 9;
        target = owner;
        payload = host;
    }

    public TaskRunnable(InputStream in, ParcelFileDescriptor pfd) {
        kind = 15;
        target = in;
        payload = pfd;
    }

    public TaskRunnable(OutputStream out, byte[] data) {
        kind = 11;
        target = out;
        payload = data;
    }

    public TaskRunnable(TrackRegistry registry, ChainHelper holder) {
        kind = 5;
        payload = registry;
        target = holder;
    }

    public TaskRunnable(ResultSource source, Callable<?> callable) {
        kind = 22;
        target = source;
        payload = callable;
    }

    /**
     * The notifier goes in payload and the result in target; case 21 locks on the notifier.
     */
    public TaskRunnable(CompletionNotifier notifier, AsyncResult result) {
        kind = 21;
        payload = notifier;
        target = result;
    }

    public TaskRunnable(Future<?> future, FutureListener listener) {
        kind = 18;
        target = future;
        payload = listener;
    }

    public TaskRunnable(PackStateNotifier owner, AssetPackState pack) {
        kind = 23;
        target = owner;
        payload = pack;
    }

    public TaskRunnable(EventRelay owner, RelayedEvent event) {
        kind = 24;
        target = owner;
        payload = event;
    }

    @Override
    public final void run() {
        // Each branch returns right after its work, so no case falls through into the next.
        switch (kind) {
            case 0: {
                IpcConnection connection = (IpcConnection) target;
                // The carried request only supplies its id; the live entry is looked up again
                // under the connection lock, so a request already answered or removed is found as
                // null and nothing happens.
                int key = ((IpcRequest) payload).requestId;
                synchronized (connection) {
                    IpcRequest request = connection.pendingRequests.get(key);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + key);
                        connection.pendingRequests.remove(key);
                        // The waiting caller is failed with error code 3 only after its map entry
                        // is removed, and the connection is told last.
                        request.fail(new IpcError(3, "Timed out waiting for response"));
                        connection.onRequestRemoved();
                    }
                }
            }
            return;
            case 1: {
                com.google.android.gms.internal.ads.c_2 owner = (com.google.android.gms.internal.ads.c_2) target;
                SeekInfo seekInfo = (SeekInfo) payload;
                // When owner.s is null the incoming seekInfo is kept as is; otherwise a
                // FixedSeekInfo built from the same constant and zero replaces it, while A below
                // still takes the incoming duration.
                owner.z = owner.s == null ? seekInfo : new FixedSeekInfo(-9223372036854775807L, 0L);
                owner.A = seekInfo.getDuration();
                // B is true only when both owner.G and the incoming duration equal that same
                // constant; for example a duration of 5000 makes B false and therefore C 1.
                owner.B = owner.G == -9223372036854775807L && seekInfo.getDuration() == -9223372036854775807L;
                owner.C = owner.B ? 7 : 1;
                owner.j.f(owner.A, seekInfo.isSeekable(), owner.B);
                // owner.l() is skipped whenever owner.w is set.
                if (!owner.w) {
                    owner.l();
                }
            }
            return;
            case 2: {
                ((MediaListener) target).handleUpdate((MediaUpdate) payload);
            }
            return;
            case 3: {
                ((MediaListener) target).handleError((Exception) payload);
            }
            return;
            case 4: {
                PlayerCallback callback = (PlayerCallback) ((PlayerBridge) payload).callback;
                TrackFormat format = (TrackFormat) target;
                EventDispatcher dispatcher = ((PlayerView) callback).webViewRef.get();
                Flag<Boolean> flag = Flags.reportAudioMetadata;
                // The metadata event is sent only when the flag reads true and both the dispatcher
                // and the format are present; otherwise the format is dropped without notice.
                if (FlagRegistry.instance.reader.get(flag).booleanValue()) {
                    if (!(dispatcher == null || format == null)) {
                        // Mime type, sample mime type and codecs go in under fixed keys; any of
                        // them may be null, since HashMap accepts null values.
                        HashMap hashMap = new HashMap();
                        hashMap.put("audioMime", format.mimeType);
                        hashMap.put("audioSampleMime", format.sampleMimeType);
                        hashMap.put("audioCodec", format.codecs);
                        dispatcher.dispatch("onMetadataEvent", hashMap);
                    }
                }
            }
            return;
            case 5: {
                ChainHelper helper = (ChainHelper) target;
                if (helper.tail != null) {
                    helper.tail = null;
                }
                // Size is read once before the loop, and each track present at that point is
                // released by index after the chain tail has been cleared.
                int size = ((TrackRegistry) payload).tracks.size();
                for (int i = 0; i < size; i++) {
                    ((TrackRegistry) payload).tracks.valueAt(i).release();
                }
            }
            return;
            case 6:
                // Nothing to do for this kind.
                return;
            case 7: {
                l0_2 owner = (l0_2) target;
                ((AdInitListener) payload).onInitialized(owner.g);
            }
            return;
            case 8: {
                a1_2 webView = (a1_2) target;
                webView.e.loadUrl((String) payload);
            }
            return;
            case 9: {
                WebViewHost host = (WebViewHost) payload;
                // The result handler is registered before start() so it is already in place when
                // the host begins.
                host.addHandler("/result", MessageHandlers.result);
                host.start();
            }
            return;
            case 10: {
                // The wrapped request is converted with y5_2.a and passed across the remote
                // callback; a RemoteException is only logged, so this job never fails outward on
                // it.
                try {
                    ((RemoteCallback) ((RemoteBridge) payload).remote).onResult(y5_2.a((WrappedValue) target));
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
            }
            return;
            case 11: {
                OutputStream outputStream = (OutputStream) target;
                byte[] bytes = (byte[]) payload;
                DataOutputStream dataOutputStream = null;
                try {
                    // Frames the data as a 4-byte big-endian length followed by the bytes, so a
                    // 3-byte array becomes 7 bytes on the stream; bytes must be non-null, as a
                    // NullPointerException is not caught here.
                    dataOutputStream = new DataOutputStream(outputStream);
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                } catch (IOException e) {
                    AdLogger.error("Error transporting the ad response", e);
                    // Beyond logging, the failure is handed to a reporter obtained from the core
                    // service, tagged with a fixed label.
                    x1_2 reporterSource = ServiceRegistry.instance.core;
                    n1_2.d(reporterSource.e, reporterSource.f).a(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Closing the DataOutputStream also closes the wrapped stream; the raw stream
                    // is closed directly only if the wrapper was never built, and close failures
                    // are ignored.
                    try {
                        if (dataOutputStream != null) {
                            dataOutputStream.close();
                        } else if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
            return;
            case 12: {
                PlayerAdapter adapter = (PlayerAdapter) target;
                String message = (String) payload;
                d2_2 sink = adapter.eventSink;
                // Nothing is reported when the adapter has no event sink.
                if (sink != null) {
                    ((e2_2) sink).c("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                }
            }
            return;
            case 13: {
                p2_2 owner = (p2_2) target;
                // The action does not run on this thread: it is wrapped with its owner in a
                // GuardedRunnable and handed to the background executor's delegate.
                TaskExecutor executor = AdExecutors.background;
                ((WrappedExecutor) executor).delegate.execute(new GuardedRunnable(owner, (Runnable) payload));
            }
            return;
            case 14: {
                String value = ((com.google.android.gms.ads.internal.util.f_2) ServiceRegistry.instance.core.f()).o().e;
                // TextUtils.isEmpty treats null and an empty string alike, so either one ends in
                // the callback's failure path with a bare Exception.
                if (!TextUtils.isEmpty(value)) {
                    ((b2_2) payload).a(value);
                } else {
                    ((b2_2) payload).c(new Exception());
                }
            }
            return;
            case 15: {
                InputStream inputStream = (InputStream) target;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) payload;
                try {
                    // Closing this stream also closes the file descriptor, so each path below
                    // closes it once, either after the copy or before rethrowing.
                    OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
                    try {
                        StreamCopier.copy(inputStream, autoCloseOutputStream, false, 1024);
                    } catch (Throwable copyError) {
                        try {
                            autoCloseOutputStream.close();
                        } catch (Throwable closeError) {
                            ExceptionHelper.shared.addSuppressed(copyError, closeError);
                        }
                        throw copyError;
                    }
                    autoCloseOutputStream.close();
                } catch (Throwable error) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable closeError) {
                            ExceptionHelper.shared.addSuppressed(error, closeError);
                        }
                    }
                    // I/O failures end the copy quietly; anything else propagates.
                    if (error instanceof IOException) {
                        return;
                    }
                    // rethrow lets checked throwables other than IOException escape run()
                    // unchanged even though Runnable declares none.
                    throw rethrow(error);
                }
                // On success only the input is still open here; an IOException while closing it is
                // ignored.
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            return;
            case 16: {
                MessageRelay relay = (MessageRelay) target;
                relay.consumer.relay((String) payload);
            }
            return;
            case 17: {
                ReportRelay relay = (ReportRelay) target;
                relay.receiver.forward((String) payload);
            }
            return;
            case 18: {
                Future future = (Future) target;
                // A FailureFuture that already holds a failure is reported straight away without
                // calling n8.n.
                if (future instanceof FailureFuture) {
                    Throwable failure = ((FailureFuture) future).getFailure();
                    if (failure != null) {
                        ((FutureListener) payload).onFailure(failure);
                        return;
                    }
                }
                // onSuccess is called after the try, so an exception thrown by the listener's
                // onSuccess propagates instead of being routed to onFailure.
                Object result;
                try {
                    // n8.n supplies the future's value; each failure it throws goes to onFailure
                    // and returns early, with an ExecutionException unwrapped to its cause.
                    result = n8.n(future);
                } catch (ExecutionException e) {
                    ((FutureListener) payload).onFailure(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    ((FutureListener) payload).onFailure(e);
                    return;
                } catch (Error e) {
                    ((FutureListener) payload).onFailure(e);
                    return;
                }
                ((FutureListener) payload).onSuccess(result);
            }
            return;
            case 19: {
                ((MediaListener) target).handleUpdate((MediaUpdate) payload);
            }
            return;
            case 20: {
                ((MediaListener) target).handleError((Exception) payload);
            }
            return;
            case 21: {
                // The listener is read and called under the notifier's lock, so one cleared before
                // this runs is skipped, and the callback runs while the lock is held.
                synchronized (((CompletionNotifier) payload).lock) {
                    if (((CompletionNotifier) payload).listener != null) {
                        ((CompletionNotifier) payload).listener.onComplete((AsyncResult) target);
                    }
                }
            }
            return;
            case 22: {
                // Any Exception from call(), checked or not, becomes the source's error; an Error
                // is not caught and propagates.
                try {
                    ((ResultSource) target).setResult(((Callable) payload).call());
                } catch (Exception e) {
                    ((ResultSource) target).setError(e);
                }
            }
            return;
            case 23: {
                ListenerSet registry = (PackStateNotifier) target;
                AssetPackState assetPackState = (AssetPackState) payload;
                synchronized (registry) {
                    // Iterating a copy lets a listener add or remove listeners during onUpdate
                    // without disturbing the loop; the registry lock stays held across all
                    // callbacks.
                    for (Object entry : new HashSet<>(registry.listeners)) {
                        ((PackStateListener) entry).onUpdate(assetPackState);
                    }
                }
            }
            return;
            default: {
                // Only kind 24 arrives here; the event's session, code and details are passed to
                // the relay's sink.
                EventRelay relay = (EventRelay) target;
                RelayedEvent event = (RelayedEvent) payload;
                relay.sink.deliver(event.session, event.code, event.details);
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 18: {
                // For the future-listener kind, a ChainHelper named after this class gets a new
                // w5_2 entry stored in its current tail's b field; that entry becomes the tail,
                // holds the listener, and the helper renders the string.
                ChainHelper helper = new ChainHelper(TaskRunnable.class.getSimpleName(), 1);
                FutureListener listener = (FutureListener) payload;
                w5_2 entry = new w5_2();
                ((w5_2) helper.tail).b = entry;
                helper.tail = entry;
                entry.a = listener;
                return helper.toString();
            }
            default:
                // Every other kind uses Object's default description.
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e), and the method
        // never returns.
        throw (T) thrown;
    }
}
