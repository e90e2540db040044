/*
 * Runs one of many unrelated bodies, chosen by label, over two captured values each time the
 * single no-argument method h() of z9.a_2 is called. Every body casts first and second to the
 * types it needs, so a label must always be paired with values of those types. Most bodies end by
 * returning k9.i0_2.a; a few build and return a value instead. Bodies can hand work to each other:
 * label 8 merges incoming connection settings and schedules a new label-9 instance that carries
 * the merged result through the i field of an aa.f0_2 holder. Labels with no case, and any label
 * not listed, run the default walk over a packed set.
 */
package a0;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.zenrono.data.AuditRow;
import app.zenrono.data.CasinoDetailRow;
import app.zenrono.data.ForumThread;
import app.zenrono.data.MemberRow;
import app.zenrono.data.onboarding.PriorityOption;

import app.casino.ui2.CasinoDetailViewModel;
import casino.CasinoLinks;
import app.messages.Conversation;
import app.messages.MessagesViewModel;
import app.onboarding.OnboardingUiState;
import app.onboarding.OnboardingViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TwoInputActionLibraryKinds implements z9.a_2 {
    /**
     * Chooses the body that h() runs; for example, 9 hands merged settings to a listener and 14
     * passes a block on with a scope.
     */
    public final int label;
    public final Object first;
    public final Object second;

    /**
     * The label sits between the two captured values, as in the call new
     * TwoInputActionLibraryKinds(connection, 9, newSettings) made from label 8.
     */
    public TwoInputActionLibraryKinds(Object obj, int i10, Object obj2) {
        this.label = i10;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes the label at 14; the block is kept as q9.i_2 and cast back to z9.k_2 when label 14
     * runs.
     */
    public TwoInputActionLibraryKinds(cd.y_2 scope, z9.k_2 block) {
        this.label = 14;
        this.first = scope;
        this.second = (q9.i_2) block;
    }

    @Override
    public final Object h() {
        switch (this.label) {
            case 0: {
                z2.f0_2 newValue = (z2.f0_2) this.first;
                s0.y0_2 valueState = (s0.y0_2) this.second;
                // Writes the new value only when its b or c field differs from the current one, so
                // an equal value leaves the state untouched.
                if (!u2.v0_2.b(newValue.b, ((z2.f0_2) valueState.getValue()).b) || !aa.s_2.a(newValue.c, ((z2.f0_2) valueState.getValue()).c)) {
                    valueState.setValue(newValue);
                }
                return k9.i0_2.a;
            }
            case 1:
                return ca.a_2.J(new k9.m_2((h6.h_2) this.first, (ha.d_2) this.second));
            // Calls the captured z9.a_2 and stores its result in the holder's i field, the same
            // field label 8 uses to carry merged settings.
            case 2:
                ((aa.f0_2) this.first).i = ((z9.a_2) this.second).h();
                return k9.i0_2.a;
            case 3:
                return new g3.o_2(wc.f_2.M(((h0.e_2) this.first).H((h2.a0_2) ((z9.a_2) this.second).h())));
            case 4: {
                d0.e_2 owner = (d0.e_2) this.first;
                owner.d.invoke((d0.h_2) this.second);
                return k9.i0_2.a;
            }
            case 5: {
                Context context = (Context) this.first;
                TextClassification textClassification = (TextClassification) this.second;
                // The request code is the text's hashCode, or 0 when there is no text, so
                // different texts get different PendingIntents under the update flag.
                String text = textClassification.getText();
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                // From API 34 the intent is sent with an options bundle and a cancelled intent is
                // only logged; below that, cancellation is rethrown unchecked through sneakyThrow.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(a6.b_2.e(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                }
                return k9.i0_2.a;
            }
            case 6: {
                i1.g_2 owner = (i1.g_2) this.first;
                Object target = this.second;
                s0.h0_2 composition = owner.i;
                v0.h_2 slotTable = composition.c;
                v0.g_2 reader = slotTable.j();
                i1.l_2 location = null;
                // Scans groups in order and stops at the first match, so a target held in several
                // places resolves to the lowest group, with a node match winning over that group's
                // slots.
                try {
                    // find the first group whose node or slot holds the target
                    int next;
                    search:
                    for (int group = 0; group < slotTable.j; group = next) {
                        checkNode:
                        {
                            // A node counts as a match when it is the target itself or an s0.g2_2
                            // whose a() is the target; the comparison is by identity.
                            if (reader.l(group)) {
                                Object node = reader.n(group);
                                if (node != target) {
                                    s0.g2_2 holder = node instanceof s0.g2_2 ? (s0.g2_2) node : null;
                                    if ((holder != null ? holder.a() : null) != target) {
                                        break checkNode;
                                    }
                                }
                                // A node match records the group with a null slot index and leaves
                                // the group loop.
                                location = new i1.l_2(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.b;
                        // A group's slots run from its own start to the start of the next group,
                        // read from the next group's five-int record at offset 4; the last group's
                        // slots end at reader.e.
                        int slotStart = v0.j_2.b(groups, group);
                        next = group + 1;
                        int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object value = reader.h(group, slot);
                            if (value != target) {
                                s0.g2_2 holder = value instanceof s0.g2_2 ? (s0.g2_2) value : null;
                                if ((holder != null ? holder.a() : null) != target) {
                                    slot++;
                                    continue;
                                }
                            }
                            Integer slotIndex = slot;
                            location = new i1.l_2(group, slotIndex);
                            break search;
                        }
                    }
                } finally {
                    // Closes the reader even when the search throws, before a second reader is
                    // opened for the path.
                    reader.c();
                }
                List list;
                if (location != null) {
                    int groupIndex = location.a;
                    Integer slotIndex = location.b;
                    // The path is built with a fresh reader, which is also closed in a finally
                    // block.
                    v0.g_2 pathReader = slotTable.j();
                    ArrayList path;
                    try {
                        path = m6.j_2.S(pathReader, groupIndex, slotIndex);
                    } finally {
                        pathReader.c();
                    }
                    // The path to the match is joined with composition.E(); with no match the list
                    // is l9.z_2.i.
                    list = l9.u_2.L0(path, composition.E());
                } else {
                    list = l9.z_2.i;
                }
                return new i1.a_2(list, composition.C);
            }
            case 7: {
                ie.u_2 connection = (ie.u_2) this.first;
                ie.e0_2 stream = (ie.e0_2) this.second;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // A failure in the listener is logged at level 4 with the connection's k
                    // value, then the stream is closed with PROTOCOL_ERROR; an IOException from
                    // that close is ignored.
                    connection.i.b(stream);
                } catch (IOException e) {
                    le.h_2.a.j(4, "Http2Connection.Listener failure for " + connection.k, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.c(ie.c_2.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return k9.i0_2.a;
            }
            case 8: {
                fb.b_2 readerTask = (fb.b_2) this.first;
                ie.m0 settings = (ie.m0) this.second;
                aa.f0_2 newSettings = new aa.f0_2();
                ie.u_2 connection = (ie.u_2) readerTask.k;
                ie.e0_2[] streamsToUpdate = null;
                long delta;
                // Takes connection.E before the connection itself, so the writer stays held while
                // the settings swap and the write happen together.
                synchronized (connection.E) {
                    synchronized (connection) {
                        ie.m0 previous = connection.z;
                        ie.m0 merged = new ie.m0();
                        // The previous settings are copied first and the new ones second, so
                        // values present in the new frame replace the old ones.
                        merged.b(previous);
                        merged.b(settings);
                        newSettings.i = merged;
                        // For example, with a() going from 65535 to 1048576, delta is 983041; a
                        // zero delta or no open streams leaves streamsToUpdate null.
                        delta = (long) merged.a() - previous.a();
                        if (delta != 0L && !connection.j.isEmpty()) {
                            streamsToUpdate = (ie.e0_2[]) connection.j.values().toArray(new ie.e0_2[0]);
                        }
                        connection.z = (ie.m0) newSettings.i;
                        // Schedules label 9 on connection.r, carrying the same holder, so the
                        // listener receives the merged settings.
                        ee.c_2.c(connection.r, connection.k + " onSettings", 0L, new TwoInputActionLibraryKinds(connection, 9, newSettings), 6);
                    }
                    try {
                        // A failed write ends the connection with PROTOCOL_ERROR given as both
                        // error codes.
                        connection.E.d((ie.m0) newSettings.i);
                    } catch (IOException e) {
                        ie.c_2 errorCode = ie.c_2.PROTOCOL_ERROR;
                        connection.d(errorCode, errorCode, e);
                    }
                }
                // Streams are adjusted after both connection locks are released, each under its
                // own lock; only a positive delta wakes threads waiting on a stream.
                if (streamsToUpdate != null) {
                    for (ie.e0_2 stream : streamsToUpdate) {
                        synchronized (stream) {
                            stream.m += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return k9.i0_2.a;
            }
            case 9: {
                ie.u_2 connection = (ie.u_2) this.first;
                connection.i.a(connection, (ie.m0) ((aa.f0_2) this.second).i);
                return k9.i0_2.a;
            }
            case 10: {
                o9.h_2 context = (o9.h_2) this.first;
                x8.d_2 source = (x8.d_2) this.second;
                return (io.ktor.utils.io.k_2) io.ktor.utils.io.p_2.t(cd.w0_2.i, context, new v0_2(source, null, 14), 2).j;
            }
            case 13:
                return nb.v_2.h((String) this.first, vd.c_2.k, new SerialDescriptor[0], new kotlinx.serialization.d_2((kotlinx.serialization.e_2) this.second, 0));
            case 14: {
                cd.y_2 scope = (cd.y_2) this.first;
                q9.i_2 block = (q9.i_2) this.second;
                cd.b0_2.v(scope, null, new e2_2((z9.k_2) block, null), 1);
                return k9.i0_2.a;
            }
            case 15: {
                l0.g1_2 manager = (l0.g1_2) this.first;
                // The magnifier size is a packed long whose upper 32 bits, read as an int, are
                // compared with the drag distance below.
                long magnifierSize = ((g3.s_2) ((s0.y0_2) this.second).getValue()).a;
                p1.e_2 dragPosition = manager.i();
                // unspecified offset unless a position can be computed
                long offset = 9205357640488583168L;
                if (dragPosition != null) {
                    long position = dragPosition.a;
                    u2.i_2 text = manager.m();
                    if (text != null && text.j.length() != 0) {
                        b1_2 handle = (b1_2) manager.q.getValue();
                        // A null handle maps to -1 and leaves the initial offset; mapped values 1
                        // and 2 take the upper half of n().b, 3 the lower half, and any other
                        // value throws cd.r_2.
                        int handleIndex = handle == null ? -1 : l0.i1_2.$SwitchMap$a0$b1_2[handle.ordinal()];
                        if (handleIndex != -1) {
                            long selectionOffset;
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw new cd.r_2(0);
                                }
                                selectionOffset = manager.n().b & 0xffffffffL;
                            } else {
                                selectionOffset = manager.n().b >> 32;
                            }
                            int transformedOffset = (int) selectionOffset;
                            t1_2 fieldState = manager.d;
                            f3_2 layout;
                            if (fieldState != null && (layout = fieldState.d()) != null) {
                                t1_2 fieldState2 = manager.d;
                                u2.i_2 layoutText;
                                if (fieldState2 != null && (layoutText = fieldState2.a.a) != null) {
                                    // The mapped offset is clamped to 0 through the text length,
                                    // so an offset past the end selects the last line.
                                    int originalOffset = ca.a_2.r(manager.b.g(transformedOffset), 0, layoutText.j.length());
                                    float x = Float.intBitsToFloat((int) (layout.d(position) >> 32));
                                    u2.s0_2 layoutResult = layout.a;
                                    u2.q_2 paragraphs = layoutResult.b;
                                    int line = paragraphs.d(originalOffset);
                                    float lineLeft = layoutResult.d(line);
                                    float lineRight = layoutResult.e(line);
                                    float clampedX = ca.a_2.q(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                    // For example, with a line spanning 10 to 200, a drag at x 230
                                    // clamps to 200; a magnifier 100 wide allows 50, and 30 is
                                    // within it, so the magnifier shows at 200, while x 260 is 60
                                    // away and leaves the initial offset. A zero size always
                                    // passes.
                                    if (g3.s_2.a(magnifierSize, 0L) || !(Math.abs(x - clampedX) > (int) (magnifierSize >> 32) / 2)) {
                                        float lineTop = paragraphs.f(line);
                                        float centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop;
                                        // Packs clampedX into the upper 32 bits and the line's
                                        // vertical center into the lower 32, as raw float bits.
                                        offset = (long) Float.floatToRawIntBits(clampedX) << 32
                                                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                    }
                                }
                            }
                        }
                    }
                }
                return new p1.e_2(offset);
            }
            case 17:
                ((ed.h_2) this.first).j((Float) this.second);
                return k9.i0_2.a;
            case 19: {
                p.n_2 node = (p.n_2) this.first;
                j2.m0 measureScope = (j2.m0) this.second;
                node.E = node.z.a(measureScope.i.d(), measureScope.getLayoutDirection(), measureScope);
                return k9.i0_2.a;
            }
            case 20:
                ((aa.f0_2) this.first).i = j2.j_2.h((p.h0_2) this.second, h2.e1_2.a);
                return k9.i0_2.a;
            case 21: {
                p0.j1_2 sheetState = (p0.j1_2) this.first;
                cd.y_2 scope = (cd.y_2) this.second;
                // Starts p0.c0_2 in the scope only when sheetState.d.d accepts PartiallyExpanded;
                // true is returned either way.
                if ((Boolean) sheetState.d.d.invoke(p0.k1_2.PartiallyExpanded)) {
                    cd.b0_2.v(scope, null, new p0.c0_2(sheetState, null, 7), 3);
                }
                return Boolean.TRUE;
            }
            case 23: {
                cd.y_2 scope = (cd.y_2) this.first;
                p0.a2_2 sheetState = (p0.a2_2) this.second;
                // Always starts q0.p_2 with the sheet state in the captured scope and reports
                // true.
                cd.b0_2.v(scope, null, new q0.p_2(sheetState, null, 0), 3);
                return Boolean.TRUE;
            }
            case 25:
                // Builds the message from the count of digits found and the count the second
                // value's b() returns.
                return "Only found " + ((aa.d0_2) this.first).i + " digits in a row, but need to parse " + ((qd.h_2) this.second).b();
            case 28: {
                m8.c_2 holder = (m8.c_2) this.first;
                s0.w1_2 recomposer = (s0.w1_2) this.second;
                // Calls h() on the recomposer only when the counter in holder.j reads exactly 0.
                if (((d1.a_2) holder.j).get() == 0) {
                    recomposer.h();
                }
                return k9.i0_2.a;
            }
            default: {
                k.j0_2 set = (k.j0_2) this.first;
                s0.p_2 composition = (s0.p_2) this.second;
                Object[] elements = set.b;
                long[] metadata = set.a;
                // The last entry of metadata is not read as a group, so a two-entry array has one
                // group and a shorter one skips the walk.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = metadata[groupIndex];
                        // skip groups where no slot is full
                        if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every group but the last holds 8 slots; at the last group the
                            // shifted sign bit is 1, giving 7, and the walk stops after it.
                            int slotsInGroup = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // Each byte of the group word describes one slot, lowest byte
                                // first; a byte below 128 marks a slot holding an element.
                                if ((255 & group) < 128) {
                                    // Group g, slot s maps to element index 8g + s; with metadata
                                    // of length 3, group 1 covers elements 8 through 14.
                                    composition.z(elements[(groupIndex << 3) + slot]);
                                }
                                group >>= 8;
                            }
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                return k9.i0_2.a;
            }
        }
    }

    /**
     * Casting to the type parameter lets a checked exception leave a method that declares none,
     * since the cast is erased at runtime; callers write throw on its result only to satisfy flow
     * analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
