package com.jalmetor.skin;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the current skin (a theme style such as DayTheme or NightTheme) and tells every live
 * SkinLayoutInflater to re-apply it when the skin changes. Call on the main thread.
 */
public class SkinEngine {

    /**
     * Not synchronized: it is read and written on the main thread only.
     */
    private static int sCurrentSkin;

    /**
     * Weak references, so being registered never keeps an inflater or its screen alive. Cleared
     * entries are dropped on unregister and on each skin change.
     */
    private static final List<WeakReference<SkinLayoutInflater>> sInflaters = new ArrayList<>();

    private SkinEngine() {
    }

    /**
     * Makes styleRes the current skin and re-skins every screen that is alive.
     */
    public static void changeSkin(int styleRes) {
        // Set before re-applying, so getCurrentSkin already returns the new style while the
        // inflaters run.
        sCurrentSkin = styleRes;
        // The loop runs over a snapshot taken under the lock, so applyCurrentSkin can register or
        // unregister inflaters without holding the lock or breaking the iteration.
        for (SkinLayoutInflater inflater : liveInflaters()) {
            inflater.applyCurrentSkin();
        }
    }

    /**
     * @return the current skin style, 0 while none has been chosen
     */
    public static int getCurrentSkin() {
        return sCurrentSkin;
    }

    static void register(SkinLayoutInflater inflater) {
        synchronized (sInflaters) {
            sInflaters.add(new WeakReference<>(inflater));
        }
    }

    static void unregister(SkinLayoutInflater inflater) {
        synchronized (sInflaters) {
            Iterator<WeakReference<SkinLayoutInflater>> it = sInflaters.iterator();
            while (it.hasNext()) {
                SkinLayoutInflater item = it.next().get();
                // Compared by identity. Every entry for this inflater is removed, along with any
                // cleared ones.
                if (item == null || item == inflater) {
                    it.remove();
                }
            }
        }
    }

    private static List<SkinLayoutInflater> liveInflaters() {
        List<SkinLayoutInflater> list = new ArrayList<>();
        synchronized (sInflaters) {
            Iterator<WeakReference<SkinLayoutInflater>> it = sInflaters.iterator();
            while (it.hasNext()) {
                SkinLayoutInflater item = it.next().get();
                if (item == null) {
                    it.remove();
                } else {
                    list.add(item);
                }
            }
        }
        return list;
    }
}
