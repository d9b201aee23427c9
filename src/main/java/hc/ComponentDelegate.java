/*
 * Overrides three factory methods of j_2. d and e return null, and f returns a new jc.h0_2 whose F
 * field is set to an l91 built from that same object. DelegatingCallback passes each of its six
 * calls, with their arguments and any return value, unchanged to the object returned by c(). It
 * calls c() again on every call, so it always uses whatever c() returns at that moment.
 */
package hc;

import d7.l91;

import jc.z1_2;

import lh.z0_2;

public class ComponentDelegate extends j_2 {

  public z1_2 d(j_2.a_2 context) {
    return null;
  }

  public jc.k_2 e(j_2.a_2 context) {
    return null;
  }

  public m7.v_2 f(j_2.a_2 context) {
    jc.h0_2 scheduler = new jc.h0_2();
    scheduler.F = new l91(scheduler);
    return scheduler;
  }

  /** Forwards every callback to the callback returned by c(). */
  public final class DelegatingCallback implements nc.f0_2.c_2 {
    @Override
    public final void a(nc.b0 event) {
      ComponentDelegate.this.c().a(event);
    }

    @Override
    public final void b(lc.h result) {
      ComponentDelegate.this.c().b(result);
    }

    @Override
    public final void c(int targetId, z0_2 error) {
      ComponentDelegate.this.c().c(targetId, error);
    }

    @Override
    public final void d(ConnectivityState state) {
      ComponentDelegate.this.c().d(state);
    }

    @Override
    public final wb.e_2<kc.l_2> e(int targetId) {
      return ComponentDelegate.this.c().e(targetId);
    }

    @Override
    public final void f(int batchId, z0_2 status) {
      ComponentDelegate.this.c().f(batchId, status);
    }
  }
}
