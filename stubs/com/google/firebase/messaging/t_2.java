// Stand-in for a minified class of merged helpers; here media3 session's ConnectedControllersManager:
// addController connects a controller with the session commands and player command codes that it may
// send; `b0` whether a controller is connected, `e0` whether it may send a session command, `d0`
// whether it may send a player command.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import session.ControllerInfo;
import session.o1_2;

public class t_2 {
    private final Map<ControllerInfo, Set<o1_2>> sessionCommands = new HashMap<>();
    private final Map<ControllerInfo, Set<Integer>> playerCommands = new HashMap<>();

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
