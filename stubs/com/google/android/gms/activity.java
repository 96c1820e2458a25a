// Stand-in for an unidentified hook: MainActivity calls activity.onCreate(this) and no served library
// provides com.google.android.gms.activity. It does nothing, so the call just runs.
package com.google.android.gms;

public class activity {
    public static void onCreate(android.app.Activity a) {
    }
}
