// Stand-in for the Pangle ad SDK's ad model q (the SDK is not served): the members its tracker
// registry n.a.e reads. No ad ever exists, so nothing creates one.
package com.bytedance.sdk.openadsdk.core.model;

public abstract class q {
    public abstract boolean aB();

    public abstract int o();

    public abstract Object K();

    public abstract String Y();

    public abstract String bc();

    public static boolean c(q ad) {
        return false;
    }
}
