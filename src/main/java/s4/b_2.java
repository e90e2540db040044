/*
 * Holds an owner and a registry, together with an empty LinkedHashMap, a g_2 built with 7, and h
 * set to true. a() may succeed only once, and only while owner.f().d is p_2.INITIALIZED. It calls
 * b.h(), passes a new n4.p_2 wrapping this to owner.f().a, and then sets e.
 */
package s4;

import android.os.Bundle;

import androidx.lifecycle.p_2;
import androidx.lifecycle.v_2;

import java.util.LinkedHashMap;

import me.g_2;

import app.ui.host.s_2;

import q4.h_2;

public final class b_2 {
    private static final a_2 Companion = new a_2();
    public boolean h;
    public boolean e;
    public final h_2 a;
    public final s_2 b;
    public Bundle f;
    public final g_2 c;
    public final LinkedHashMap d;
    public boolean g;

    public b_2(h_2 owner, s_2 registry) {
        this.a = owner;
        this.b = registry;
        this.c = new g_2(7);
        this.d = new LinkedHashMap();
        this.h = true;
    }

    public final void a() {
        v_2 owner = this.a;
        if (owner.f().d != p_2.INITIALIZED) throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        if (this.e) throw new IllegalStateException("SavedStateRegistry was already attached.");
        this.b.h();
        owner.f().a(new n4.p_2(1, this));
        // e is set last, so if b.h() or the call before it throws, e stays false and a() may be
        // called again.
        this.e = true;
    }
}
