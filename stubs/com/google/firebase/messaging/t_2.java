// Stand-in for an R8-merged class under a Firebase Messaging minified name. Built with kind 18 it is the
// transport runtime's client-metrics builder (`addLogSource`, `build`); as a caption reader, `m0` holds
// its track outputs. Built without a kind it is media3-session's ConnectedControllersManager:
// addController connects a controller with the session commands and player command codes that it may
// send; `b0` whether a controller is connected, `e0` whether it may send a session command, `d0`
// whether it may send a player command; built with a lock (`Y`), `w` adds a controller with its binder,
// `S` finds a controller by binder, `Y(controller)` its sequence numbers, `j0` and `M` remove one, and
// `K` runs a controller's queued commands in turn, each after the one before completes. As CameraX's capture bridge, `Y` holds the request handler.
package com.google.firebase.messaging;

import java.util.HashMap;
import android.os.IBinder;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import session.ControllerInfo;
import session.o1_2;

public class t_2 {
    public final int kind;
    public Object m0;
    public Object Y;
    private final Map<String, Map<Integer, Long>> droppedEvents = new LinkedHashMap<>();
    private final Map<ControllerInfo, Set<o1_2>> sessionCommands = new HashMap<>();
    private final Map<ControllerInfo, Set<Integer>> playerCommands = new HashMap<>();

    public t_2(int kind) {
        this.kind = kind;
    }

    public t_2() {
        this(0);
    }

    public t_2(Object lock) {
        this(0);
        Y = lock;
    }

    /** Adds a log source's dropped-event counts, by reason. */
    public t_2 addLogSource(String logSource, Map<Integer, Long> countsByReason) {
        droppedEvents.put(logSource, new LinkedHashMap<>(countsByReason));
        return this;
    }

    public c7.a_2 build() {
        return new c7.a_2(droppedEvents);
    }

    public synchronized void addController(ControllerInfo controller, Set<o1_2> commands, Set<Integer> codes) {
        sessionCommands.put(controller, new HashSet<>(commands));
        playerCommands.put(controller, new HashSet<>(codes));
    }

    public synchronized boolean b0(ControllerInfo controller) {
        return sessionCommands.containsKey(controller);
    }

    public synchronized boolean e0(ControllerInfo controller, o1_2 command) {
        Set<o1_2> commands = sessionCommands.get(controller);
        return commands != null && commands.contains(command);
    }

    public synchronized boolean d0(int commandCode, ControllerInfo controller) {
        Set<Integer> codes = playerCommands.get(controller);
        return codes != null && codes.contains(commandCode);
    }

    private final Map<IBinder, ControllerInfo> byBinder = new HashMap<>();
    private final Map<ControllerInfo, sequence.SequenceTracker> trackers = new HashMap<>();

    public synchronized void w(IBinder binder, ControllerInfo controller, session.SessionCommands commands,
            media.PlayerCommands playerCommands) {
        addController(controller, commands.commands, playerCommands.codes);
        byBinder.put(binder, controller);
        trackers.putIfAbsent(controller, new sequence.SequenceTracker());
    }

    public synchronized ControllerInfo S(IBinder binder) {
        return byBinder.get(binder);
    }

    public synchronized sequence.SequenceTracker Y(ControllerInfo controller) {
        return trackers.get(controller);
    }

    public synchronized void j0(ControllerInfo controller) {
        sessionCommands.remove(controller);
        playerCommands.remove(controller);
        trackers.remove(controller);
        byBinder.values().remove(controller);
    }

    /** The controller's binder died: it is removed as on release. */
    public void M(ControllerInfo controller) {
        j0(controller);
    }

    public void K(session.QueuedCommand record) {
        java.util.concurrent.atomic.AtomicBoolean continueRunning = new java.util.concurrent.atomic.AtomicBoolean(true);
        while (continueRunning.get()) {
            continueRunning.set(false);
            java.util.function.Supplier<com.google.common.util.concurrent.ListenableFuture<?>> command = record.commands.poll();
            if (command == null) {
                return;
            }
            java.util.concurrent.atomic.AtomicBoolean executing = new java.util.concurrent.atomic.AtomicBoolean(true);
            command.get().addListener(new app.dispatch2.DispatchTask(this, executing, record, continueRunning, 7), Runnable::run);
            executing.set(false);
        }
    }
}
