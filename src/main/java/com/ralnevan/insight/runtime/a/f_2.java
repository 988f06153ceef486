/*
 * Keeps one lazily created instance that owns a crash handler per CrashType and caches each
 * handler in a map. A handler is built on first request from the shared context and the two
 * collaborators made in the constructor. The single-entity methods route a type to its handler:
 * one starts from options, the other passes an existing entity through. The list method merges
 * payload bodies under data, adds all_data and attaches a header built from the context.
 */
package com.ralnevan.insight.runtime.a;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import runtime.Logs;

public final class f_2 {
    private static volatile f_2 a;
    private Context b;
    private d_2 e;
    private b_2 d;
    private Map<CrashType, c_2> c = new HashMap<>();

    /**
     * If b_2.d() or the d_2 constructor throws, the Throwable goes to j_2.a with a tag and
     * construction still completes, leaving that field null for every handler built later.
     */
    private f_2(Context context) {
        b = context;
        try {
            d = b_2.d();
            e = new d_2(context);
        } catch (Throwable e) {
            com.ralnevan.insight.c_2.a();
            com.ralnevan.insight.runtime.j_2.a(e, "NPTH_CATCH");
        }
    }

    public static synchronized f_2 a() {
        if (a == null) {
            Context context = com.ralnevan.insight.e_2.g();
            // Without a context, null is returned and a stays null, so a later call tries again.
            if (context == null) {
                Logs.log("NpthBus not init");
                return null;
            }

            a = new f_2(context);
        }
        return a;
    }

    // Returns the cached handler for the crash type, creating it on first use.
    private synchronized c_2 a(CrashType type) {
        c_2 handler = c.get(type);
        if (handler != null) {
            return handler;
        }

        // Only the eight listed types get a handler; any other leaves handler null, so nothing is
        // cached and the lookup repeats next time. A null type passes the map lookup but throws
        // NullPointerException at the switch; the public callers check for null first.
        switch (type) {
            case JAVA:
                handler = new j_2(b, d, e);
                break;
            case NATIVE:
                handler = new l_2(b, d, e);
                break;
            case LAUNCH:
                handler = new k_2(b, d, e);
                break;
            case ANR:
                handler = new a_2(b, d, e);
                break;
            case DART:
                handler = new h_2(b, d, e);
                break;
            case CUSTOM_JAVA:
                handler = new g_2(b, d, e);
                break;
            case ENSURE:
                handler = new i_2(b, d, e);
                break;
            case BLOCK:
                handler = new e_2(b, d, e);
                break;
        }

        if (handler != null) {
            c.put(type, handler);
        }

        return handler;
    }

    public final com.ralnevan.insight.entity.a_2 a(CrashType crashType,
                                              c_2.a_2 options) {
        if (crashType == null) {
            return null;
        }

        c_2 crashHandler = a(crashType);
        if (crashHandler != null) {
            return crashHandler.a(null, options, true);
        }
        return null;
    }

    public final com.ralnevan.insight.entity.a_2 a(CrashType crashType, com.ralnevan.insight.entity.a_2 entity) {
        if (crashType != null) {
            c_2 crashHandler = a(crashType);
            if (crashHandler != null) {
                // An existing entity goes in with null options and false; with a null type or no
                // handler it comes back unchanged.
                return crashHandler.a(entity, null, false);
            }
        }
        return entity;
    }

    public final com.ralnevan.insight.entity.a_2 a(List<com.ralnevan.insight.entity.a_2> payloads, JSONArray allData) {
        // An empty list gives null and a null list throws NullPointerException here; otherwise
        // each payload adds its c() value to data in list order.
        if (payloads.isEmpty()) {
            return null;
        }

        com.ralnevan.insight.entity.a_2 payload = new com.ralnevan.insight.entity.a_2();
        JSONArray data = new JSONArray();
        for (com.ralnevan.insight.entity.a_2 p : payloads) {
            data.put(p.c());
        }
        payload.a("data", data);
        payload.a("all_data", allData);
        Header header = Header.a(b);
        Header.a(header);
        header.c();
        header.d();
        header.e();
        Header.b(header);

        payload.a(header);
        return payload;
    }
}
