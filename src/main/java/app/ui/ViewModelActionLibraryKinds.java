/*
 * Runs one of several bodies from h(), chosen by label; each body reads the inherited receiver
 * field j, cast to the type it needs. Labels 0 and 1 call e() on it, while 7 and 20 return a value
 * read from it. Label 12 builds a content-capture holder for a View, and 13 fills an argument
 * array from a parameter list. Label 18 settles the states held in two node sets and a position
 * record. Any other label throws IllegalStateException.
 */
package app.ui;

import aa.o_2;
import aa.s_2;

import account.ui.AccountUiState;
import account.ui.AccountViewModel;

import actions.SuspendActionLambda;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.s0_2;

import app.ui.f0_2;

import app.compare.CompareUiState;
import app.compare.CompareViewModel;

import fd.w0_2;

import app.forum.ui.ForumUiState;
import app.forum.ui.ForumViewModel;

import h0.e_2;

import ha.c_2;
import ha.d0_2;
import ha.l_2;
import ha.t_2;

import app.casino.HomeViewModel;

import j0.k_2;

import j1.q_2;

import j2.h1_2;
import j2.k0_2;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.zenrono.ui4.SuspendAction;

import k.j0_2;

import k9.i0_2;

import ka.n5_2;
import ka.r4_2;
import ka.v4_2;
import ka.x4_2;

import o5.AuditLedgerUiState;
import o5.AuditLedgerViewModel;

import n2.b_2;
import n2.d_2;

import nb.f_2;

import o1.a0_2;
import o1.b0_2;
import o1.h_2;
import o1.j_2;
import o1.p_2;

import onboarding.OnboardingStep;
import app.onboarding.OnboardingUiState;
import app.onboarding.OnboardingViewModel;

import p.h0_2;

import signin.EmailSignInStep;
import signin.EmailSignInUiState;
import signin.EmailSignInViewModel;

import tasks.TaskCoroutine;

import yc.i_2;

public final class ViewModelActionLibraryKinds extends o_2 implements z9.a_2 {
    /**
     * Picks the body h() runs; only 0, 1, 7, 12, 13, 18 and 20 have one.
     */
    public final int label;

    /**
     * The first seven arguments go unchanged to the o_2 constructor; label is kept here and read
     * on every h() call.
     */
    public ViewModelActionLibraryKinds(int arity, Object receiver, Class owner, String name, String signature, int flags, int flag, int label) {
        super(arity, receiver, owner, name, signature, flags, flag);
        this.label = label;
    }

    @Override
    public final Object h() {

        switch (this.label) {
            // Labels 0 and 1 run the same body.
            case 0: {
                ((f0_2) this.j).e();
                return i0_2.a;
            }
            case 1: {
                ((f0_2) this.j).e();
                return i0_2.a;
            }
            case 7:
                return ((e_2) (Object) this.j).q0();
            case 12: {
                View view = (View) (Object) this.j;
                k_2 viewHolder = null;
                // The SDK level is read once and checked twice: from API 30 d_2.e runs on the
                // view, and from API 29 a session is looked up.
                int sdkInt = Build.VERSION.SDK_INT;

                if (sdkInt >= 30) {
                    d_2.e(view);
                }
                if (sdkInt >= 29) {
                    ContentCaptureSession session = b_2.a(view);
                    if (session != null) {
                        // A holder is built only when a session exists, so h() returns null below
                        // API 29 or when there is no session.
                        viewHolder = new k_2(session, view);
                    }
                }
                return viewHolder;
            }
            case 13: {
                c_2 emptyValueConstructorFor = (r4_2) (Object) this.j;
                s_2.f(emptyValueConstructorFor, "<this>");
                List parameters = emptyValueConstructorFor.c();
                int parameterCount = parameters.size();
                // One extra slot is added when i() is true, on top of one per parameter.
                int valueArgumentCount = (emptyValueConstructorFor.i() ? 1 : 0) + parameterCount;
                int maskCount = 0;
                if (parameters.isEmpty()) {
                    maskCount = 0;
                } else {
                    Iterator it = parameters.iterator();
                    while (it.hasNext()) {
                        v4_2 parameter = (v4_2) it.next();
                        // Only VALUE and CONTEXT parameters count. A counter that wraps negative
                        // on int overflow goes to ca.a_2.e0, and then throw null raises a
                        // NullPointerException.
                        if (parameter.C() == l_2.VALUE || parameter.C() == l_2.CONTEXT) {
                            maskCount++;
                            if (maskCount < 0) {
                                ca.a_2.e0();
                                throw null;
                            }
                        }
                    }
                }
                // Rounds up to whole 32-bit words: 0 counted parameters need 0 words, 1 to 32 need
                // 1, and 33 need 2.
                int maskCount2 = ((maskCount + 31) / 32);
                // The value arguments come first, then the mask words, then one final slot left
                // null. For 3 counted parameters with i() true, that is 4 + 1 + 1 = 6 entries.
                Object[] arguments = new Object[valueArgumentCount + maskCount2 + 1];
                for (Object obj : parameters) {
                    v4_2 parameter = (v4_2) obj;
                    // A parameter flagged by G() whose type n5_2.i rejects gets n5_2.f of its Java
                    // type at index j(). A parameter flagged by K() gets an empty array instead,
                    // and any other parameter leaves its slot null.
                    if (parameter.G() && !n5_2.i(parameter.E())) {
                        Type type = null;
                        int index = parameter.j();
                        t_2 parameterType = parameter.E();
                        s_2.f(parameterType, "<this>");
                        boolean isTypeImpl = parameterType instanceof wc.a_2;
                        // A wc.a_2 type first tries the type behind its i field. d0_2.q is the
                        // fallback there, and the only route for every other type.
                        if (isTypeImpl) {
                            x4_2 computeJavaType = ((wc.a_2) parameterType).i;
                            if (computeJavaType != null) {
                                type = (Type) computeJavaType.h();
                            }
                            if (type == null) {
                                type = d0_2.q(parameterType, false);
                            }
                        } else {
                            type = d0_2.q(parameterType, false);
                        }
                        arguments[index] = n5_2.f(type);
                    } else if (parameter.K()) {
                        int index = parameter.j();
                        Class arrayClass = f_2.D(d0_2.F(parameter.E()));
                        // The resolved class must be an array type, otherwise cd.a0_2 is thrown
                        // naming it; an array class yields a zero-length array of its component
                        // type.
                        if (!arrayClass.isArray()) {
                            throw new cd.a0_2("Cannot instantiate the default empty array of type " + arrayClass.getSimpleName() + ", because it is not an array type");
                        }
                        Object result = Array.newInstance(arrayClass.getComponentType(), 0);
                        s_2.e(result, "run(...)");
                        arguments[index] = result;
                    }
                }
                for (int i = 0; i < maskCount2; i++) {
                    // Each mask word starts as a boxed 0.
                    arguments[valueArgumentCount + i] = 0;
                }
                return arguments;
            }
            case 18: {
                j_2 invalidationManager = (j_2) (Object) this.j;
                j0_2 focusTargetNodes = invalidationManager.c;
                j0_2 activeNodes = invalidationManager.d;
                p_2 pointerPositionRecord = invalidationManager.a;
                // With no record from f(), every occupied slot of activeNodes is set Inactive.
                // With a record whose v_3 is set, the path walk runs first. With v_3 clear,
                // neither set is touched before the final steps.
                b0_2 activeNode = pointerPositionRecord.f();
                if (activeNode == null) {
                    // metadata packs eight control bytes per long, so byte j of word i maps to
                    // elements[i*8 + j]; word 1, byte 2 is index 10. A word whose mask test equals
                    // the constant is skipped whole; otherwise each byte below 128 marks an
                    // occupied slot.
                    Object[] elements = activeNodes.b;
                    long[] metadata = activeNodes.a;
                    int size = metadata.length - 2;
                    if (size >= 0) {
                        int i = 0;
                        do {
                            long slot = metadata[i];
                            if (((((~slot) << 7) & slot) & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every word before size and 7 for the word at size.
                                // With metadata of length 3, size is 1, so word 0 scans 8 bytes,
                                // word 1 scans 7, and then the loop breaks.
                                int count = 8 - ((~(i - size)) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slot & 255) < 128) {
                                        h_2 focusEventNode = (h_2) elements[(i << 3) + j];
                                        focusEventNode.A(a0_2.Inactive);
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            i++;
                        } while (i <= size);
                    }
                } else if (activeNode.v_3) {
                    // O0() runs only when focusTargetNodes.c accepts the node; its N0() state is
                    // then read once and reused along the whole walk.
                    if (focusTargetNodes.c(activeNode)) {
                        activeNode.O0();
                    }
                    a0_2 nodeParent = activeNode.N0();
                    // If v_3 is clear on the node's i, g2.a_2.b is called with the unattached-node
                    // message before the walk.
                    if (!activeNode.i.v_3) {
                        g2.a_2.b("visitAncestors called on an unattached node");
                    }
                    q_2 node = activeNode.i;
                    k0_2 layoutNode = j2.j_2.v(activeNode);
                    int lastOnPath = 0;
                    while (layoutNode != null) {
                        // A layout node is scanned only when its chain's l has a bit of 5120 (1024
                        // | 4096), and within it only nodes whose k_3 has such a bit. Each node
                        // with the 1024 bit raises lastOnPath.
                        if ((layoutNode.M.f.l & 5120) != 0) {
                            while (node != null) {
                                int kind = node.k_3;
                                if ((kind & 5120) != 0) {
                                    if ((kind & 1024) != 0) {
                                        lastOnPath++;
                                    }
                                    if (node instanceof h_2) {
                                        h_2 modifierNode = (h_2) node;
                                        if (activeNodes.c(modifierNode)) {
                                            // While at most one 1024-bit node has been passed, a
                                            // matching node takes the record node's state; after
                                            // that it takes ActiveParent, and it is then passed to
                                            // l() on activeNodes.
                                            if (lastOnPath <= 1) {
                                                modifierNode.A(nodeParent);
                                            } else {
                                                modifierNode.A(a0_2.ActiveParent);
                                            }
                                            activeNodes.l(modifierNode);
                                        }
                                    }
                                }
                                node = node.m_3;
                            }
                        }
                        // Moves to the layout node u() returns and restarts at its chain's e node;
                        // null ends the walk.
                        layoutNode = layoutNode.u();
                        if (layoutNode != null) {
                            h1_2 nodeChain = layoutNode.M;
                            node = nodeChain != null ? nodeChain.e : null;
                        } else {
                            node = null;
                        }
                    }
                    // After the walk, the same table scan sets each occupied slot of activeNodes
                    // to Inactive.
                    Object[] elements = activeNodes.b;
                    long[] metadata = activeNodes.a;
                    int size = metadata.length - 2;
                    if (size >= 0) {
                        int i = 0;
                        do {
                            long slot = metadata[i];
                            if (((((~slot) << 7) & slot) & -9187201950435737472L) != -9187201950435737472L) {
                                int count = 8 - ((~(i - size)) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slot & 255) < 128) {
                                        h_2 focusEventNode = (h_2) elements[(i << 3) + j];
                                        focusEventNode.A(a0_2.Inactive);
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            i++;
                        } while (i <= size);
                    }
                }
                // c() runs when f() now returns null or the state of the record's c node is
                // Inactive.
                if (pointerPositionRecord.f() == null || pointerPositionRecord.c.N0() == a0_2.Inactive) {
                    pointerPositionRecord.c();
                }
                // Whichever branch ran, b() is called on both sets and e is cleared last.
                focusTargetNodes.b();
                activeNodes.b();
                invalidationManager.e = false;
                return i0_2.a;
            }
            case 20:
                // Passes the D field of the h0_2 receiver to the static b0_2.Q0 and returns its
                // result.
                return b0_2.Q0(((h0_2) (Object) this.j).D);
        }
        // Reached by every label without a case, for example 2 or 19.
        throw new IllegalStateException("Unknown label " + this.label);
    }

}
