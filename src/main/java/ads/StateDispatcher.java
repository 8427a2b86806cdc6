/*
 * Holds a mode number and a boolean flag, set by the constructors, and uses them in two ways. i
 * passes the flag to one of three methods on its argument, chosen by mode. r builds a message
 * holding the flag and mode and stores it into the given jf. isMainThread is a static check of
 * whether the caller runs on the main looper.
 */
package ads;

import android.os.Looper;

import com.google.android.gms.internal.ads.dm1;
import com.google.android.gms.internal.ads.ie;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.l60;
import com.google.android.gms.internal.ads.o60;
import com.google.android.gms.internal.ads.po0;
import com.google.android.gms.internal.ads.ud1;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.measurement.z1_2;

public final class StateDispatcher implements ie, o60, po0
{
    public int mode;
    public boolean flag;

    @Override
    public void i(Object obj){
        // Modes 2 and 3 cast the argument to l60 and every other mode casts it to dm1, so the
        // caller must pass an object of the matching type or the cast throws ClassCastException.
        switch(mode){
            case 2:
                ((l60) obj).i(flag);
                break;
            case 3:
                ((l60) obj).h(flag);
                break;
            default:
                ((dm1) obj).h(flag);
                break;
        }
    }

    @Override
    public void r(jf jf)
    {
        ud1 ud = wg.v();
        // The flag is written only when it differs from the builder's current value, while the
        // mode is written every time.
        if(((wg)ud.t).z() != flag)
        {
            ud.d();
            wg.x((wg)ud.t, flag);

        }
        ud.d();
        wg.y((wg)ud.t, mode);
        wg message = (wg)ud.b();

        jf.d();
        kf.G((kf)jf.t, message);
    }

    public StateDispatcher(z1_2 config){
        mode = 7;
        flag = false;
    }

    public StateDispatcher(int mode,boolean state){
        flag = state;
        this.mode = mode;
    }

    public StateDispatcher(int state){
        mode = 6;
        flag = false;
    }

    public StateDispatcher(boolean state){
        mode = 1;
        this.flag = state;
    }

    public static boolean isMainThread(){
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The flag is not assigned here, so it keeps the Java default of false.
     */
    public StateDispatcher(){
        mode = 4;
    }
}
