/*
 * Dispatches one per-player channel call to the PlayerWrapper it was built with, and the operation
 * code fixes which of eleven actions runs. Arguments arrive as a list read by position, and each
 * branch builds its own reply list. Each branch calls result.s once, after its try, whether the
 * action succeeded or failed. Operations 0 to 3, 6, 8 and the default read one argument, while 4,
 * 5, 7 and 9 ignore the message. Only operation 7 returns a value; the rest reply with a single
 * null element.
 */
package app.media2;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import java.util.ArrayList;
import java.util.List;

import mb.Preconditions;

import od.b_2;

import v2.t0_2;

/**
 * Each instance serves one channel operation, chosen by operation. Every branch replies once, with
 * a one-element list holding null or a value, or with the error list built from the caught
 * throwable.
 */
public final class InstanceApiHandler implements b_2 {

    /**
     * Typed as the interface, but the only constructor assigns it from a PlayerWrapper parameter,
     * so the casts in the branches match for instances built here.
     */
    public final PlayerApi handler;

    /**
     * Fixed at construction, so one handler object serves a single operation for its whole life.
     */
    public final int operation;

    /**
     * The field is typed PlayerApi, so each branch casts it back to PlayerWrapper; the cast sits
     * inside the try, so a different implementation is answered with an error reply.
     */
    public InstanceApiHandler(PlayerWrapper handler, int operation) {

        this.operation = operation;
        this.handler = handler;
    }

    /**
     * Runs for each incoming message; every case ends in break, so exactly one branch runs and
     * sends exactly one reply.
     */
    @Override
    public void l(Object message, x7.l_2 result) {

        switch (operation) {

            case 0:
                // The list starts empty, and the success path inserts at index 0, so a successful
                // call replies with the one-element list [null].
                ArrayList<Object> wrapped = new ArrayList<>();
                // The message and argument casts run outside the try, so a message that is not a
                // list, or an argument of the wrong type, throws to the caller and sends no reply.
                ArrayList<?> args = (ArrayList<?>) message;
                Boolean loopingArg = (Boolean) args.get(0);
                try {
                    PlayerWrapper output = (PlayerWrapper) handler;
                    // True passes 2 and false passes 0; no other value is ever sent.
                    output.player.i(loopingArg.booleanValue() ? 2 : 0);
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    // The success list is dropped and replaced by the list errorResult returns for
                    // the throwable, so a partly filled reply never goes out.
                    wrapped = Preconditions.errorResult(error);
                }
                // The reply is sent after the try on both paths, which is what keeps it to exactly
                // one reply per message.
                result.s(wrapped);
                break;
            case 1:
                ArrayList<Object> wrapped1 = new ArrayList<>();
                ArrayList<?> args1 = (ArrayList<?>) message;
                // Raw List with unchecked elements; updateList stores this very list object as the
                // wrapper's chapters, replacing the earlier list.
                List listArg = (List) args1.get(0);
                try {
                    PlayerWrapper output1 = (PlayerWrapper) handler;
                    output1.updateList(listArg);
                    wrapped1.add(0, null);
                } catch (Throwable error1) {
                    wrapped1 = Preconditions.errorResult(error1);
                }
                result.s(wrapped1);
                break;
            case 2:
                ArrayList<Object> wrapped2 = new ArrayList<>();
                ArrayList<?> args2 = (ArrayList<?>) message;
                // Example: a boxed Integer 1 in place of 1.0 fails this cast before the try, so
                // the caller gets an exception and no reply.
                Double volumeArg = (Double) args2.get(0);
                // Out-of-range input is clamped, not rejected: 1.5 sends 1.0f and -0.2 sends 0.0f.
                // A null argument throws when unboxed here and becomes an error reply.
                try {
                    PlayerWrapper output2 = (PlayerWrapper) handler;
                    // clamped to the range 0..1
                    float volume = (float) Math.max(0.0, Math.min(1.0, volumeArg.doubleValue()));
                    // NaN passes the clamp unchanged, because Math.min and Math.max both return
                    // NaN when either input is NaN.
                    output2.player.L0(volume);
                    wrapped2.add(0, null);
                } catch (Throwable error2) {
                    wrapped2 = Preconditions.errorResult(error2);
                }
                result.s(wrapped2);
                break;
            case 3:
                ArrayList<Object> wrapped3 = new ArrayList<>();
                ArrayList<?> args3 = (ArrayList<?>) message;
                // Example: 1.25 is passed on as 1.25f; a null argument throws on floatValue inside
                // the try and becomes an error reply.
                Double playbackSpeedArg = (Double) args3.get(0);
                try {
                    PlayerWrapper output3 = (PlayerWrapper) handler;
                    // The speed is narrowed to float and passed on with no range check.
                    t0_2 parameters = new t0_2(playbackSpeedArg.floatValue());
                    output3.player.j(parameters);
                    wrapped3.add(0, null);
                } catch (Throwable error3) {
                    wrapped3 = Preconditions.errorResult(error3);
                }
                result.s(wrapped3);
                break;
            case 4:
                ArrayList<Object> wrapped4 = new ArrayList<>();
                // No argument is read, so the message may hold anything, even null; the same holds
                // for operations 5, 7 and 9.
                try {
                    PlayerWrapper nativeApi = (PlayerWrapper) handler;
                    nativeApi.player.h();
                    wrapped4.add(0, null);
                } catch (Throwable error4) {
                    wrapped4 = Preconditions.errorResult(error4);
                }
                result.s(wrapped4);
                break;
            case 5:
                ArrayList<Object> wrapped5 = new ArrayList<>();
                try {
                    PlayerWrapper nativeApi1 = (PlayerWrapper) handler;
                    nativeApi1.player.pause();
                    wrapped5.add(0, null);
                } catch (Throwable error5) {
                    wrapped5 = Preconditions.errorResult(error5);
                }
                result.s(wrapped5);
                break;
            case 6:
                ArrayList<Object> wrapped6 = new ArrayList<>();
                ArrayList<?> args6 = (ArrayList<?>) message;
                // The offset goes to the player as given, without any bounds check.
                Long offsetArg = (Long) args6.get(0);
                try {
                    PlayerWrapper output6 = (PlayerWrapper) handler;
                    output6.player.e(offsetArg);
                    wrapped6.add(0, null);
                } catch (Throwable error6) {
                    wrapped6 = Preconditions.errorResult(error6);
                }
                result.s(wrapped6);
                break;
            case 7:
                ArrayList<Object> wrapped7 = new ArrayList<>();
                try {
                    // The cast and field read sit inside the try, so a failure there is answered
                    // as an error like any other.
                    ExoPlayer player7 = ((PlayerWrapper) handler).player;
                    Long playPosition = player7.P0();
                    Long bufferPosition = player7.y();
                    PlaybackPositionMessage wrapperValue = new PlaybackPositionMessage();
                    // Both positions are required; if either is null, the caller gets an error
                    // reply instead of a partly filled message.
                    if (playPosition == null) {
                        throw new IllegalStateException("Nonnull field \"playPosition\" is null.");
                    }
                    wrapperValue.playPosition = playPosition;
                    if (bufferPosition == null) {
                        throw new IllegalStateException("Nonnull field \"bufferPosition\" is null.");
                    }
                    wrapperValue.bufferPosition = bufferPosition;
                    // Both fields are set by this point, because each null check runs before its
                    // assignment.
                    wrapped7.add(0, wrapperValue);
                } catch (Throwable error7) {
                    wrapped7 = Preconditions.errorResult(error7);
                }
                result.s(wrapped7);
                break;
            case 8:
                ArrayList<Object> wrapped8 = new ArrayList<>();
                ArrayList<?> args8 = (ArrayList<?>) message;
                // A null string passes the cast, and the branch then does exactly what operation 9
                // does.
                String mediaIdArg = (String) args8.get(0);
                try {
                    ExoPlayer player8 = ((PlayerWrapper) handler).player;
                    // Reads the player's current value, changes one field through the builder, and
                    // writes the rebuilt value back.
                    DefaultTrackSelector.Parameters.Builder builder8 = ((DefaultTrackSelector.Parameters) player8.getTrackSelectionParameters()).buildUpon();
                    builder8.k(mediaIdArg);
                    player8.z(builder8.b());
                    wrapped8.add(0, null);
                } catch (Throwable error8) {
                    wrapped8 = Preconditions.errorResult(error8);
                }
                result.s(wrapped8);
                break;
            case 9:
                ArrayList<Object> wrapped9 = new ArrayList<>();
                try {
                    ExoPlayer player9 = ((PlayerWrapper) handler).player;
                    DefaultTrackSelector.Parameters.Builder builder9 = ((DefaultTrackSelector.Parameters) player9.getTrackSelectionParameters()).buildUpon();
                    // Same read-modify-write as operation 8, with null passed in place of the
                    // string.
                    builder9.k(null);
                    player9.z(builder9.b());
                    wrapped9.add(0, null);
                } catch (Throwable error9) {
                    wrapped9 = Preconditions.errorResult(error9);
                }
                result.s(wrapped9);
                break;
            // Every code other than 0 to 9 lands here, so an unknown operation is handled as the
            // token call.
            default:
                ArrayList<Object> wrapped10 = new ArrayList<>();
                ArrayList<?> args10 = (ArrayList<?>) message;
                // setDrmToken only stores the string and replaces any earlier token; a null
                // argument sets the token to null.
                String urlArg = (String) args10.get(0);
                try {
                    PlayerWrapper nativeApi4 = (PlayerWrapper) handler;
                    nativeApi4.setDrmToken(urlArg);
                    wrapped10.add(0, null);
                } catch (Throwable error10) {
                    wrapped10 = Preconditions.errorResult(error10);
                }
                result.s(wrapped10);
                break;
        }
    }
}
