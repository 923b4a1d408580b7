package com.qq.e.ads;

import android.app.Activity;

/** Stand-in for the GDT (Tencent) ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public class RewardvideoLandscapeADActivity extends Activity {
}
