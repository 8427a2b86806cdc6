/*
 * Extends l4.c_2 with a reset call and a deliver taking c5.e_2.
 */
package app.core.identity;

import c5.e_2;

public interface AuthCallbacks extends l4.c_2 {

    void reset();

    public void deliver(e_2 target);
}
