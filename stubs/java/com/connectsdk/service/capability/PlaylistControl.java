// Stands in for Connect SDK (com.connectsdk, not served): the playlist capability, used by the app as a type only.
package com.connectsdk.service.capability;

public interface PlaylistControl {
}
