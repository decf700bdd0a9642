/*
 * Fixed integer ids, one per name, with _all as zero.
 */
package com.telrivik.screenmirroring.tvcast.castvideo;

public class BR {
    public static final int _all = 0;
    public static final int model = 1;
    public static final int viewModel = 2;
}
