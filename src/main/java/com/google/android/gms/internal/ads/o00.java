/*
 * Builds one of eleven object types on demand, chosen by an integer fixed at construction. The
 * constructor stores seven provider slots. Each call of g() switches on that integer, gathers
 * dependencies from the slots, creates a few helpers itself (vm, xo0, hr0) and returns a newly
 * constructed object. Some slots are asked for a value through g() and then cast, while others
 * must be specific concrete classes whose a() or fields are read directly. The slot order and
 * classes therefore have to match the chosen branch.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class o00 implements ti1 {
    /**
     * The branch selector: values 0 to 9 have their own case, and any other value builds a uq0
     * through default.
     */
    public final int a;
    public final aj1 b;
    public final aj1 c;
    public final aj1 d;
    public final aj1 e;
    public final aj1 f;
    public final aj1 g;
    public final aj1 h;

    public o00(xi1 firstProvider, xi1 secondProvider, xi1 thirdProvider, xi1 fourthProvider,
               xi1 fifthProvider, xi1 sixthProvider, xi1 seventhProvider, int type) {
        // Slots are stored as given and nothing is checked here, so a slot of the wrong class
        // fails with ClassCastException only when g() runs.
        a = type;
        b = firstProvider;
        c = secondProvider;
        d = thirdProvider;
        e = fourthProvider;
        f = fifthProvider;
        g = sixthProvider;
        h = seventhProvider;
    }

    // Builds the object selected by the type given at construction.
    @Override
    public final Object g() {
        switch (this.a) {
            case 0:
                {
                    Context context = ((ny) this.b).a();
                    info.AdClientInfo clientInfo = ((ly) this.c).g();
                    ai0 loader = (ai0) this.d.g();
                    bc0 collector = (bc0) this.e.g();
                    // av.a is a static field rather than a slot, so every branch that needs a zu
                    // executor gets that same one whatever providers were passed in.
                    zu executor = av.a;
                    provision.ProvisionChecks.checkNotNull(executor);
                    e31 tracker = (e31) this.g.g();
                    ScheduledExecutorService scheduler = (ScheduledExecutorService) this.h.g();
                    return new n00(context, clientInfo, loader, collector, executor, tracker, scheduler);
                }
            case 1:
                {
                    i40 clickSource = (i40) this.b.g();
                    a50 impressionSource = (a50) this.c.g();
                    h50 loadSource = (h50) this.d.g();
                    l50 openSource = (l50) this.e.g();
                    g60 revenueSource = (g60) this.f.g();
                    // Slots g and h must be an x20 and an a30, and their values come from a() and
                    // from the m() of the a30's field a, not from g().
                    zq0 adResponse = ((x20) this.g).a();
                    br0 responseInfo = ((a30) this.h).a.m();
                    return new gb0(clickSource, impressionSource, loadSource, openSource, revenueSource, adResponse, responseInfo);
                }
            case 2:
                {
                    Context context = ((ny) this.b).a();
                    ir0 requestConfig = ((e40) this.c).a();
                    uq adService = ((oe0) this.d).g();
                    zu executor = av.a;
                    provision.ProvisionChecks.checkNotNull(executor);
                    ScheduledExecutorService scheduler = (ScheduledExecutorService) this.f.g();
                    hh0 signals = (hh0) this.g.g();
                    lt0 tracker = (lt0) this.h.g();
                    return new ve0(context, requestConfig, adService, executor, scheduler, signals, tracker);
                }
            case 3:
                {
                    Context context = ((ny) this.b).a();
                    Object adData = this.c.g();
                    Object adLoader = this.d.g();
                    // The vr settings sit two levels deep: slot f must be a vg0 whose field a is a
                    // vy.
                    vr settings = ((vy) ((vg0) this.f).a).g();
                    xo0 wrapper = new xo0(14, settings);
                    zu executor = av.a;
                    provision.ProvisionChecks.checkNotNull(executor);
                    // A new vm(0) is built per call here and in cases 5 and 6.
                    vm clock = new vm(0);
                    return new pg0(context, (j20) adData, (b80) adLoader, wrapper, executor, clock);
                }
            case 4:
                {
                    Context context = ((ny) this.b).a();
                    nr0 adRequest = (nr0) this.c.g();
                    // Reads the t field of the b30 in slot d directly and casts it to er0.
                    er0 requestInfo = (er0) ((b30) this.d).a.t;
                    provision.ProvisionChecks.checkNotNull(requestInfo);
                    zq0 adResponse = ((x20) this.e).a();
                    rh0 renderer = (rh0) this.f.g();
                    bt0 reporter = (bt0) this.g.g();
                    String adUnit = (String) this.h.g();
                    return new wg0(context, adRequest, requestInfo, adResponse, renderer, reporter, adUnit);
                }
            case 5:
                {
                    vm clock = new vm(0);
                    Context context = ((ny) this.c).a();
                    ScheduledExecutorService scheduler = (ScheduledExecutorService) this.d.g();
                    zu executor = av.a;
                    provision.ProvisionChecks.checkNotNull(executor);
                    // The boxed values unbox into the int and boolean locals. featureEnabled comes
                    // from the C field of the qr found at the u field of the dp0's field a.
                    int limit = Integer.valueOf(((ap0) this.f).a.a());
                    boolean optionEnabled = Boolean.valueOf(((bp0) this.g).a.w());
                    boolean featureEnabled = Boolean.valueOf(((qr) ((dp0) this.h).a.u).C);
                    return new mo0(clock, context, scheduler, executor, limit, optionEnabled, featureEnabled);
                }
            case 6:
                {
                    vm clock = new vm(0);
                    Integer.valueOf(((ap0) this.c).a.a()).intValue();
                    Context context = ((ny) this.d).a();
                    ju service = (ju) this.e.g();
                    ScheduledExecutorService scheduler = (ScheduledExecutorService) this.f.g();
                    zu executor = av.a;
                    provision.ProvisionChecks.checkNotNull(executor);
                    String label = ((zo0) this.h).a.s();
                    provision.ProvisionChecks.checkNotNull(label);
                    return new wn0(clock, context, service, scheduler, executor, label);
                }
            case 7:
                {
                    ju service = (ju) this.b.g();
                    boolean optionEnabled = Boolean.valueOf(((cp0) this.c).a.x());
                    boolean featureEnabled = Boolean.valueOf(((qr) ((dp0) this.d).a.u).C);
                    zu executor = av.a;
                    provision.ProvisionChecks.checkNotNull(executor);
                    provision.ProvisionChecks.checkNotNull(((zo0) this.g).a.s());
                    ScheduledExecutorService scheduler = (ScheduledExecutorService) this.h.g();
                    return new ip0(service, optionEnabled, featureEnabled, executor, scheduler);
                }
            case 8:
                {
                    Context context = (Context) this.b.g();
                    Executor executor = (Executor) this.c.g();
                    jy component = (jy) this.d.g();
                    iq0 request = ((jq0) this.e).g();
                    mp0 loader = (mp0) this.f.g();
                    // Case 8 and default each create their own hr0 per call, so the objects they
                    // build never share one.
                    hr0 result = new hr0();
                    wu settings = ((ty) this.h).a();
                    return new np0(context, executor, component, request, loader, result, settings);
                }
            case 9:
                {
                    jy component = (jy) this.b.g();
                    Context context = (Context) this.c.g();
                    String label = (String) this.d.g();
                    // Slot e must yield an np0, which is the type case 8 returns, so an o00 built
                    // with type 8 can fill this slot.
                    np0 adLoader = (np0) this.e.g();
                    mp0 loader = (mp0) this.f.g();
                    wu settings = ((ty) this.g).a();
                    uc0 tracker = (uc0) this.h.g();
                    return new qp0(component, context, label, adLoader, loader, settings, tracker);
                }
            // Mirrors case 8, but takes its request from a kq0 and its loader as an sq0, and
            // passes an fr0 from slot h in place of wu settings.
            default:
                {
                    Context context = (Context) this.b.g();
                    Executor executor = (Executor) this.c.g();
                    jy component = (jy) this.d.g();
                    iq0 request = ((kq0) this.e).g();
                    sq0 loader = (sq0) this.f.g();
                    hr0 result = new hr0();
                    fr0 listener = (fr0) this.h.g();
                    return new uq0(context, executor, component, request, loader, result, listener);
                }
        }
    }
}
