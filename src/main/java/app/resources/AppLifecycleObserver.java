/*
 * Relays the host lifecycle's start and stop events to the Flutter side as the strings
 * "foreground" and "background" over a method channel. register attaches this observer to the
 * owner's lifecycle and unregister detaches it. Between those calls, onStateChanged filters the
 * events and sendState invokes the channel method "OnStateChanged" with the state string as its
 * argument.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.flutter.plugin.common.MethodChannel;

public final class AppLifecycleObserver implements LifecycleEventObserver {
    public final LifecycleOwner owner;
    public final MethodChannel channel;

    public AppLifecycleObserver(LifecycleOwner context, MethodChannel channel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.owner = context;
        this.channel = channel;
    }

    public final void register() {
        owner.getLifecycle().addObserver(this);
    }

    public final void unregister() {
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Only ON_START and ON_STOP produce a message. ON_CREATE, ON_RESUME, ON_PAUSE, ON_DESTROY
        // and any other event are ignored.
        if (event == Lifecycle.Event.ON_START) {
            sendState("foreground");
        } else if (event == Lifecycle.Event.ON_STOP) {
            sendState("background");
        }
    }

    public final void sendState(String state) {
        channel.invokeMethod("OnStateChanged", state);
    }
}
