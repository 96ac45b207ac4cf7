/*
 * Delivers one event to a listener, and which constructor was used decides what the generic fields
 * hold. The first constructor fixes kind at 1 and stores a context, two positions and a
 * discontinuity code, which invoke writes into a MetricsListener. The second stores listener info,
 * load info, load data and a code, which accept passes to a SourceEventListener's onLoadEvent.
 */
package app.bundle;

import common.PlayerPosition;

import source.ListenerInfo;
import source.SourceEventListener;

public final class ConfigTask implements util.ListenerEvent, util.ValueConsumer {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object first;
    public final Object second;

    public ConfigTask(int code, PlayerPosition first, PlayerPosition second, EventContext context) {
        this.kind = 1;
        this.target = context;
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object event) {
        // Kind 0 only casts the event and calls getClass, which throws on null, so nothing is
        // recorded.
        switch (kind) {
            case 0: {
                ((PlaybackListener) event).getClass();
                return;
            }
            default: {
                PlaybackListener listener = (PlaybackListener) event;
                listener.getClass();
                MetricsListener metrics = (MetricsListener) listener;
                int reason = code;
                // Code 1 also raises the seeking flag, and any code becomes discontinuityReason,
                // so code 2 leaves seeking untouched.
                if (reason == 1) {
                    metrics.seeking = true;
                }
                metrics.discontinuityReason = reason;
                return;
            }
        }
    }

    public ConfigTask(Object target, source.LoadInfo loadInfo, source.LoadData loadData, int code, int kind) {
        this.kind = kind;

        this.target = target;
        this.first = loadInfo;
        this.second = loadData;
        this.code = code;
    }

    @Override
    public final void accept(Object input) {
        // accept needs target, first and second to hold listener info, load info and load data in
        // that order, as the second constructor stores them.
        ListenerInfo info = (ListenerInfo) target;
        source.LoadInfo loadInfo = (source.LoadInfo) first;
        source.LoadData loadData = (source.LoadData) second;
        ((SourceEventListener) input).onLoadEvent(info.windowIndex, info.periodId, loadInfo, loadData, code);
    }
}
