package com.jalmetor.skin;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetor.skin.applicator.SkinImageViewApplicator;
import com.jalmetor.skin.applicator.SkinTextViewApplicator;
import com.jalmetor.skin.applicator.SkinViewApplicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The LayoutInflater of a skinnable screen. Views are created by the factory handed to
 * setFactory2 (AppCompat's), or by this inflater when that factory creates none; every view whose
 * skin attributes (background, textColor, src, drawableLeft...) reference a theme attribute
 * (?attr/...) is recorded, and applyCurrentSkin sets the screen's theme to its own theme with the
 * current skin style of SkinEngine on top and re-applies those attributes from it.
 */
public class SkinLayoutInflater extends LayoutInflater {
    private static final String TAG = "SkinLayoutInflater";

    /**
     * Tried in this order for tag names without a dot, e.g. "TextView"; names under android.view
     * are left to the super call.
     */
    private static final String[] sClassPrefixList = {"android.widget.", "android.webkit.", "android.app."};

    private static final SkinViewApplicator sViewApplicator = new SkinViewApplicator();
    private static final SkinViewApplicator sTextViewApplicator = new SkinTextViewApplicator();
    private static final SkinViewApplicator sImageViewApplicator = new SkinImageViewApplicator();

    /** The skinnable views, shared with the clones (fragments, dialogs) of this inflater. */
    private final List<SkinView> mSkinViews;
    /**
     * Only the original wraps factories and registers with SkinEngine; a clone only adds its views
     * to the shared list.
     */
    private final boolean mIsClone;
    /**
     * Null until the original's first setFactory2.
     */
    private SkinFactory2 mSkinFactory;
    /** The screen's theme before any skin. */
    private Resources.Theme mBaseTheme;

    public SkinLayoutInflater(Context context) {
        super(context);
        mSkinViews = new ArrayList<>();
        mIsClone = false;
        SkinEngine.register(this);
    }

    private SkinLayoutInflater(SkinLayoutInflater original, Context newContext) {
        // Copies the factories, so the clone's views pass through the same SkinFactory2.
        super(original, newContext);
        // The same list object, so applyCurrentSkin and destory reach views inflated by any clone;
        // every access locks on it.
        mSkinViews = original.mSkinViews;
        mIsClone = true;
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return new SkinLayoutInflater(this, newContext);
    }

    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        for (String prefix : sClassPrefixList) {
            // A package without such a class throws here, and the next prefix is tried.
            try {
                View view = createView(name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        return super.onCreateView(name, attrs);
    }

    /**
     * The first factory set (AppCompat's, from its onCreate) is wrapped in a recording factory;
     * a later call only replaces the factory it hands on to. A clone keeps the platform rule and
     * merges the new factory in front of the copied ones.
     */
    @Override
    public void setFactory2(Factory2 factory) {
        if (mIsClone) {
            super.setFactory2(factory);
        } else if (mSkinFactory == null) {
            // Wrapped once: the platform's setFactory2 throws when a factory is already set, so
            // later calls only swap the delegate.
            mSkinFactory = new SkinFactory2(factory);
            super.setFactory2(mSkinFactory);
        } else {
            mSkinFactory.mDelegate = factory;
        }
    }

    /**
     * Puts the current skin style on the screen's theme and re-applies the recorded views.
     */
    public void applyCurrentSkin() {
        int skin = SkinEngine.getCurrentSkin();
        // 0 is no resource id, so nothing is applied and the theme and views stay as they are.
        if (skin == 0) {
            return;
        }
        Resources resources = getContext().getResources();
        Resources.Theme theme = getContext().getTheme();
        // Captured on the first skinning only, before any skin style is on the screen's theme, so
        // later skins never stack on earlier ones.
        if (mBaseTheme == null) {
            mBaseTheme = resources.newTheme();
            mBaseTheme.setTo(theme);
        }
        // The skin theme is built anew from the screen's own theme each time: applying a style
        // again to a Theme that had it before makes the platform's resource cache hand back colour
        // lists resolved for the previous skin.
        Resources.Theme skinTheme = resources.newTheme();
        skinTheme.setTo(mBaseTheme);
        skinTheme.applyStyle(skin, true);
        // Views inflated later in this context resolve ?attr/... against the skin already.
        theme.setTo(skinTheme);
        synchronized (mSkinViews) {
            Iterator<SkinView> it = mSkinViews.iterator();
            while (it.hasNext()) {
                SkinView skinView = it.next();
                View view = skinView.view.get();
                if (view == null) {
                    // Views already collected are dropped here; besides destory, nothing else
                    // shrinks the list.
                    it.remove();
                } else {
                    skinView.applicator.apply(view, theme, skinView.attrNames, skinView.themeAttrIds);
                }
            }
        }
    }

    /**
     * Stops skinning: the screen is going away.
     */
    public void destory() {
        SkinEngine.unregister(this);
        synchronized (mSkinViews) {
            mSkinViews.clear();
        }
    }

    private void record(View view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // TextView is tested first, so Button and EditText get the text applicator.
        SkinViewApplicator applicator = view instanceof TextView ? sTextViewApplicator
                : view instanceof ImageView ? sImageViewApplicator : sViewApplicator;
        List<String> names = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (!applicator.isSupported(name)) {
                continue;
            }
            // The view's context is used for the name lookup, as it may differ from the
            // inflater's.
            int themeAttrId = getThemeAttrId(view.getContext(), attrs.getAttributeValue(i));
            if (themeAttrId != 0) {
                names.add(name);
                ids.add(themeAttrId);
            }
        }
        // A view with no theme reference among its supported attributes is never recorded.
        if (names.isEmpty()) {
            return;
        }
        // Same order as names: attrNames[i] is applied from themeAttrIds[i].
        int[] themeAttrIds = new int[ids.size()];
        for (int i = 0; i < themeAttrIds.length; i++) {
            themeAttrIds[i] = ids.get(i);
        }
        synchronized (mSkinViews) {
            mSkinViews.add(new SkinView(view, applicator, names.toArray(new String[0]), themeAttrIds));
        }
    }

    /**
     * @param value an attribute value: a theme reference reads "?2130903041" in compiled XML,
     *              "?attr/name" or "?android:attr/name" where the raw text is kept
     * @return the theme attribute it references, 0 when it is not a theme reference
     */
    private static int getThemeAttrId(Context context, String value) {
        // A lone "?" is no reference.
        if (value == null || !value.startsWith("?") || value.length() < 2) {
            return 0;
        }
        String ref = value.substring(1);
        try {
            // Hex is parsed as a long and cast, so values past 0x7fffffff keep their low 32 bits
            // instead of failing; "?0x7f010001" gives 2130771969.
            return ref.startsWith("0x") ? (int) Long.parseLong(ref.substring(2), 16) : Integer.parseInt(ref);
        } catch (NumberFormatException e) {
            // For "attr/name" or "android:attr/name", getIdentifier takes the type and package
            // written in the name over the defaults given; 0 when no such attribute exists.
            return context.getResources().getIdentifier(ref, "attr", context.getPackageName());
        }
    }

    /**
     * Creates the views through the factory it hands on to (AppCompat's), or itself when that
     * creates none, and records the skinnable ones. Fragment tags are left to the activity.
     */
    private class SkinFactory2 implements Factory2 {
        Factory2 mDelegate;

        SkinFactory2(Factory2 delegate) {
            mDelegate = delegate;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = mDelegate == null ? null : mDelegate.onCreateView(parent, name, context, attrs);
            // Returning null lets the inflater hand the tag to the activity's own factory.
            if (view == null && !"fragment".equals(name) && !name.endsWith("FragmentContainerView")) {
                view = createViewOf(parent, name, context, attrs);
            }
            if (view != null) {
                // Views made by the delegate are recorded too, as AppCompat creates most widgets.
                record(view, attrs);
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }

        private View createViewOf(View parent, String name, Context context, AttributeSet attrs) {
            // A fresh clone creates the view in the context given (it may carry an android:theme).
            LayoutInflater inflater = cloneInContext(context);
            try {
                if (name.indexOf('.') == -1) {
                    // The cast holds: cloneInContext always returns a SkinLayoutInflater.
                    return ((SkinLayoutInflater) inflater).onCreateView(name, attrs);
                }
                return inflater.createView(name, null, attrs);
            } catch (ClassNotFoundException e) {
                // Null lets the inflater fall back to its own creation.
                return null;
            }
        }
    }

    private static class SkinView {
        /**
         * Weak, so the list keeps no views alive after their screen drops them.
         */
        final WeakReference<View> view;
        final SkinViewApplicator applicator;
        final String[] attrNames;
        final int[] themeAttrIds;

        SkinView(View view, SkinViewApplicator applicator, String[] attrNames, int[] themeAttrIds) {
            this.view = new WeakReference<>(view);
            this.applicator = applicator;
            this.attrNames = attrNames;
            this.themeAttrIds = themeAttrIds;
        }
    }
}
