package com.jalmerel.calender;

import static org.robolectric.Shadows.shadowOf;
import android.app.Dialog;
import android.os.Looper;
import com.jalmerel.calender.activity.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZzProbeCalATest {
    @After public void t() { TestDb.reset(); }
    @Test public void warm() { Robolectric.buildActivity(MainActivity.class).setup(); }
    @Test public void probe() {
        long t0 = System.nanoTime();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        long t1 = System.nanoTime();
        a.findViewById(R.id.imgNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long t2 = System.nanoTime();
        MainCalendarTest m = new MainCalendarTest();
        a.findViewById(R.id.llSummary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        long t3 = System.nanoTime();
        MainCalendarTest.pick(d, R.id.startDateSelectFormat, 4);
        long t4 = System.nanoTime();
        System.out.println("PROBE open " + (t1-t0)/1000000 + " next " + (t2-t1)/1000000 + " summary " + (t3-t2)/1000000 + " pick " + (t4-t3)/1000000);
    }
}
