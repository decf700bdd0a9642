// Stand-in for the Pangle ad SDK's ab (the SDK is not served): an ad's type name, which none has.
package com.bytedance.sdk.openadsdk.utils;

import com.bytedance.sdk.openadsdk.core.model.q;

public class ab {
    public static String a(q ad) {
        return null;
    }
}
