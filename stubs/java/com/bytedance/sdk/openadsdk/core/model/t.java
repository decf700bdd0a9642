// Stand-in for the Pangle ad SDK's t (the SDK is not served): the check n.a.e makes on an ad.
package com.bytedance.sdk.openadsdk.core.model;

public class t {
    public static boolean b(q ad) {
        return false;
    }
}
