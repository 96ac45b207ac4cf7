// Stand-in for an R8-merged class under a Firebase Messaging minified name. Built with kind 18 it is the
// transport runtime's client-metrics builder (`addLogSource`, `build`); as a caption reader, `m0` holds
// its track outputs. Built without a kind it is media3-session's ConnectedControllersManager:
// addController connects a controller with the session commands and player command codes that it may
// send; `b0` whether a controller is connected, `e0` whether it may send a session command, `d0`
// whether it may send a player command. As CameraX's capture bridge, `Y` holds the request handler.
package com.google.firebase.messaging;

import java.util.HashMap;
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
}
