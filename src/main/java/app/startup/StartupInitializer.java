/*
 * Loads initializer classes named in a metadata Bundle and runs each one once, with its
 * dependencies first, caching what each returns. getInstance lazily creates one shared instance
 * under double-checked locking on lock. discoverInitializers adds each class whose metadata value
 * equals the androidx_startup string to pending, then calls initialize on every pending class with
 * one in-progress set. initialize builds the class through its no-argument constructor,
 * initializes its dependencies() recursively, calls create with the application context and stores
 * the result in initialized, so later requests get the cached object. A class that reappears in
 * the in-progress set aborts with a cycle error, and other failures are rethrown inside an r_2.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.zenrono.ui2.r_2;

import com.zenrono.auditguard.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import nb.f_2;

public final class StartupInitializer {
    /**
     * Volatile, so that the unsynchronized first read in getInstance sees a fully constructed
     * object once another thread has published it.
     */
    public static volatile StartupInitializer instance;
    public static final Object lock;
    /**
     * Holds context.getApplicationContext() rather than the context passed in, and every create
     * call receives this value.
     */
    public final Context appContext;
    /**
     * Maps each initializer class to the object its create returned; while a class is a key here
     * it is not instantiated again, and its stored value is what initialize returns.
     */
    public final HashMap initialized;
    /**
     * Grows across calls and is never cleared, so a second discoverInitializers also revisits
     * classes found earlier; those calls just return the cached values.
     */
    public final HashSet pending;

    static {
        lock = new Object();
    }

    public StartupInitializer(Context context) {
        super();
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.pending = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * The context only matters on the first successful call. The second null check inside the lock
     * stops two threads that both passed the first check from creating two instances.
     */
    public static final StartupInitializer getInstance(Context context) {
        StartupInitializer startupInitializer = StartupInitializer.instance;
        if (startupInitializer == null) {
            Object object = StartupInitializer.lock;
            synchronized (object) {
                startupInitializer = StartupInitializer.instance;
                if (startupInitializer == null) {
                    StartupInitializer newInstance = new StartupInitializer(context);
                    StartupInitializer.instance = newInstance;
                    startupInitializer = newInstance;
                }
            }
        }
        return startupInitializer;
    }

    /**
     * A null bundle returns before any lookup. The marker string is still read first, so the
     * resource must exist even then.
     */
    public final void discoverInitializers(android.os.Bundle bundle) {
        String string = appContext.getString(R.string.androidx_startup);
        if (bundle == null) {
            return;
        }
        try {
            HashSet hashSet;
            Iterator<String> iterator;
            boolean hasNext;
            hashSet = new HashSet();
            iterator = bundle.keySet().iterator();
            HashSet hashSet2 = pending;
            // Metadata entries whose value is the startup marker name initializer classes
            for (;;) {
                hasNext = iterator.hasNext();
                if (!hasNext) {
                    break;
                }
                String string2 = iterator.next();
                // Only the value is compared with the marker: a key such as "a.b.FooInitializer"
                // mapped to the marker text is loaded as a class. A class that is not an
                // Initializer is skipped silently, and a name that cannot be loaded ends the whole
                // scan through the ClassNotFoundException catch.
                if (string.equals(bundle.getString(string2, (String)null))) {
                    Class forName = Class.forName(string2);
                    if (Initializer.class.isAssignableFrom(forName)) {
                        hashSet2.add(forName);
                    }
                }
            }
            Iterator iterator2 = hashSet2.iterator();
            for (;;) {
                hasNext = iterator2.hasNext();
                if (!hasNext) {
                    break;
                }
                // One in-progress set is shared by every top-level call. A successful initialize
                // removes its class again, so the set is empty between iterations unless a call
                // failed.
                initialize((Class)iterator2.next(), hashSet);
            }
        } catch (ClassNotFoundException e) {
            throw new r_2(e);
        }
    }

    /**
     * Returns the cached object if the class is already in initialized. Otherwise it creates the
     * object after its dependencies. For a cycle A→B→A, the call for A adds A, the call for B adds
     * B, and the nested call for A finds A in the set and throws IllegalStateException. The B and
     * A frames each catch it and wrap it, so the caller gets an r_2 around an r_2 around the cycle
     * error.
     */
    public final Object initialize(Class clazz, HashSet initializing) {
        Object obj;
        final boolean tracing;
        boolean initializing2;
        tracing = f_2.O();
        try {
            if (tracing) {
                f_2.k(clazz.getSimpleName());
            }
            // This check runs before the cache lookup, so any class already in the in-progress set
            // fails here, whether or not it has a cached value.
            if (initializing.contains(clazz)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Cannot initialize ");
                sb.append(clazz.getName());
                sb.append(". Cycle detected.");
                throw new IllegalStateException(sb.toString());
            }
            if (!this.initialized.containsKey(clazz)) {
                initializing.add(clazz);
                try {
                    // The class needs an accessible no-argument constructor. Reflection failures
                    // reach the Throwable catch below and are rethrown as r_2.
                    Initializer initializer = (Initializer)clazz.getDeclaredConstructor((Class[])null).newInstance((Object[])null);
                    List list = initializer.dependencies();
                    if (!list.isEmpty()) {
                        Iterator iterator3 = list.iterator();
                        for (;;) {
                            initializing2 = iterator3.hasNext();
                            if (!initializing2) {
                                break;
                            }
                            Class cls = (Class)iterator3.next();
                            if (!this.initialized.containsKey(cls)) {
                                initialize(cls, initializing);
                            }
                        }
                    }
                    // Reached only after every dependency is a key in initialized, so create can
                    // rely on those objects existing.
                    obj = initializer.create(this.appContext);
                    initializing.remove(clazz);
                    this.initialized.put(clazz, obj);
                } catch (java.lang.Throwable th) {
                    r_2 var11 = new r_2(th);
                    throw var11;
                }
            } else {
                obj = this.initialized.get(clazz);
            }
        } finally {
            // The section is ended even when tracing was not enabled
            Trace.endSection();
        }
        return obj;
    }
}
