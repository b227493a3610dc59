/*
 * Keeps HTTP cookies in memory per domain and starts out holding one SOCS cookie with value CAI
 * for each of youtube.com and google.com. The static block creates those cookies once, at class
 * load, in the same static map that saveFromResponse fills and loadForRequest reads. Both methods
 * are synchronized, so a save and a load on the jar don't interleave.
 */
package app.api;

import O6.Cookie;
import O6.CookieJar;
import O6.HttpUrl;
import h3.Dimens;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import m6.Intrinsics;

/** Cookie jar en mémoire, pré-rempli avec le cookie SOCS pour youtube.com et google.com. */
public final class ConsentCookieJar implements CookieJar {
   public static final ConsentCookieJar INSTANCE = new ConsentCookieJar();
   /**
    * Maps a domain string to the mutable list of cookies stored under it; a list is created the
    * first time its key is seen, and nothing in this class removes a key.
    */
   public static final LinkedHashMap domainCookies = new LinkedHashMap();

   @Override
   public final synchronized List loadForRequest(HttpUrl url) {
      // Each cookie's c value is compared with this wall-clock millisecond count; a cookie is
      // returned only while c is greater than now and it matches url.
      long now = System.currentTimeMillis();
      List allCookies = Y5.n_2.w0((Iterable)domainCookies.values());
      List matching = new ArrayList();
      Iterator iterator = allCookies.iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         Cookie cookie = (Cookie)next;
         boolean keep;
         if (cookie.c > now && cookie.matches(url)) {
            keep = true;
         } else {
            keep = false;
         }

         if (keep) {
            matching.add(next);
         }
      }

      // A new list is built on every call, so callers changing it leave the stored lists
      // untouched; with nothing stored or nothing matching it is empty.
      return matching;
   }

   @Override
   public final synchronized void saveFromResponse(HttpUrl url, List cookies) {
      Iterator iterator = cookies.iterator();

      while(iterator.hasNext()) {
         Cookie cookie = (Cookie)iterator.next();
         LinkedHashMap byDomain = domainCookies;
         // Incoming cookies are bucketed by their d value, and a missing bucket is created and
         // registered first so the add below always has a list.
         String domain = cookie.d;
         Object existing = byDomain.get(domain);
         Object bucket = existing;
         if (existing == null) {
            ArrayList created = new ArrayList();
            byDomain.put(domain, created);
            bucket = created;
         }

         List domainList = (List)bucket;
         // This runs before the add, so the predicate only sees entries already stored and never
         // the incoming cookie.
         // K6.Predicate kind 4 (R8-merged lambda class) written out at its one call site: a stored cookie with the incoming one's name, domain and path is replaced (RFC 6265 5.3)
         Y5.r_2.A0(domainList, new l6.c_2() { public Object invoke(Object o) { Cookie c = (Cookie) o; return c.name().equals(cookie.name()) && c.domain().equals(cookie.domain()) && c.path().equals(cookie.path()); } });
         domainList.add(cookie);
      }

   }

   static {
      // Static initializers run in source order, so domainCookies already exists when this block
      // fills it; placed above that field, the block would hit a null map.
      String[] domains = new String[]{"youtube.com", "google.com"};
      Iterator iterator = ((List)Y5.m_2.n0(domains)).iterator();

      while(iterator.hasNext()) {
         String domain = (String)iterator.next();
         String host = Dimens.canonicalHost(domain);
         if (host == null) {
            // The exception leaves the static initializer, so the class fails to load and no jar
            // can be used.
            throw new IllegalArgumentException("unexpected domain: " + domain);
         }

         if (u6.w_2.v("/", "/", false)) {
            String name = u6.p_2.l0("SOCS").toString();
            if (!Intrinsics.areEqual(name, "SOCS")) {
               throw new IllegalArgumentException("name is not trimmed");
            }

            String value = u6.p_2.l0("CAI").toString();
            if (!Intrinsics.areEqual(value, "CAI")) {
               throw new IllegalArgumentException("value is not trimmed");
            }

            // expire dans deux ans
            long expiresAt = System.currentTimeMillis() + 63072000000L;
            long clamped = expiresAt;
            // A sum that wraps to zero or below is pinned to Long.MIN_VALUE rather than kept as a
            // wrapped number.
            if (expiresAt <= 0L) {
               clamped = Long.MIN_VALUE;
            }

            expiresAt = clamped;
            // plafond : 9999-12-31T23:59:59.999Z
            if (clamped > 253402300799999L) {
               expiresAt = 253402300799999L;
            }

            Cookie cookie = new Cookie("SOCS", "CAI", expiresAt, host, "/", true, false, true, false);
            LinkedHashMap byDomain = domainCookies;
            // This bucket is keyed by the literal domain, e.g. "youtube.com", not by the canonical
            // host given to the cookie.
            Object existing = byDomain.get(domain);
            Object bucket = existing;
            if (existing == null) {
               bucket = new ArrayList();
               byDomain.put(domain, bucket);
            }

            ((Collection)bucket).add(cookie);
         } else {
            throw new IllegalArgumentException("path must start with '/'");
         }
      }

   }
}
