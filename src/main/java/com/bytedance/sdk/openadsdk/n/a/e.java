/*
 * Keeps at most one b per key in a static ConcurrentHashMap, so repeated calls for the same q
 * reuse one object. a(View, q, int) gets or creates the entry and calls its no-argument a(). a(q,
 * int) forwards a state to an existing entry. a(q) calls j() on the entry, drops its key, and
 * calls g.a() once the map is empty. Keys come from b(q), and the q-taking methods here stop early
 * when Y() is null.
 */
package com.bytedance.sdk.openadsdk.n.a;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.q;
import com.bytedance.sdk.openadsdk.core.model.t;
import com.bytedance.sdk.openadsdk.utils.ab;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class e {
   private static final Map<Integer, b> a = new ConcurrentHashMap();

   public static void a(View view, q ad, int mode) {
      if (view != null && ad != null && !ad.aB()) {
         // The flag passed on is c(ad); when t.b(ad) is true the mode becomes -1 and the caller's
         // value is dropped.
         b tracker = a(view, ad, c(ad), t.b(ad) ? -1 : mode);
         a(tracker);
      }
   }

   private static boolean c(q ad) {
      if (ad == null) {
         return false;
      } else {
         String adType = ab.a(ad);
         boolean fullScreenType;
         // Only these three strings make fullScreenType true; any other result of ab.a, null
         // included, leaves it false.
         if (!"open_ad".equals(adType) && !"fullscreen_interstitial_ad".equals(adType) && !"rewarded_video".equals(adType)) {
            fullScreenType = false;
         } else {
            fullScreenType = true;
         }

         // All five tests must pass for true, so an ad of a matching type still yields false when,
         // for example, o() returns 5.
         if (fullScreenType && !t.b(ad) && ad.o() != 5 && q.c(ad) && ad.K() != null) {
            return true;
         }

         return false;
      }
   }

   private static b a(View view, q ad, boolean trackable, int mode) {
      if (view != null && ad != null && ad.Y() != null) {
         Integer key = b(ad);
         // A found entry is only handed the new view through a(view); the trackable flag and mode
         // of this call are not applied to it.
         if (a.containsKey(key)) {
            b tracker = (b)a.get(key);
            if (tracker != null) {
               tracker.a(view);
            }

            return tracker;
         } else {
            b created = b.a(trackable, key, view, ad, mode);
            a.put(key, created);
            return created;
         }
      } else {
         return null;
      }
   }

   private static void a(b tracker) {
      if (tracker != null) {
         tracker.a();
      }
   }

   public static void a(q ad, int state) {
      if (ad != null && ad.Y() != null) {
         Integer key = b(ad);
         a(a.get(key), state);
      }
   }

   public static void a(b tracker, int state) {
      if (tracker != null) {
         tracker.a(state);
      }
   }

   public static void a(q ad) {
      if (ad != null && ad.Y() != null) {
         Integer key = b(ad);
         b tracker = (b)a.get(key);
         if (tracker != null) {
            tracker.j();
         }

         b(key);
         // g.a() runs only after the last entry is removed, that is when the map is left empty.
         if (a.size() <= 0) {
            g.a();
         }
      }

   }

   public static b a(Integer key) {
      return (b)a.get(key);
   }

   public static void b(Integer key) {
      a.remove(key);
   }

   public static Integer b(q ad) {
      // The key is the hash of the text formed by joining bc() and Y(), so two ads whose joined
      // text matches share one entry.
      return (ad.bc() + ad.Y()).hashCode();
   }
}
