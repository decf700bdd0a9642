// Stand-in for the Pangle ad SDK's g (the SDK is not served): called once no tracker is left; nothing to release.
package com.bytedance.sdk.openadsdk.n.a;

public class g {
    public static void a() {
    }
}
