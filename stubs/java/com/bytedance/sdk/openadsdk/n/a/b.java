// Stand-in for the Pangle ad SDK's view tracker b (the SDK is not served): it tracks nothing.
package com.bytedance.sdk.openadsdk.n.a;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.q;

public class b {
    public static b a(boolean trackable, Integer key, View view, q ad, int mode) {
        return new b();
    }

    public void a(View view) {
    }

    public void a() {
    }

    public void a(int state) {
    }

    public void j() {
    }
}
